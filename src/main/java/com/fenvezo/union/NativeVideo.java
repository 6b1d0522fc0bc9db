/*
 * Requests native feed video ads from the ad search server on a pool thread and turns the JSON
 * reply into NativeVideoResponse objects for the owning NativeVideoAd. The constructor starts
 * requestTask at once. The task builds the query, posts it and, when logging is on, queues a
 * request/response record. It then filters the returned ads and fills one response object per
 * usable ad. Results and every failure go through videoAd.getListener(), which re-posts them to
 * the main thread, and the requesting flag makes an overlapping run of the task return without
 * sending a request.
 */
package com.fenvezo.union;

import android.content.Context;
import android.graphics.Bitmap;

import com.fenvezo.union.core.AdsResponseHelper;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OKHttpClient;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeVideo {

    String posId;
    String appId;
    Context context;
    private int layoutType;

    NativeVideoAd videoAd;

    /**
     * Set while requestTask runs. getAndSet at its start makes a concurrent second run return
     * immediately, and the finally block clears it even after an exception.
     */
    AtomicBoolean requesting = new AtomicBoolean(false);
    /**
     * Replaced with a fresh helper for each parsed ad, so after a run this field holds the
     * impression and click data of the last ad handled.
     */
    AdsResponseHelper adsResponseHelper = new AdsResponseHelper();

    /**
     * Formats the time field of the log records written to WriteQueue.
     */
    static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Polls every 5 seconds on the ad's main-thread handler while either the OutReqResTask cache
     * or the WriteQueue cache still holds records. Once both are empty, it interrupts
     * OutReqResTask and does not reschedule itself.
     */
    Runnable queueCheckTask = new Runnable() {
        @Override
        public void run() {
            try {
                if (OutReqResTask.getInstance(context.getApplicationContext()).isCacheListNull()
                        && WriteQueue.getQueue().isCacheListNull()) {
                    OutReqResTask.getInstance(context.getApplicationContext()).interrupt();
                    Log.w("FenveZo write runable has removed now!!");
                } else {
                    if (null != videoAd) {
                        // Removing before posting keeps at most one pending copy of this task on
                        // the handler.
                        videoAd.handler.removeCallbacks(this);
                        videoAd.handler.postDelayed(this, 5000);
                    }
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
    };

    API api;

    public NativeVideo(Context context, NativeVideoAd videoAd, String appId, String posId, int layoutType, API api) {
        this.context = context;
        this.videoAd = videoAd;
        this.layoutType = layoutType;
        this.appId = appId;
        this.posId = posId;
        this.api = api;
        // The request starts as soon as the object exists, on the shared AdView pool, so network
        // and bitmap work stay off the caller's thread.
        AdView.MTHREADPOOL.execute(requestTask);

    }

    Runnable requestTask = new Runnable() {
        @Override
        public void run() {
            if (requesting.getAndSet(true)) {
                return;
            }
            JSONObject reqJson = null;
            try {
                reqJson = AdManager.createAdReqQuery(context, 4, appId, posId, api);

                Log.d("NativeVideo Req Json: " + reqJson.toString());


                // Tabs, newlines and carriage returns become spaces before the reply is logged and
                // parsed.
                String response = AdUtil.okhttpPost(context.getApplicationContext(), AdConfig.getAdSearchServer(), reqJson)
                        .replaceAll("[\\t\\n\\r]", " ");


                Log.d("NativeVideo response: " + response);

                try {
                    // When logging is switched on, each request/response pair is queued as one
                    // JSON record, and an unusable response is logged as an empty object. Errors
                    // here are caught locally, so logging problems do not stop the ad from being
                    // parsed.
                    if (AdView.logSwitch) {
                        if (AdUtil.checkStringAvaliable(response)) {
                            WriteQueue.getQueue()
                                    .put(new JSONObject().put("time", dateFormat.format(System.currentTimeMillis()))
                                            .put("type", "信息流视频广告")
                                            .put("request json", reqJson)
                                            .put("response json", new JSONObject(response)).toString());
                        } else {
                            WriteQueue.getQueue()
                                    .put(new JSONObject().put("time", dateFormat.format(System.currentTimeMillis()))
                                            .put("type", "信息流视频广告")
                                            .put("request json", reqJson)
                                            .put("response json", new JSONObject()).toString());
                        }

                        // Starts the writer task only if it is not already running, and schedules
                        // queueCheckTask to interrupt it later once both caches drain.
                        if (!OutReqResTask.isActive() && null != videoAd) {
                            AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(context.getApplicationContext()));
                            videoAd.handler.postDelayed(queueCheckTask, 5000);
                        }
                    }
                } catch (Exception e) {
                    Log.e(e);
                }

                // An empty or malformed response throws here and ends in the outer catch, which
                // reports onAdFailed with the exception message.
                JSONObject responseJson = new JSONObject(response);

                if (responseJson.optBoolean("success")) {
                    String searchId = AdUtil.optString(responseJson, "search_id");
                    int ad_source = responseJson.optInt("ad_source");
                    String error_code = AdUtil.optString(responseJson, "error_code");

                    JSONArray ads = responseJson.optJSONArray("ads");

                    // The raw ads list is converted according to ad_source before parsing. A null
                    // or empty result is reported as a failure carrying the server's error_code.
                    JSONArray yybAds = AdsResponseHelper.getYYBResJson(context, ads, ad_source, false);

                    if (yybAds == null || yybAds.length() <= 0) {
                        videoAd.getListener().onAdFailed("request NativeVideoAd return null,error_code: " + error_code);
                        return;
                    }

                    ArrayList<NativeVideoResponse> adsResponse = new ArrayList<>();
                    JSONObject adsObj;

                    // Only entries with type 4 and a nonzero material_type are parsed. Everything
                    // else is skipped without counting as an error.
                    for (int i = 0; i < yybAds.length(); i++) {
                        adsObj = yybAds.optJSONObject(i);
                        if (adsObj.optInt("type") != 4) {
                            continue;
                        }
                        if (adsObj.optInt("material_type") == 0) {
                            continue;
                        }

                        JSONObject materialObj = adsObj.optJSONObject("native_material");
                        // The ad source and app info are written into the material object, so the
                        // helper and the response read them from one place.
                        materialObj.put("ad_source", ad_source);

                        int interaction_type = materialObj.optInt("interaction_type");
                        String app_detail_name = adsObj.optString("app_detail_name", "");
                        String app_detail_version = adsObj.optString("app_detail_version", "");
                        String app_detail_dev = adsObj.optString("app_detail_dev", "");
                        String privacy_file = adsObj.optString("privacy_file", "");
                        String app_icon_url = adsObj.optString("app_icon_url", "");
                        String app_permission = adsObj.optString("app_permission", "");


                        JSONObject adAppInfo = adsObj.optJSONObject("ad_appinfo");
                        materialObj.put("ad_appinfo", adAppInfo);
                        if (adAppInfo != null) {
                            String iconUrl = AdUtil.optString(adAppInfo, "iconUrl");
                            if (AdUtil.checkStringAvaliable(iconUrl)) {
                                materialObj.put("logo_url", iconUrl);
                            }
                        }

                        adsResponseHelper = new AdsResponseHelper();
                        adsResponseHelper.setImpressionAndClickFromNativeMaterial(materialObj);

                        String title = AdUtil.optString(materialObj, "title");
                        String description = AdUtil.optString(materialObj, "description");
                        String imageUrl = AdUtil.optString(materialObj, "image_url");
                        JSONArray imgUrls = materialObj.optJSONArray("ext_image_url");
                        String logoUrl = AdUtil.optString(materialObj, "logo_url");
                        String videoUrl = AdUtil.optString(materialObj, "video_url");
                        int duration = materialObj.optInt("video_duration");
                        JSONArray videoMonitor = materialObj.optJSONArray("video_view_url");
                        JSONArray impLogUrls = materialObj.optJSONArray("impression_log_url");

                        // Builds the full image list with the main image first; e.g. image_url "a"
                        // and ext_image_url ["b","c"] give ["a","b","c"]. With no extra images,
                        // imgUrls stays null or empty.
                        if (imgUrls != null && imgUrls.length() > 0) {
                            JSONArray urls = new JSONArray();
                            urls.put(imageUrl);
                            for (int j = 0; j < imgUrls.length(); j++) {
                                String url = imgUrls.optString(j);
                                urls.put(url);
                            }
                            imgUrls = urls;
                        }

                        NativeVideoResponse videoAdResponse = new NativeVideoResponse(context);
                        videoAdResponse.setDesc(description);
                        videoAdResponse.setTitle(title);
                        videoAdResponse.setImgUrl(imageUrl);
                        videoAdResponse.setImgUrls(imgUrls);
                        videoAdResponse.setLogoUrl(logoUrl);
                        // The search id of the whole reply is the cache key, so every ad from one
                        // response shares it.
                        videoAdResponse.setCacheKey(searchId);
                        videoAdResponse.setCreateTime(System.currentTimeMillis());
                        videoAdResponse.setAdsResponseHelper(adsResponseHelper);
                        // Interaction types 2, 3 and 6 mark the ad as an app ad, while the dialog
                        // data is stored for every type.
                        videoAdResponse.setAppAd(interaction_type == 2 || interaction_type == 3 || interaction_type == 6);
                        videoAdResponse.setDialogInformation(interaction_type, app_detail_name, app_detail_version,
                                app_detail_dev, privacy_file, app_icon_url, app_permission);

                        // Defaults to -1 when absent. Only values 0 to 4 set a native type; any
                        // other value leaves the response's own default.
                        int material_img_type = materialObj.optInt("material_img_type", -1);
                        if (material_img_type >= 0 && material_img_type <= 4) {
                            videoAdResponse.setNative_type(material_img_type);
                        }

                        // Video branch, taken when material_img_type or native_material_type is 4.
                        // The cover image is downloaded synchronously on this pool thread. If it
                        // cannot be fetched, the ad is dropped entirely rather than added without
                        // a cover.
                        if (material_img_type == 4 || materialObj.optInt("native_material_type") == 4) {
                            Bitmap cacheBitmap = AdUtil.getOkHttpBitmap(imageUrl, OKHttpClient.getOkHttpClient());
                            if (cacheBitmap == null) {
                                continue;
                            }

                            JSONArray trackingUrlWithCondition = materialObj.optJSONArray("ad_tracking");
                            if (trackingUrlWithCondition != null && trackingUrlWithCondition.length() > 0) {
                                for (int j = 0; j < trackingUrlWithCondition.length(); j++) {
                                    JSONObject trackingUrl = trackingUrlWithCondition.optJSONObject(j);
                                    int monitorEvent = trackingUrl.optInt("tracking_event");
                                    JSONArray monitorUrls = trackingUrl.optJSONArray("tracking_url");
                                    // Event 101000 supplies the start-play monitor URLs and 101002
                                    // the play-complete ones. Other events are ignored, and a
                                    // later entry with the same event replaces an earlier one.
                                    if (monitorEvent == 101000) {
                                        videoAdResponse.setStartPlayMonitors(monitorUrls);
                                    } else if (monitorEvent == 101002) {
                                        videoAdResponse.setPlayCompleteMonitors(monitorUrls);
                                    }
                                }
                            }

                            videoAdResponse.setCoverImage(cacheBitmap);
                            // autoPlay and voiceOn are read now, during parsing, so setters called
                            // on NativeVideoAd after this point do not affect these responses.
                            videoAdResponse.setAutoPlay(videoAd.autoPlay);
                            videoAdResponse.setVideoVoiceOn(videoAd.voiceOn);
                            videoAdResponse.setVideoUrl(videoUrl);
                            videoAdResponse.setVideoMonitorUrls(videoMonitor);
                            videoAdResponse.setVideoDuration(duration);
                            videoAdResponse.setLayoutType(layoutType);
                            // Forces type 4 even when only native_material_type selected this
                            // branch.
                            videoAdResponse.setNative_type(4);
                        }
                        adsResponse.add(videoAdResponse);
                    }
                    // An empty list after filtering, for example when every ad was skipped or
                    // lacked a cover, is reported as a parse failure rather than an empty
                    // onAdReady.
                    if (adsResponse.size() > 0) {
                        videoAd.getListener().onAdReady(adsResponse);
                    } else {
                        videoAd.getListener().onAdFailed("NativeAd 解析失败");
                    }
                } else {
                    String error_code = AdUtil.optString(responseJson, "error_code");
                    videoAd.getListener().onAdFailed("request NativeVideoAd failed,error_code: " + error_code);
                }
            } catch (Exception e) {
                Log.e(e);
                videoAd.getListener().onAdFailed("request NativeVideoAd catch Exception,msg: " + e.getMessage());
            } finally {
                requesting.set(false);
            }
        }
    };
}
