/*
 * Collects device, network, screen and app identifiers and caches them both in static fields and
 * in a private SharedPreferences file. init must run first: it opens that file, restores earlier
 * stored values into the fields, and below API 29 with READ_PHONE_STATE it also computes the IMEI
 * hash. Each getter returns its cached value when one is present. Otherwise it reads from the
 * platform, hashes most identifiers with MD5 or SHA-256, and writes the result back through
 * storeDeviceInfo, which does nothing while devicePrefs is null. Reads of IMEI, IMSI, Android ID
 * and chip ID are limited by loadDailyFlag to one attempt per calendar day per flag.
 * getStdDeviceInfo, getNetObject and loadUuidPair combine these pieces into JSON or pairs.
 */
package com.fenvezo.union.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcel;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.WindowManager;

import com.fenvezo.union.OaidProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceUtil {

    /**
     * MD5 of the IMEI. An empty string means not yet known. init restores it from preferences, and
     * computeImeiMd5 assigns it directly, so callers only need saveImeiMd5 to persist it.
     */
    private static String imeiMd5 = "";
    /**
     * Hashed OAID. It is restored by init and filled by getOAID. getUUIDAndType and loadUuidPair
     * also copy into it.
     */
    private static String oaidMd5 = "";
    /**
     * Source of the raw OAID, set by init or setOAIDProvider. getOAID skips the provider when this
     * is null.
     */
    private static OaidProvider oaidProvider;

    private static String clientId = "";
    private static String channelId = "";
    /**
     * The screen fields stay zero until init restores saved positive values or getScreenParam
     * reads the display metrics.
     */
    private static int screenWidth;
    private static int screenHeight;
    private static float screenDensity;

    /**
     * Null means not yet computed. Once set, getLocalMacAddress returns it without reading the
     * hardware again. init restores it from the "mac" key.
     */
    private static String macAddress;
    private static String serialNo;
    private static String androidIdMd5 = "";
    private static String imsi = "";
    private static String imsiMd5 = "";
    /**
     * Null means no value yet. After a successful getChipId or an init restore it holds a SHA-256
     * hex string.
     */
    private static String chipId;
    private static String appVersionName = "";
    /**
     * The -1 sentinel makes getAppVersion query the package manager until a real version code is
     * loaded.
     */
    private static int appVersionCode = -1;

    /**
     * Both metrics objects are filled on first use and then reused, so later display changes are
     * not reflected. getMetricsNow reads fresh metrics instead.
     */
    private static DisplayMetrics metrics;
    private static DisplayMetrics realMetrics;
    /**
     * Null until init or loadUuidPair opens the preferences file. Every save helper checks it and
     * skips the write when it is null.
     */
    private static SharedPreferences devicePrefs;

    private static void saveScreenParams(int width, int height, float density) {
        if (devicePrefs != null) {
            // All three values must be positive, so a failed metrics read that yields zeros never
            // overwrites good saved values. init applies the same test when it loads them.
            if (width > 0 && height > 0 && density > 0) {
                SharedPreferences.Editor editor = devicePrefs.edit();
                editor.putInt("screen_width", width);
                editor.putInt("screen_height", height);
                editor.putFloat("screen_density", density);
                editor.apply();
            }
        }
    }

    /**
     * If nothing is cached, computes the hash, which also assigns imeiMd5, and then persists it.
     * The null guard turns a null field into "". Within one day only the first computation attempt
     * can succeed, because of the daily flag.
     */
    static String getImeiMd5(Context context) {
        if (!AdUtil.checkStringAvaliable(imeiMd5)) {
            String imei = computeImeiMd5(context);
            if (AdUtil.checkStringAvaliable(imei)) {
                saveImeiMd5(imei);
            }
        }
        return imeiMd5 == null ? "" : imeiMd5;
    }

    /**
     * Reads only the first line of the sysfs address file. A missing file, a read error or an
     * empty file all give "".
     */
    private static String readWlanMacFile(){
        String mac = "";
        try {
            File file = new File("/sys/class/net/wlan0/address");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            mac = reader.readLine();
        } catch (Exception ex) {
        }
        return mac != null ? mac : "";
    }

    /**
     * Persists under the key that init reads back. Empty values and a missing preferences object
     * are skipped.
     */
    private static void saveImeiMd5(String imei) {
        if (devicePrefs != null) {
            if (AdUtil.checkStringAvaliable(imei)) {
                SharedPreferences.Editor editor = devicePrefs.edit();
                editor.putString("fenvezo_sdk_imei_md5", imei);
                editor.apply();
            }
        }
    }

    /**
     * Uses the same persistence rules as saveImeiMd5, under the OAID key that init restores.
     */
    private static void saveOaidMd5(String oaid) {
        if (devicePrefs != null) {
            if (AdUtil.checkStringAvaliable(oaid)) {
                SharedPreferences.Editor editor = devicePrefs.edit();
                editor.putString("fenvezo_sdk_oaid_md5", oaid);
                editor.apply();
            }
        }
    }

    // 从efuse里读出chipid的寄存器值，然后从左到右，每6个bit映射为一个字符
    private static String readEfuseChipId() {
        String efuseString = "";
        try {
            // Tries the first dump path and falls back to the second if the output is empty.
            // execShellCommand has already removed every line containing "efuse", so the first two
            // remaining lines must be the register values.
            efuseString = execShellCommand("cat sys/class/misc/sprd_efuse_otp/dump");
            if (TextUtils.isEmpty(efuseString)) {
                efuseString = execShellCommand("cat sys/class/misc/sprd_otp_ap_efuse/dump");
            }
            String[] efuseLines = efuseString.split("\n");
            // Drops the first five characters of each line and parses the rest as hex. If there
            // are fewer than two lines, a line is shorter than five characters, or the text is not
            // hex, the exception is caught and efuseString is returned as it stood, which may be
            // the unparsed dump text.
            String valueString0 = efuseLines[0].substring(5);
            String valueString1 = efuseLines[1].substring(5);
            long reg0Value = Long.parseLong(valueString0, 16);
            long reg1Value = Long.parseLong(valueString1, 16);

            // Each 6-bit field is added to 0x30, so 0 becomes '0' and 17 becomes 'A'. For example,
            // reg0Value 0x041041 has the value 1 in all four fields and produces "1111".
            char v0 = (char) (0x30L + ((reg0Value & 0xFC0000) >> 18));
            char v1 = (char) (0x30L + ((reg0Value & 0x03F000) >> 12));
            char v2 = (char) (0x30L + ((reg0Value & 0x000FC0) >> 6));
            char v3 = (char) (0x30L + ((reg0Value & 0x00003F) >> 0));
            char v4 = (char) (0x30L + ((reg1Value & 0x7E000000) >> 25));
            char v5 = (char) (0x30L + ((reg1Value & 0x01F80000) >> 19));
            // The last three fields are numbers, not characters. The format zero-pads them to 2, 3
            // and 3 digits, so v6 = 3 prints as "03" and v8 = 7 prints as "007".
            long v6 = (reg1Value & 0x07C000) >> 14;
            long v7 = (reg1Value & 0x003f89) >> 7;
            long v8 = (reg1Value & 0x00007F) >> 0;

            efuseString = String.format("%s%s%s%s%s%s%02d%03d%03d", v0,v1,v2,v3,v4,v5, v6, v7, v8);
        } catch (Exception e) {
        }
        return efuseString;
    }

    public static String getAndroidId(Context context) {
        // A cached hash (possibly restored by init) wins. Otherwise only the first call of the day
        // reads the setting, and later calls that day return "".
        if (AdUtil.checkStringAvaliable(androidIdMd5)) return androidIdMd5;
        if (!loadDailyFlag(context, "can_get_androidId")) return "";
        try {
            // Hashes the raw ANDROID_ID and stores it under "androidid_md5", which init restores
            // on the next start.
            androidIdMd5 = Md5Util.getMD5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            storeDeviceInfo("androidid_md5", androidIdMd5);

        } catch (Throwable ex) {
            //nothing
        }
        return androidIdMd5 != null ? androidIdMd5 : "";
    }

    public static Pair<String, Integer> getAppVersion(Context context) {
        // Reloads while the name is empty or the code is still the -1 sentinel. The flag value
        // 16384 is passed to getPackageInfo unchanged.
        if (!AdUtil.checkStringAvaliable(appVersionName) || appVersionCode < 0) {
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 16384);
                appVersionName = packageInfo.versionName;
                appVersionCode = packageInfo.versionCode;
            } catch (Throwable e) {
                //nothing
            }
        }
        // On failure the pair holds the previous field values, which start as "" and -1.
        return new Pair<String, Integer>(appVersionName, appVersionCode);
    }

    public static String getBrand() {
        String brand = "";
        try {
            // A stored brand takes priority over Build.BRAND. If init has not run, devicePrefs is
            // null and the method returns "" without reading Build.
            if (devicePrefs != null) {
                brand = devicePrefs.getString("brand", null);
                if (AdUtil.checkStringAvaliable(brand)) {
                    return brand;
                }
                brand = Build.BRAND;
                storeDeviceInfo("brand", brand);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return brand;
    }

    public static JSONObject getCell(Context context) {
        JSONObject cell = new JSONObject();
        try {
            TelephonyManager tm =
                    (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            // A SecurityException or a ClassCastException is caught below and leaves the object
            // empty or partial.
            CellLocation c = tm.getCellLocation();
            Log.d("getLocation cell:", c + "");
            int phoneType = tm.getPhoneType();
            if (c != null) {
                // Only GSM (type 0) and CDMA (type 1) are filled in. Any other phone type, or a
                // null location, returns an empty object.
                if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
                    GsmCellLocation gsmCellLocation = (GsmCellLocation) c;
                    cell.put("type", 0);//gsm
                    cell.put("cid", gsmCellLocation.getCid());
                    cell.put("lac", gsmCellLocation.getLac());
                } else if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) c;
                    cell.put("type", 1);//cdma
                    cell.put("cid", cdmaCellLocation.getBaseStationId());
                    cell.put("lac", cdmaCellLocation.getNetworkId());
                }
            }
        } catch (Exception e) {
        }
        return cell;
    }

    public static String getChannelId() {
        return channelId;
    }

    public static String getChipId(Context context) {
        // Any non-null value is final for the process, including one restored by init.
        if (chipId != null) return chipId;
        if (!loadDailyFlag(context, "can_get_chipId")) return "";
        // Sources are tried in order: proc/rid, the SoC serial number, the efuse dump, then the
        // global setting. Each helper returns "" on failure, so the next one runs only when the
        // previous gave an empty result.
        String str = readProcRidChip();
        if (TextUtils.isEmpty(str)) {
            str = readSocSerialNumber();
        }
        if (TextUtils.isEmpty(str)) {
            str = readEfuseChipId();
        }
        if (TextUtils.isEmpty(str) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                str = Settings.Global.getString(context.getContentResolver(), "security_chipid");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The helpers return "" rather than null, so only a null from the global-setting lookup
        // reaches the empty return. The value is upper-cased before SHA-256 hashing, so hex
        // strings that differ only in case hash the same. The result is stored under "chipid_md5"
        // despite being a SHA-256 digest.
        if (str != null) {
            chipId = ShaUtil.SHA256(str.toUpperCase(Locale.ROOT));
            storeDeviceInfo("chipid_md5", chipId);
        } else {
            return "";
        }
        return chipId;
    }

    public static String getClientId() {
        return clientId;
    }

    public static double[] getGPS(Context context) {
        // Returns null when the permission is missing, when the GPS provider has no last fix, or
        // when the lookup throws.
        double[] result = null;
        boolean hasFindLocationPermission = AdUtil
                .hasPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasFindLocationPermission) {
            try {
                LocationManager locMgr = (LocationManager) context.getApplicationContext()
                        .getSystemService(Context.LOCATION_SERVICE);
                Location loc = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (loc != null) {
                    result = new double[3];
                    // Element 0 is the fix time in epoch milliseconds stored as a double, followed
                    // by longitude and then latitude.
                    result[0] = loc.getTime();
                    result[1] = loc.getLongitude();
                    result[2] = loc.getLatitude();
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }

        return result;
    }

    public static String getIMSI(Context context) {
        // A cached or restored IMSI is returned first. Without it, only the first call of the day
        // queries the telephony service, and only if READ_PHONE_STATE is granted.
        if (AdUtil.checkStringAvaliable(imsi)) return imsi;
        if (!loadDailyFlag(context, "can_get_imsi")) return "";
        String tmpIMSI;
        boolean hasReadPhoneStatePermission = AdUtil
                .hasPermission(context, android.Manifest.permission.READ_PHONE_STATE);
        if (hasReadPhoneStatePermission) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);
                tmpIMSI = telephonyManager.getSubscriberId();
                if (AdUtil.checkStringAvaliable(tmpIMSI)) {
                    imsi = tmpIMSI;
                    // The raw IMSI, not a hash, is stored under "imsi".
                    storeDeviceInfo("imsi", imsi);
                }
            } catch (Throwable ex) {
                //nothing
            }
        }

        return AdUtil.checkStringAvaliable(imsi) ?
                imsi : "";
    }

    public static String getImsiMd5(Context context) {
        // Calls getIMSI, which may use up today's IMSI attempt. The result is "" if no IMSI is
        // available and nothing was cached.
        if (AdUtil.checkStringAvaliable(imsiMd5)) return imsiMd5;
        String imsi = DeviceUtil.getIMSI(context);

        if (AdUtil.checkStringAvaliable(imsi)) {
            imsiMd5 = Md5Util.getMD5(imsi);
            storeDeviceInfo("imsi_md5", imsiMd5);
        }

        return imsiMd5;
    }

    public static String getIpAddress(Context context) {
        // 获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // 判断wifi是否开启
        String ipAddress = "";
        // With Wi-Fi enabled, the address comes from the Wi-Fi connection. Otherwise it is the
        // first non-loopback, non-link-local interface address, which may be IPv6 or null.
        if (wifiManager.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ip = wifiInfo.getIpAddress();

            ipAddress = ipIntToString(ip);
        } else {
            ipAddress = getLocalIpAddress();
        }

        if (ipAddress == null) return "";

        String ipTmp = ipAddress;
        String[] ips = ipTmp.split("\\.");

        String ip = "";
        for (String tmp : ips) {
            if (tmp.length() == 1) {
                tmp = "00" + tmp;
            } else if (tmp.length() == 2) {
                tmp = "0" + tmp;
            }
            ip += tmp + ".";
        }
        ipAddress = ip.substring(0, ip.length() - 1);
        return ipAddress;
    }

    public static String getLocalMacAddress(Context context) {
        // The first result is cached for the process and persisted as "mac", so later calls never
        // read the hardware again.
        if (macAddress != null) return macAddress;
        String macKey = "";
        try {
            // Below API 23, the Wi-Fi connection info is asked first, and only when
            // ACCESS_WIFI_STATE is granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                boolean hasPermission = AdUtil.hasPermission(context,
                        android.Manifest.permission.ACCESS_WIFI_STATE);
                if (hasPermission) {
                    try {
                        WifiManager wifi = (WifiManager) context.getApplicationContext()
                                .getSystemService(Context.WIFI_SERVICE);
                        WifiInfo info = wifi.getConnectionInfo();
                        macKey = info.getMacAddress();
                    } catch (Exception ex) {
                        //nothing
                    }
                }
            }

            // Fallbacks run in order: the "bluetooth_address" secure setting, then wlan0. Below
            // API 24, wlan0 is read from the sysfs file; from API 24 on, through NetworkInterface.
            if (!AdUtil.checkStringAvaliable(macKey)) {
                macKey = Settings.Secure.getString(context.getContentResolver(), "bluetooth_address");
            }

            // 读取wlan0的MAC地址
            if (!AdUtil.checkStringAvaliable(macKey)) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    macKey = readWlanMacFile();
                } else {
                    macKey = readWlanMacViaInterface();
                }
            }

        } catch (Exception e) {

        }
        // Whatever was found is MD5-hashed before caching, including an empty result.
        macAddress = Md5Util.getMD5(macKey);
        storeDeviceInfo("mac", macAddress);
        return macAddress;
    }

    public static DisplayMetrics getMetrics(Context context) {
        // Filled once from the default display and reused on every later call.
        if (metrics == null) {
            metrics = new DisplayMetrics();
            ((WindowManager) context.getApplicationContext().getSystemService(
                    Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        }
        return metrics;
    }

    /**
     * Unlike getMetrics, builds a new object on every call, so it reflects the current display
     * state such as rotation.
     */
    public static DisplayMetrics getMetricsNow(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    public static String getModel() {
        String model = "";

        try {
            if (devicePrefs != null) {
                // Mirrors getBrand: a stored model wins, and the method returns "" while
                // devicePrefs is null.
                model = devicePrefs.getString("model", null);
                if (AdUtil.checkStringAvaliable(model)) {
                    return model;
                }

                model = Build.MODEL;
                storeDeviceInfo("model", model);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return model;
    }

    public static JSONObject getNetObject(Context pContext) {
        JSONObject net = new JSONObject();

        // A null context gives an empty object. Otherwise the application context is used when
        // available.
        if (null == pContext) return net;

        final Context context =
                null != pContext.getApplicationContext() ? pContext.getApplicationContext() : pContext;

        TelephonyManager manager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            ConnectivityManager conn = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo netInfo = conn.getActiveNetworkInfo();
            // "type" is set only when the active network is available and connected. Codes: Wi-Fi
            // 1; mobile 3, 4 or 5 by radio group, and 2 for unlisted mobile types; 2 for any other
            // connection type.
            if (null != netInfo && netInfo.isAvailable() && netInfo.isConnected()) {
                final int netType = netInfo.getType();
                if (netType == ConnectivityManager.TYPE_WIFI) {
                    net.put("type", 1);
                } else if (netType == ConnectivityManager.TYPE_MOBILE) {
                    int networkType = manager.getNetworkType();
                    switch (networkType) {
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                            net.put("type", 3);
                            break;
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                            net.put("type", 4);
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            net.put("type", 5);
                            break;
                        default:
                            net.put("type", 2);
                            break;
                    }
                } else {
                    net.put("type", 2);
                }
            }

        } catch (Throwable e) {
        }

        if (AdUtil.hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
            try {
                // From API 29 an empty IMSI is passed, so the operator code is always "0". Below
                // that, getIMSI runs and may use up today's IMSI attempt.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    net.put("imsi", getNetWorkOperator(""));
                } else {
                    net.put("imsi", getNetWorkOperator(getIMSI(context)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }

        if (AdUtil.hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
            try {
                // getImsiMd5 never returns null, so "imsi_md5" is always added, possibly as "".
                String imsi = getImsiMd5(context);
                if (imsi != null) net.put("imsi_md5", imsi);
            } catch (Throwable e) {
            }
        }

        return net;
    }

    public static String getNetWorkOperator(String imsi) {
        // Maps IMSI prefixes to operator codes "1" to "3". For example, an IMSI starting with
        // "46001" gives "2". Empty input or any other prefix gives "0".
        if (TextUtils.isEmpty(imsi)) {
            return "0";
        }
        if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
            return "1";
        }

        if (imsi.startsWith("46001")) {
            return "2";
        }

        if (imsi.startsWith("46003")) {
            return "3";
        }

        return "0";
    }

    public static String getOAID() {
        // Returns the cached or restored hash when it is non-empty.
        if (AdUtil.checkStringAvaliable(oaidMd5)) return oaidMd5;
        if (oaidProvider != null) {
            oaidMd5 = oaidProvider.getOaid();
        }
        // Hashes whatever oaidMd5 holds, which is the provider's raw value when a provider is set.
        // saveOaidMd5 persists the result only if it is non-empty.
        oaidMd5 = Md5Util.getMD5(oaidMd5);
        saveOaidMd5(oaidMd5);
        return oaidMd5;
    }

    public static JSONObject getOsVersion() {
        return getVersion(Build.VERSION.RELEASE);
    }

    public static int getPhoneRam(Context context) {
        // Integer division truncates to whole MiB. For example, 3,000,000,000 bytes gives 2861.
        return (int) (getPhoneRamByte(context) / 1024 / 1024);
    }

    /**
     * 获取手机RAM的大小
     */
    @SuppressLint("NewApi")
    public static long getPhoneRamByte(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // totalMem is read unconditionally. The @SuppressLint suppresses the API-level warning for
        // it, and the formatted size is only logged.
        activityManager.getMemoryInfo(memoryInfo);
        Log.i(Formatter.formatFileSize(context.getApplicationContext(), memoryInfo.totalMem));
        return memoryInfo.totalMem;
    }

    /**
     * 获取ROM信息，即存储信息
     */
    public static int getPhoneRom() {
        // Truncates to whole GiB. For example, 64,000,000,000 bytes gives 59.
        return (int) (getPhoneRomByte() / 1024 / 1024 / 1024);
    }

    public static long getPhoneRomByte() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSize = 0L;
        long blockCount = 0L;
        // Before API 18 the int-returning StatFs getters are used. From API 18 the long versions
        // are used. The result is total size of the data partition, not free space.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = statFs.getBlockSize();
            blockCount = statFs.getBlockCount();
        } else {
            blockSize = statFs.getBlockSizeLong();
            blockCount = statFs.getBlockCountLong();
        }
        return blockSize * blockCount; // 单位byte
    }

    public static DisplayMetrics getRealMetrics(Context context) {
        // Cached like getMetrics. From API 17 it includes areas taken by system decorations;
        // earlier versions fall back to the ordinary metrics.
        if (realMetrics == null) {
            realMetrics = new DisplayMetrics();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                ((WindowManager) context.getApplicationContext().getSystemService(
                        Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(realMetrics);
            else
                ((WindowManager) context.getApplicationContext().getSystemService(
                        Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(realMetrics);
        }
        return realMetrics;
    }

    public static String getSSID(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                if (wifiInfo != null) {
                    String ssid = wifiInfo.getSSID();
                    // Returns the name only when it is wrapped in double quotes and longer than
                    // two characters. An unquoted or empty SSID falls through and returns "".
                    if (ssid.length() > 2
                            && ssid.charAt(0) == '"'
                            && ssid.charAt(ssid.length() - 1) == '"') {
                        return ssid.substring(1, ssid.length() - 1);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

    public static Pair<Float, Integer[]> getScreenParam(Context context) {
		try{
			// Reads fresh values only while the cached width or height is not positive, so sizes
			// restored by init are reused. The three getMetrics calls share one cached object.
			if (screenWidth <=0 || screenHeight<=0){
				screenWidth = DeviceUtil.getMetrics(context).widthPixels;
				screenHeight = DeviceUtil.getMetrics(context).heightPixels;
				screenDensity = DeviceUtil.getMetrics(context).density;
				saveScreenParams(screenWidth, screenHeight, screenDensity);
			}
		}catch (Throwable throwable){

		}

        // Density comes first, then a two-element array holding width and height.
        return new Pair<>(screenDensity,
                new Integer[]{
                        screenWidth,
                        screenHeight
                });
    }

    public static String getSerialno() {
        // Hashes Build.SERIAL once. The hash is stored as "serialno" and is restored by init on
        // later starts.
        if (TextUtils.isEmpty(serialNo)) {
            serialNo = Build.SERIAL;
            serialNo = Md5Util.getMD5(serialNo);
            storeDeviceInfo("serialno", serialNo);
        }
        return serialNo;
    }

    public static String getSha1(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Uses only the first signing certificate. Its SHA-1 digest is printed as
            // colon-separated uppercase hex pairs, for example bytes 0x0A, 0xFF give "0A:FF".
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer HexString = new StringBuffer();

            for (int i = 0; i < publicKey.length; i++) {
                String appendString =
                        Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                if (appendString.length() == 1) HexString.append("0");
                HexString.append(appendString);
                HexString.append(":");
            }

            String result = HexString.toString();

            // Removes the trailing colon added after the last byte. Any exception returns null.
            return result.substring(0, result.length() - 1);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static JSONObject getStdDeviceInfo(Context context) {
        JSONObject deviceInfo = new JSONObject();

        try {
            // These calls run in order inside one try, so an exception from any of them skips
            // every later field. The screen block has its own catch, so it does not stop the user
            // agent and network fields.
            deviceInfo.put("imei", DeviceUtil.getImeiMd5(context));
            deviceInfo.put("oaid", DeviceUtil.getOAID());
            deviceInfo.put("androidid", DeviceUtil.getAndroidId(context));
            deviceInfo.put("imsi_md5",DeviceUtil.getImsiMd5(context));
            deviceInfo.put("chipid",DeviceUtil.getChipId(context));
            deviceInfo.put("f_client", OTAUtils.getFreemeCustomer(context));
            deviceInfo.put("f_channel", OTAUtils.getFreemeChannel(context));
            deviceInfo.put("f_model", OTAUtils.getFreemeModel(context));
            deviceInfo.put("api_level", Build.VERSION.SDK_INT);
            deviceInfo.put("brand", DeviceUtil.getBrand());
            deviceInfo.put("model", DeviceUtil.getModel());

            try {
                // Uses the cached real metrics, which are read once, not the saved screen
                // parameters.
                DisplayMetrics realMetrics = DeviceUtil.getRealMetrics(context);
                deviceInfo.put("s_width", realMetrics.widthPixels);
                deviceInfo.put("s_height", realMetrics.heightPixels);
                deviceInfo.put("density", realMetrics.density);
            } catch (Throwable ex) {
                //nothing
            }

            deviceInfo.put("ua", AdUtil.getUA(context));
            deviceInfo.put("network", AdUtil.getStdNetworkType(context));

        } catch (Exception ex) {

        }

        return deviceInfo;
    }

    public static int getToutiaoNetType(Context context) {

        // Uses a different scheme from getNetObject: Wi-Fi 4, mobile 1, 2 or 3 by radio group, and
        // 0 for no connection, unlisted mobile types or other connection types.
        int netType = 0;
        TelephonyManager manager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        int networkType;
        try {
            // A SecurityException is treated as an unknown type, which on a mobile connection
            // yields 0.
            networkType = manager.getNetworkType();
        } catch (SecurityException e) {
            networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        }

        ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo netInfo;
        // Without ACCESS_NETWORK_STATE the connection is treated as absent, so the result is 0.
        if (AdUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            netInfo = conn.getActiveNetworkInfo();
        } else {
            netInfo = null;
        }
        if (netInfo != null && netInfo.isAvailable() && netInfo.isConnected()) {
            final int type = netInfo.getType();
            if (type == ConnectivityManager.TYPE_WIFI) {
                netType = 4;
            } else if (type == ConnectivityManager.TYPE_MOBILE) {
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        netType = 1;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        netType = 2;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        netType = 3;
                        break;
                }
            }
        }
        return netType;
    }

    public static String getUUID(Context context) {
        // loadUuidPair never returns null, but the guard stays cheap. The null check on the second
        // element turns a missing value into "".
        final Pair<Integer, String> pair = loadUuidPair(context);
        String uuid = "";
        if (null != pair) {
            uuid = pair.second;
        }

        return uuid != null ? uuid : "";
    }

    /**
     * Priority order: cached IMEI hash (type 1), cached OAID hash (type 10), freshly computed IMEI
     * hash (type 1), freshly fetched OAID (type 10). If none is found, or an exception occurs, the
     * result is (0, "").
     */
    public static Pair<Integer, String> getUUIDAndType(Context context) {
        try {
            if (AdUtil.checkStringAvaliable(imeiMd5)) {
                return new Pair<Integer, String>(1, imeiMd5);
            }

            if (AdUtil.checkStringAvaliable(oaidMd5)) {
                return new Pair<Integer, String>(10, oaidMd5);
            }

            // computeImeiMd5 assigns imeiMd5 itself, so the returned pair and the saved value are
            // the same string.
            String imei = computeImeiMd5(context);
            if (AdUtil.checkStringAvaliable(imei)) {
                saveImeiMd5(imei);
                return new Pair<Integer, String>(1,
                        imeiMd5);
            }

            String oaid = DeviceUtil.getOAID();
            if (AdUtil.checkStringAvaliable(oaid)) {
                oaidMd5 = oaid;
                return new Pair<Integer, String>(10,
                        oaidMd5);
            }
        } catch (Throwable ex) {
            //nothing
        }
        return new Pair<Integer, String>(0, "");
    }

    public static JSONObject getVersion(String str) {
        JSONObject version = new JSONObject();
        int[] versionIds = new int[]{0, 0, 0, 0};

        String versionString = str;
        // Splits on dots and parses at most four parts. Missing or non-numeric parts stay 0, so
        // "8.1.0" gives 8, 1, 0, 0 and "10" gives 10, 0, 0, 0. A null input throws before the
        // loop.
        String[] versions = versionString.split("\\.");

        for (int i = 0; i < versions.length && i < 4; i++) {
            try {
                int v = Integer.parseInt(versions[i]);
                versionIds[i] = v;
            } catch (Exception e) {
                // The log line always shows Build.VERSION.RELEASE, even when str is another
                // string.
                Log.e("version:" + Build.VERSION.RELEASE);
            }
        }
        try {
            version.put("major", versionIds[0]);
            version.put("minor", versionIds[1]);
            version.put("micro", versionIds[2]);
            version.put("build", versionIds[3]);
        } catch (Exception e) {
            Log.e(e);
        }
        return version;
    }

    public static JSONArray getWIFI(Context context) {
        JSONArray result = new JSONArray();
        try {
            // Returns an empty array without ACCESS_WIFI_STATE, with Wi-Fi disabled, or on any
            // exception.
            if (AdUtil.hasPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                if (wifi.isWifiEnabled()) {
                    List<ScanResult> results = wifi.getScanResults();
                    // 按信号强度从强到弱排序
                    Collections.sort(results, new Comparator<ScanResult>() {
                        @Override
                        public int compare(ScanResult o1, ScanResult o2) {
                            return o2.level - o1.level;
                        }
                    });
                    // Keeps at most five networks.
                    int num = results.size() < 5 ? results.size() : 5;
                    for (int i = 0; i < num; i++) {
                        ScanResult p = results.get(i);
                        String bssid = p.BSSID.toLowerCase();
                        JSONObject n = new JSONObject();
                        n.put("mac", bssid);
                        // Levels are negative dBm values, so -45 is stored as 45.
                        n.put("rssi", Math.abs(p.level));
                        result.put(n);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return result;
    }

    public static String getWifiBSSID(Context context) {
        try {
            WifiManager wifiManager =
                    (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (null != wifiManager) {
                // Returns whatever getBSSID gives, which may be null. Only an exception or a
                // missing manager gives "".
                return wifiManager.getConnectionInfo().getBSSID();
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

    public static void init(Context context, OaidProvider provider) {
        oaidProvider = provider;
        // Stored values are restored before any getter runs, so cached identifiers survive process
        // restarts. Only non-empty strings and positive screen values replace the defaults.
        devicePrefs = context.getSharedPreferences("fenvezo.sdk.device", Context.MODE_PRIVATE);
        String mac = devicePrefs.getString("mac", null);
        if (AdUtil.checkStringAvaliable(mac)) {
            macAddress = mac;
        }

        int width = devicePrefs.getInt("screen_width", -1);
        int height = devicePrefs.getInt("screen_height", -1);
        float density = devicePrefs.getFloat("screen_density", -1);
        if (width > 0 && height > 0 && density > 0) {
            screenWidth = width;
            screenHeight = height;
            screenDensity = density;
        }

        String no = devicePrefs.getString("serialno", null);
        if (AdUtil.checkStringAvaliable(no)) {
            serialNo = no;
        }

        String tempAndroidIdMd5 = devicePrefs.getString("androidid_md5", null);
        if (AdUtil.checkStringAvaliable(tempAndroidIdMd5)) {
            androidIdMd5 = tempAndroidIdMd5;
        }

        String tempChipId = devicePrefs.getString("chipid_md5", null);
        if (AdUtil.checkStringAvaliable(tempChipId)) {
            chipId = tempChipId;
        }

        // IMEI, OAID and IMSI values are read first and then applied under the same non-empty
        // rule.
        String tempImeiMd5 = devicePrefs.getString("fenvezo_sdk_imei_md5", null);
        String tempOaidMd5 = devicePrefs.getString("fenvezo_sdk_oaid_md5", null);
        String tempImsi = devicePrefs.getString("imsi", null);
        String tempImsiMd5 = devicePrefs.getString("imsi_md5", null);

        if (AdUtil.checkStringAvaliable(tempImeiMd5)) {
            imeiMd5 = tempImeiMd5;
        }

        if (AdUtil.checkStringAvaliable(tempOaidMd5)) {
            oaidMd5 = tempOaidMd5;
        }

        if (AdUtil.checkStringAvaliable(tempImsi)) {
            imsi = tempImsi;
        }

        if (AdUtil.checkStringAvaliable(tempImsiMd5)) {
            imsiMd5 = tempImsiMd5;
        }

        // On older APIs with the phone-state permission, the IMEI hash is computed eagerly. This
        // is still subject to the daily flag inside computeImeiMd5.
        if (AdUtil.hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)
                && Build.VERSION.SDK_INT < 29) {
            if (!AdUtil.checkStringAvaliable(imeiMd5)) {
                String imei = computeImeiMd5(context);
                if (AdUtil.checkStringAvaliable(imei)) {
                    imeiMd5 = imei;
                    saveImeiMd5(imei);
                }
            }
        }
    }

    /**
     * 是否正在使用VPN
     */
    public static boolean isVpnUsed() {
        try {
            Enumeration<NetworkInterface> niList = NetworkInterface.getNetworkInterfaces();
            if (niList != null) {
                // Interfaces that are down or have no addresses are skipped. Only the names "tun0"
                // and "ppp0" count as a VPN.
                for (NetworkInterface intf : Collections.list(niList)) {

                    if (!intf.isUp() || intf.getInterfaceAddresses().size() == 0) {
                        continue;
                    }
                    android.util.Log.d("-----", "isVpnUsed() NetworkInterface Name: " + intf.getName());
                    if ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName())) {
                        return true; // The VPN is up
                    }
                }
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

        return false;
    }

    public static boolean isWiFiActive(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }

        // Looks for a "WIFI" entry that is connected. A null manager or a null list returns false.
        NetworkInfo[] netinfo = cm.getAllNetworkInfo();
        if (netinfo != null) {
            for (int i = 0; i < netinfo.length; i++) {
                if (netinfo[i].getTypeName().equals("WIFI") && netinfo[i].isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks only that the Wi-Fi NetworkInfo exists and reports available, not that it is
     * connected. The one-element array makes the loop run at most once.
     */
    public static boolean isWifiEnabled(Context context) {
        boolean exist = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo[] info = {cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)};

            for (int i = 0, l = info.length; i < l; i++) {
                if (info[i] != null && info[i].isAvailable()) {
                    exist = true;
                    break;
                }
            }
            Log.d("VideoManager.isWifiEnabled" + exist);
        } catch (Exception e) {
            Log.e(e);
        }
        return exist;
    }

    public static void setChannelId(String chanId) {
        // Empty values are ignored, so a blank argument keeps the previous channel id.
        if (AdUtil.checkStringAvaliable(chanId)) {
            channelId = chanId;
        }
    }

    public static void setClientId(String clientId) {
        // The class-qualified name is needed because the parameter hides the static field. Empty
        // values are ignored.
        if (AdUtil.checkStringAvaliable(clientId)) {
            DeviceUtil.clientId = clientId;
        }
    }

    public static void setOAIDProvider(OaidProvider provider) {
        // A null provider is ignored rather than clearing the current one.
        if (provider != null) {
            oaidProvider = provider;
        }
    }

    /**
     * Shared persistence path for most identifiers. It is a no-op before init and for empty
     * values, so an empty result never overwrites a stored one.
     */
    public static void storeDeviceInfo(String key, String value) {
        if (devicePrefs != null) {
            if (AdUtil.checkStringAvaliable(value)) {
                SharedPreferences.Editor editor = devicePrefs.edit();
                editor.putString(key, value);
                editor.apply();
            }
        }
    }

    private static final Pair<Integer, String> loadUuidPair(Context context) {
        // Opens the preferences itself so it also works when init was never called.
        if (devicePrefs == null) {
            devicePrefs = context.getSharedPreferences("fenvezo.sdk.device", Context.MODE_PRIVATE);
        }
        if (devicePrefs == null) return new Pair<Integer, String>(0, "");

        String uuid = devicePrefs.getString("uuid_md5", null);

        try {
            // A stored uuid always wins (type 3). Otherwise the first value found is saved as the
            // uuid, so later calls return it with type 3.
            if (AdUtil.checkStringAvaliable(uuid)) {
                return new Pair<Integer, String>(3, uuid);
            } else {
                // Here a cached OAID hash is type 2, while a freshly fetched OAID below is type
                // 10. getUUIDAndType uses 10 for both.
                if (AdUtil.checkStringAvaliable(imeiMd5)) {
                    saveUuidMd5(imeiMd5);
                    return new Pair<Integer, String>(1,
                            imeiMd5);
                } else if (AdUtil.checkStringAvaliable(oaidMd5)) {
                    saveUuidMd5(oaidMd5);
                    return new Pair<Integer, String>(2,
                            oaidMd5);
                }

                String imei = computeImeiMd5(context);
                if (AdUtil.checkStringAvaliable(imei)) {
                    saveImeiMd5(imei);
                    saveUuidMd5(imeiMd5);
                    return new Pair<Integer, String>(1,
                            imeiMd5);
                }

                String oaid = DeviceUtil.getOAID();
                if (AdUtil.checkStringAvaliable(oaid)) {
                    oaidMd5 = oaid;
                    saveUuidMd5(oaid);
                    return new Pair<Integer, String>(10,
                            oaidMd5);
                }
            }
        } catch (Throwable ex) {
            //nothing
        }

        return new Pair<Integer, String>(0, "");
    }

    private static String readWlanMacViaInterface() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                // Only the interface named wlan0 (any case) is used. A null hardware address, no
                // such interface, or an exception gives "".
                if (intf.getName().equalsIgnoreCase("wlan0")) {
                    byte[] mac = intf.getHardwareAddress();
                    if (mac == null) {
                        return "";
                    }

                    StringBuilder buf = new StringBuilder();
                    for (byte aMac : mac) {
                        // %02X on a Byte formats it as an unsigned value, so 0xAB prints "AB". Six
                        // bytes give "AA:BB:CC:DD:EE:FF" once the trailing colon is removed.
                        buf.append(String.format("%02X:", aMac));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    return buf.toString();
                }
            }
        } catch (Exception ex) {
            //nothing
        }
        return "";
    }

    private static String readSocSerialNumber() {
        String socId = "";
        InputStream is = null;
        try {
            Process process = Runtime.getRuntime().exec("cat /sys/devices/soc0/serial_number");
            // Output is read only after the command exits with status 0. The read takes just the
            // bytes available at that moment.
            int exitValue = process.waitFor();
            if (exitValue == 0) {
                is = process.getInputStream();
                byte[] output = new byte[is.available()];
                is.read(output);
                socId = new String(output, "UTF-8").replace("\n", "");
                // Parses the text as a decimal long and converts it to lowercase hex, so "255"
                // becomes "ff". If parsing fails, socId keeps the raw text read so far.
                socId = Long.toHexString(Long.parseLong(socId));
            }
        } catch (Exception e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable th) { // exception
                }
            }
        }
        return socId;
    }

    private static String readProcRidChip() {
        String rid = "";
        // From API 28 the value comes from the binder service instead of running cat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return readFttServiceValue("cat proc/rid");
        }

        InputStream is = null;
        try {
            Process process = Runtime.getRuntime().exec("cat proc/rid");
            int exitValue = process.waitFor();
            if (exitValue == 0) {
                is = process.getInputStream();
                byte[] output = new byte[is.available()];
                is.read(output);
                // Returns the raw bytes as uppercase hex, or "" when the command fails or exits
                // with a non-zero status.
                rid = bytesToHex(output);
            }
        } catch (Throwable e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable th) { // exception
                }
            }
        }
        return rid;
    }

    @SuppressLint("MissingPermission")
    private static String computeImeiMd5(Context context) {
        // A cached hash short-circuits. Otherwise only the first call of the day proceeds, and
        // later calls that day return "".
        if (AdUtil.checkStringAvaliable(imeiMd5)) return imeiMd5;
        if (!loadDailyFlag(context, "can_get_imei")) return "";
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager)
                context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId;
        try {
            // 检查是否有READ_PHONE_STATE权限
            if (context.checkCallingOrSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_DENIED) {
                // 普通单卡设备可以直接通过getDeviceId()获取到imei(15位),
                // 双卡/双待手机需要调用getDeviceId(int)来获取imei.
                deviceId = telephonyManager.getDeviceId();
            } else {
                deviceId = "";
            }
        } catch (Exception e) {
            Log.w("getDeviceIdException: " + e.getMessage());
            deviceId = "";
        }
        // A null device id, which is distinct from the "" set on denial or exception, is passed to
        // DeviceInfo.getImei with slot 1.
        if (deviceId == null) {
            deviceId = DeviceInfo.getImei(context.getApplicationContext(), 1);
        }
        if (!TextUtils.isEmpty(deviceId)) {
            // A 14-character id triggers per-slot lookups. getImei(int) is tried on each slot
            // first; only if none gives 15 characters is getDeviceId(int) tried. The first
            // 15-character value replaces deviceId.
            if (deviceId.length() == 14) {// 14位时尝试通过各卡槽获取15位的imei
                boolean successGetImeiPhoneCount = false;
                try {
                    Class<?> clazz = Class.forName(telephonyManager.getClass().getName());
                    Method method = clazz.getMethod("getPhoneCount");
                    method.setAccessible(true);
                    int phoneCount = (Integer) method.invoke(telephonyManager);
                    Method method_getIMEI =
                            clazz.getMethod("getImei", int.class);
                    method_getIMEI.setAccessible(true);
                    for (int i = 0; i < phoneCount; i++) {
                        String getImei = (String) method_getIMEI.invoke(telephonyManager, i);
                        // 取第一个合法的imei
                        if (getImei != null && !getImei.equals("") && getImei.length() == 15) {
                            deviceId = getImei;
                            successGetImeiPhoneCount = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.w("getDeviceIdException: " + e.getMessage());
                }
                if (!successGetImeiPhoneCount) {
                    try {
                        Class<?> clazz = Class.forName(telephonyManager.getClass().getName());
                        Method method = clazz.getMethod("getPhoneCount");
                        method.setAccessible(true);
                        int phoneCount = (Integer) method.invoke(telephonyManager);
                        for (int i = 0; i < phoneCount; i++) {
                            Method getImeiMethod = TelephonyManager.class.getMethod("getDeviceId", int.class);
                            getImeiMethod.setAccessible(true);
                            String getImei = (String) getImeiMethod.invoke(telephonyManager, i);
                            if (getImei != null && !getImei.equals("") && getImei.length() == 15) {
                                deviceId = getImei;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.w("getDeviceIdException: " + e.getMessage());
                    }
                }
            }
            // If both lookups fail, the 14-character id is kept as is.
            imei = deviceId;
        }
        // The hash is assigned to the cache even when imei is empty. getImeiMd5 and the UUID code
        // then persist it only if the result is non-empty.
        imeiMd5 = Md5Util.getMD5(imei);
        return imeiMd5;
    }

    // 通过FttService的binder执行命令，返回结果的十六进制字符串
    private static String readFttServiceValue(String command) {
        IBinder binder = null;
        try {
            // Gets the service binder through reflection on the hidden ServiceManager. Any failure
            // leaves binder null, and the method returns "".
            Class<?> serviceManager = Class.forName("android.os.ServiceManager");
            Object instance = serviceManager.newInstance();
            binder = (IBinder) serviceManager.getMethod("getService", String.class).invoke(instance, "FttService");
        } catch (Exception e) {
        }
        String result = "";
        if (binder == null) {
            return "";
        }
        Parcel data = null;
        Parcel reply = null;
        try {
            data = Parcel.obtain();
            reply = Parcel.obtain();
            data.writeString(command);
            // The command string is sent with transaction code 3. A false result from transact
            // leaves the result "".
            if (binder.transact(3, data, reply, 0)) {
                // The reply is read as a sequence of length-prefixed byte arrays. The length int
                // is peeked and then the position is rewound, because readByteArray reads the
                // length itself. A zero length consumes just that int. Each chunk is appended as
                // hex.
                while (reply.dataPosition() < reply.dataSize()) {
                    int position = reply.dataPosition();
                    int length = reply.readInt();
                    reply.setDataPosition(position);
                    byte[] bytes = new byte[length];
                    if (length != 0) {
                        reply.readByteArray(bytes);
                    } else {
                        reply.readInt();
                    }
                    result = result + bytesToHex(bytes);
                }
            }
        } catch (Throwable e) {
        } finally {
            // Both parcels go back to the pool whether or not the transaction succeeded.
            if (data != null) {
                data.recycle();
            }
            if (reply != null) {
                reply.recycle();
            }
        }
        return result;
    }

    private static void saveUuidMd5(String uuid) {
        // Writes to the key that loadUuidPair checks first, so the stored value then takes
        // priority over recomputation.
        storeDeviceInfo("uuid_md5", uuid);
    }

    private static boolean loadDailyFlag(Context context, String flag) {
        // The flag stores today's date in the default time zone. The first call on a given day
        // returns true and records the date, and later calls that day return false. commit is
        // synchronous, so a second call right away sees the update.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        SharedPreferences configs = context.getSharedPreferences("fenvezo_poly_config", Context.MODE_PRIVATE);
        String pref = configs.getString(flag, "");
        boolean result = !today.equals(pref);
        if (result) {
            SharedPreferences.Editor editor = configs.edit();
            editor.putString(flag, today);
            editor.commit();
        }
        return result;
    }

    private static String ipIntToString(int ip) {
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF)
                + "." + ((ip >> 24) & 0xFF);
    }

    private static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first non-loopback, non-link-local address in enumeration order,
                    // which may be IPv6. It returns null when there is none or when enumeration
                    // fails.
                    if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    private static String execShellCommand(String command) throws IOException {
        Process process = null;
        // An IOException from exec propagates to the caller. readEfuseChipId catches it.
        process = Runtime.getRuntime().exec(command);
        InputStream inputStream = process.getInputStream();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        StringBuilder log = new StringBuilder("");
        String line = null;
        // Reads all standard output before waiting, and drops every line that contains "efuse".
        // readEfuseChipId depends on that filtering.
        while ((line = bufferedReader.readLine()) != null) {
            if (!line.contains("efuse")) {
                log.append(line).append('\n');
            }
        }
        try {
            // Waits for the command to finish.
            int exitValue = process.waitFor();
            // A non-zero exit or an interruption is only printed. The collected output is returned
            // either way.
            if (exitValue != 0) {
                System.err.println("exit value = " + process.exitValue());
            }
        } catch (InterruptedException e) {
            System.err.println(e);
        }
        return log.toString();
    }

    private static String bytesToHex(byte[] bytes) {
        String result = "";
        for (int i = 0; i < bytes.length; ++i) {
            // Each byte becomes two hex digits, with a leading zero added when needed, and the
            // whole string is upper-cased at the end. So {0x0A, 0xFF} gives "0AFF".
            String hexString = Integer.toHexString(bytes[i] & 0xFF);
            if (hexString.length() == 1) {
                result += ("0" + hexString);
            } else {
                result += hexString;
            }
        }
        return result.toUpperCase();
    }
}
