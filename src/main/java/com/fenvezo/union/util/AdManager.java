/*
 * Builds the JSON ad request for a slot, and a trimmed copy of it for other SDKs, using a static
 * map of size, type and capacity for each slot. setAdSize, setAdType and setAdCapacity fill
 * adObject. createAdReqQuery reads that map to size both the device screen entry and the ad slot,
 * so the setters must run before a request is built for their values to count.
 * getOtherSDKCheckJson calls createAdReqQuery, then reshapes its media and device parts and adds
 * an id list without the android_id entry. All fields are static and shared across the process.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Pair;

import com.fenvezo.polyunion.util.CacheState;
import com.fenvezo.union.API;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * adObject 保存广告位信息 包括width、height、adtype、capacity等
 */
public class AdManager {

    // {"slotid":{"width":800,"height":120,"adtype":273,"capacity":1}}
    public static HashMap<String, JSONObject> adObject = new HashMap<String, JSONObject>();

    /**
     * Download URLs keyed by the ad's download link; DownloadCallback removes a URL here when its
     * download cannot go ahead.
     */
    public static ArrayList<String> down_urls = new ArrayList<String>();

    /**
     * Copied into the device block as screen_orientation by createAdReqQuery.
     */
    public static int screen_ori = 0;

    public static int nativeBannerErrorCounts = 3;

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies by the display density and adds 0.5 before the int cast, so positive values
        // round to the nearest pixel: 50 dp at density 2.75 gives 137.5 + 0.5 = 138.
        return (int) (dpValue * scale + 0.5f);
    }

    // 全量返回
    private static JSONArray buildFullDeviceIds(Context context, boolean realUUID) {
        // Each entry is an object with a numeric type and an id, appended in a fixed order. A
        // Throwable skips only the rest of its own try block, so the array may be partial but is
        // always returned.
        JSONArray jsonIds = new JSONArray();
        JSONObject id = null;
        // imei
        try {
            // With realUUID the second element of the UUID pair is used, otherwise the MD5 of the
            // IMEI. The entry is added only when AdUtil.checkStringAvaliable accepts the value.
            String imei = realUUID ? (String) DeviceUtil.getUUIDAndType(context).second : DeviceUtil.getImeiMd5(context);
            if (AdUtil.checkStringAvaliable(imei)) {
                id = new JSONObject();
                id.put("type", 1);
                id.put("id", imei);
                jsonIds.put(id);
            }
        } catch (Throwable e) {
        }

        // android_id
        try {
            // Unlike the type 1 entry, this one has no value check, so whatever getAndroidId
            // returns is put in.
            id = new JSONObject();
            id.put("type", 4);
            id.put("id", DeviceUtil.getAndroidId(context));
            jsonIds.put(id);
        } catch (Throwable e) {
        }

        // chip_id
        try {
            id = new JSONObject();
            id.put("type", 6);
            id.put("id", DeviceUtil.getChipId(context));
            jsonIds.put(id);
        } catch (Throwable e) {
        }

        // One try block covers every remaining id, so a single exception drops all later entries:
        // a failure in the channel lookup also loses model, clientId and channelId.
        try {
            // api_level
            id = new JSONObject();
            id.put("type", 8);
            // SDK_INT is sent as a string, for example "29", to match the other ids.
            id.put("id", "" + Build.VERSION.SDK_INT);
            jsonIds.put(id);

            // oaid
            String oaid = DeviceUtil.getOAID();
            // OAID, and later clientId and channelId, are optional and are added only when they
            // pass checkStringAvaliable.
            if (AdUtil.checkStringAvaliable(oaid)) {
                id = new JSONObject();
                id.put("type", 10);
                id.put("id", oaid);
                jsonIds.put(id);
            }

            // customer
            id = new JSONObject();
            id.put("type", 14);
            id.put("id", OTAUtils.getFreemeCustomer(context));
            jsonIds.put(id);

            // channel
            id = new JSONObject();
            id.put("type", 15);
            id.put("id", OTAUtils.getFreemeChannel(context));
            jsonIds.put(id);

            // model
            id = new JSONObject();
            id.put("type", 16);
            id.put("id", OTAUtils.getFreemeModel(context));
            jsonIds.put(id);

            // clientId
            String clientId = DeviceUtil.getClientId();
            if (AdUtil.checkStringAvaliable(clientId)) {
                id = new JSONObject();
                id.put("type", 17);
                id.put("id", clientId);
                jsonIds.put(id);
            }

            // ChannelId
            String channelId = DeviceUtil.getChannelId();
            if (AdUtil.checkStringAvaliable(channelId)) {
                id = new JSONObject();
                id.put("type", 18);
                id.put("id", channelId);
                jsonIds.put(id);
            }
        } catch (Throwable e) {
        }

        return jsonIds;
    }

    // 剔除部分私有字段（不含android_id）
    private static JSONArray buildDeviceIds(Context context, boolean realUUID) {
        // Same layout and order as buildFullDeviceIds, except that the type 4 entry is never
        // added. getOtherSDKCheckJson calls it with realUUID false, so type 1 carries the IMEI
        // MD5.
        JSONArray jsonIds = new JSONArray();
        JSONObject id = null;
        // imei
        try {
            String imei = realUUID ? (String) DeviceUtil.getUUIDAndType(context).second : DeviceUtil.getImeiMd5(context);
            if (AdUtil.checkStringAvaliable(imei)) {
                id = new JSONObject();
                id.put("type", 1);
                id.put("id", imei);
                jsonIds.put(id);
            }
        } catch (Throwable e) {
        }

        // chip_id
        try {
            id = new JSONObject();
            id.put("type", 6);
            id.put("id", DeviceUtil.getChipId(context));
            jsonIds.put(id);
        } catch (Throwable e) {
        }

        // As in the full builder, one exception here drops every entry that follows it in this
        // block.
        try {
            // api_level
            id = new JSONObject();
            id.put("type", 8);
            id.put("id", "" + Build.VERSION.SDK_INT);
            jsonIds.put(id);

            // oaid
            String oaid = DeviceUtil.getOAID();
            if (AdUtil.checkStringAvaliable(oaid)) {
                id = new JSONObject();
                id.put("type", 10);
                id.put("id", oaid);
                jsonIds.put(id);
            }

            // customer
            id = new JSONObject();
            id.put("type", 14);
            id.put("id", OTAUtils.getFreemeCustomer(context));
            jsonIds.put(id);

            // channel
            id = new JSONObject();
            id.put("type", 15);
            id.put("id", OTAUtils.getFreemeChannel(context));
            jsonIds.put(id);

            // model
            id = new JSONObject();
            id.put("type", 16);
            id.put("id", OTAUtils.getFreemeModel(context));
            jsonIds.put(id);

            // clientId
            String clientId = DeviceUtil.getClientId();
            if (AdUtil.checkStringAvaliable(clientId)) {
                id = new JSONObject();
                id.put("type", 17);
                id.put("id", clientId);
                jsonIds.put(id);
            }

            // ChannelId
            String channelId = DeviceUtil.getChannelId();
            if (AdUtil.checkStringAvaliable(channelId)) {
                id = new JSONObject();
                id.put("type", 18);
                id.put("id", channelId);
                jsonIds.put(id);
            }
        } catch (Throwable e) {
        }

        return jsonIds;
    }

    /**
     * Each section (media, device, network, client, adslots) is built in its own try block, so a
     * failing section is left out and the rest are still returned. dspInfo and sdksearchid are
     * added only when core is non-null.
     */
    public static JSONObject createAdReqQuery(Context context, int adType, String appId, String slotId,
                                              API core) {

        JSONObject query = new JSONObject();

        // Fallback screen values used when getScreenParam throws: 1080x1920 pixels at density 3.
        int sWidth = 1080;
        int sHeight = 1920;
        float density = 3.0f;
        try {
            Pair<Float, Integer[]> pair = DeviceUtil.getScreenParam(context);
            density = pair.first;
            sWidth = pair.second[0];
            sHeight = pair.second[1];
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            // media
            try {
                JSONObject media = new JSONObject();
                media.put("type", 1);
                if (AdUtil.checkStringAvaliable(appId)) {
                    media.put("id", appId);
                }
                JSONObject app = new JSONObject();
                Pair<String, Integer> version = DeviceUtil.getAppVersion(context);
                app.put("package_name", context.getPackageName());
                app.put("version_id", version.first);
                app.put("versioncode_id", version.second);
                media.put("app", app);
                media.put("browser", (new JSONObject()).put("user_agent", AdUtil.getUA(context)));

                query.put("media", media);
                query.put("encryption_flag", 1); // 是否需要加密(0:不加密,1:加密)
                // Sends 2 while CacheState reports preloading and 1 otherwise.
                query.put("is_cache", CacheState.isPreloading() ? 2 : 1);

            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                // device
                JSONObject device = new JSONObject();
                // realUUID is true here, so the type 1 id comes from the UUID pair and not from
                // the IMEI MD5.
                JSONArray ids = buildFullDeviceIds(context, true);
                try {
                    // The first element of the same pair becomes uid_type; if it fails, only this
                    // key is omitted.
                    int uuidType = (Integer) DeviceUtil.getUUIDAndType(context).first;
                    device.put("uid_type", uuidType); // uid类型
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                // The screen size defaults to the physical screen but is replaced by the slot's
                // configured size. If either the width or the height is missing or not positive,
                // both fall back: width 800 with no height gives optInt 0, so 1080x1920 is used.
                int width = sWidth;
                int height = sHeight;
                if (AdManager.adObject.get(slotId) != null) {
                    JSONObject json = AdManager.adObject.get(slotId);
                    width = json.optInt("width");
                    height = json.optInt("height");
                    if (width <= 0 || height <= 0) {
                        width = sWidth;
                        height = sHeight;
                    }
                }

                device.put("type", 1) // 设备类型
                        .put("ids", ids)
                        .put("os_type", 1)
                        .put("os_version", DeviceUtil.getOsVersion())
                        .put("brand", DeviceUtil.getBrand())
                        .put("model", DeviceUtil.getModel())
                        .put("screen_size", (new JSONObject()).put("width", width).put("height", height)
                                .put("real_width", DeviceUtil.getRealMetrics(context).widthPixels)
                                .put("real_height", DeviceUtil.getRealMetrics(context).heightPixels))
                        .put("screen_density", density)
                        .put("screen_orientation", screen_ori);

                query.put("device", device);

            } catch (Throwable e) {
                e.printStackTrace();
            }


            try {
                query.put("network", DeviceUtil.getNetObject(context));
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                JSONObject client = new JSONObject();
                client.put("type", 1) // 客户端类型
                        .put("version", DeviceUtil.getVersion("1.0"))
                        .put("deeplink", 1);

                query.put("client", client);

            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                JSONArray adslotsArray = new JSONArray();
                JSONObject adslots = new JSONObject();

                // The slot size defaults to the screen in dp, truncated by the int cast: 1080 /
                // 3.0 = 360 by 1920 / 3.0 = 640.
                int width = (int) (sWidth / density); // 广告位宽度，单位dp
                int height = (int) (sHeight / density); // 广告位高度，单位dp
                int capacity = 1;
                adslots.put("id", slotId);
                // A configured slot overrides width, height and capacity one key at a time, with
                // no check for positive values. A slot set only through setAdCapacity therefore
                // keeps the dp screen size. The 800x120 banner size applies only to slots missing
                // from adObject.
                if (AdManager.adObject.get(slotId) != null) {
                    JSONObject json = AdManager.adObject.get(slotId);
                    width = json.optInt("width", width);
                    height = json.optInt("height", height);
                    json.optInt("adtype", 273);
                    capacity = json.optInt("capacity", 1);
                } else if (adType == AdConfig.AD_TYPE_BANNER) {
                    width = 800;
                    height = 120;
                }

                // The two branches differ only in need_render: 1 for banners and 0 for every other
                // type.
                if (adType == AdConfig.AD_TYPE_BANNER) {
                    adslots.put("size",
                            (new JSONObject()).put("width", width).put("height", height))
                            .put("capacity", capacity)
                            .put("need_render", 1); //  是否需要广告方返回富媒体html
                } else {
                    adslots.put("size",
                            (new JSONObject()).put("width", width).put("height", height))
                            .put("capacity", capacity)
                            .put("need_render", 0); //  是否需要广告方返回富媒体html
                }

                adslotsArray.put(adslots);
                query.put("adslots", adslotsArray);

            } catch (Throwable e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
            // The inner blocks catch their own Throwables, so this handler sees only what escapes
            // them, and the partial query is returned.
            Log.d("core", "params" + e.toString());
            return query;
        }
        // Tracking fields from core, each in its own try block, so dspInfo may be missing while
        // sdksearchid is present, or the other way round.
        if (core != null) {
            try {
                JSONObject dspInfo = new JSONObject();
                dspInfo.put("channelid", core.getChannelId()) //媒体渠道的id
                        .put("appid", core.getAppId())      //媒体的app id
                        .put("adslotid", core.getSlotId())  //媒体的广告位id
                        .put("criteriaid", core.getCriteriaId());
                query.put("dspInfo", dspInfo);

            } catch (Throwable e) {
            }
            try {
                String sdkSearchId = core.getSearchId();
                if (AdUtil.checkStringAvaliable(sdkSearchId)) {
                    query.put("sdksearchid", sdkSearchId);
                }
            } catch (Throwable e) {
            }
        }
        return query;
    }

    // 给三方查询渠道的json串
    public static String getOtherSDKCheckJson(Context context, String appId, String slotId, int otherSdkSource) {
        // adType 4 (AD_TYPE_NATIVE) is not AD_TYPE_BANNER, so the slot gets need_render 0 and no
        // 800x120 default.
        JSONObject req = createAdReqQuery(context, 4, appId, slotId, null);

        // The empty objects and -1 are defaults. If reading media fails partway, the values not
        // yet read keep these defaults. The app object also loses any sha1 key.
        JSONObject media = new JSONObject();
        int type = -1;
        JSONObject app = new JSONObject();
        JSONObject browser = new JSONObject();
        try {
            media = req.optJSONObject("media");
            type = media.optInt("type", -1);
            app = media.optJSONObject("app");
            app.remove("sha1");
            browser = media.optJSONObject("browser");
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject device = new JSONObject();
        try {
            // The device block is rebuilt with only type, screen_size, os_type and
            // screen_orientation, dropping brand, model, density and ids. The ids move to the top
            // level through buildDeviceIds.
            device = req.optJSONObject("device");
            int devtype = device.optInt("type", -1);

            JSONObject screen_size = device.optJSONObject("screen_size");
            // The real pixel dimensions are removed, so only the slot or screen width and height
            // remain.
            screen_size.remove("real_width");
            screen_size.remove("real_height");

            int os_type = device.optInt("os_type");
            int screen_orientation = device.optInt("screen_orientation", -1);
            device = new JSONObject();
            device.put("type", devtype);
            device.put("screen_size", screen_size);
            device.put("os_type", os_type);
            device.put("screen_orientation", screen_orientation);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject client = req.optJSONObject("client");
        JSONArray adslots = req.optJSONArray("adslots");

        JSONObject json = new JSONObject();
        // realUUID is false, so type 1 is the IMEI MD5, and this list has no android_id entry.
        JSONArray ids = buildDeviceIds(context, false);
        JSONObject mediaDetail = new JSONObject();
        // Flattens the app id, slot, the caller's SDK source, the version code, the device brand,
        // model and network, plus the extracted app and browser, into one object. A failing put
        // silently skips the remaining keys.
        try {
            mediaDetail.put("appId", appId);
            mediaDetail.put("slotId", slotId);
            mediaDetail.put("sdkSourceId", otherSdkSource);
            mediaDetail.put("app_versionCode", DeviceUtil.getAppVersion(context).second);
            mediaDetail.put("device_brand", DeviceUtil.getBrand());
            mediaDetail.put("device_model", DeviceUtil.getModel());
            mediaDetail.put("network", DeviceUtil.getNetObject(context));
            mediaDetail.put("app", app);
            mediaDetail.put("browser", browser);
            mediaDetail.put("type", type);
        } catch (Exception e) {
        }
        try {

            json.put("ids", ids);
            json.put("media", mediaDetail);
            json.put("device", device);
            // client and adslots pass through unchanged from the full request, including
            // need_render 0 from adType 4.
            json.put("client", client);
            json.put("adslots", adslots);
            json.put("encryption_flag", 1);// 是否需要加密(0:不加密,1:加密)

        } catch (Exception e) {
        }
        String res = json.toString();
        Log.d("getOtherSDKCheckJson: " + res);
        return res;
    }

    /**
     * Updates an existing entry in place, so keys set by setAdType or setAdCapacity are kept.
     * Otherwise it creates a new object holding only width and height. Either way the entry is
     * stored back under slotId.
     */
    public static void setAdSize(String slotId, int width, int height) {
        JSONObject json = adObject.get(slotId);
        if (json != null) {
            try {
                json.put("width", width);
                json.put("height", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            json = new JSONObject();
            try {
                json.put("width", width);
                json.put("height", height);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        adObject.put(slotId, json);
    }

    /**
     * Same merge pattern as setAdSize, applied to the adtype key alone.
     */
    public static void setAdType(String slotId, int type) {
        JSONObject json = adObject.get(slotId);
        if (json != null) {
            try {
                json.put("adtype", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            json = new JSONObject();
            try {
                json.put("adtype", type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        adObject.put(slotId, json);
    }

    /**
     * Same merge pattern as setAdSize, applied to capacity, which createAdReqQuery sends as the
     * slot capacity.
     */
    public static void setAdCapacity(String slotId, int capacity) {

        JSONObject json = adObject.get(slotId);
        if (json != null) {
            try {
                json.put("capacity", capacity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            json = new JSONObject();
            try {
                json.put("capacity", capacity);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        adObject.put(slotId, json);
    }

    public static String getSSID(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return "";
            }
            WifiInfo info = wifiManager.getConnectionInfo();
            if (info == null) {
                return "";
            }
            String ssid = info.getSSID();
            // Strips the surrounding double quotes (char 34), so a quoted "Home" gives Home. An
            // unquoted SSID, one of two characters or fewer, a missing service or connection info,
            // or an exception all give the empty string.
            if (ssid.length() > 2 && ssid.charAt(0) == 34
                    && ssid.charAt(ssid.length() - 1) == 34) {
                return ssid.substring(1, ssid.length() - 1);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

    public static String getWifiBSSID(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wi = wifiManager.getConnectionInfo();
                // Returns getBSSID as reported. The empty string is returned only when there is no
                // WifiManager or an exception is caught.
                String macAddress = wi.getBSSID();
                return macAddress;
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

}
