/*
 * Gathers device identifiers (the Android id, an IMEI or MEID chosen by API level, and a
 * caller-supplied custom id) and joins them into one device key. Below API 23 getImei uses a
 * legacy TelephonyManager call. On API 23–25 it reads system properties with a TelephonyManager
 * fallback, and from API 26 it uses TelephonyManager.getImei and getMeid. The last two fill a map
 * keyed "imei1" and "imei2", and pickImei takes the first non-empty one. Failures are printed or
 * swallowed rather than thrown. The custom id and oaid live in static fields shared by all
 * callers.
 */
package com.ixvirex.mjpet.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DeviceIdUtils {
    // 自定义的设备id
    private static String customDeviceId;
    private static String oaid = "";

    /**
     * 获得设备硬件标识符
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // A null context, the fixed id rejected below, or any exception all yield an empty string.
        if (context == null) {
            return "";
        }
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // That one specific value is treated as having no usable id.
            return "9774d56d682e549c".equals(id) ? "" : id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getImei(Context context) {
        String imei = "";
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                imei = getDeviceIdLegacy(context);
                LogUtils.error("imei", "getImeiOrMeid : " + imei);
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                Map<String, String> m = collectImeiForM(context);
                LogUtils.error("imei", "getImeiForM : " + m);
                imei = pickImei(m);
            } else {
                Map<String, String> m = collectImeiO(context);
                LogUtils.error("imei", "getImeiForO : " + m);
                imei = pickImei(m);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e2) {
            e2.printStackTrace();
        }
        return imei;
    }

    @TargetApi(23)
    private static Map<String, String> collectImeiForM(Context context) {
        Map<String, String> m = new HashMap<String, String>();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // SystemProperties is reached by reflection. Its get(key, default) returns "" for an
            // unset property, which sends control to the TelephonyManager fallback.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            String gsmImei = (String) get.invoke(null, "ril.gsm.imei", "");
            String cdmaMeid = (String) get.invoke(null, "ril.cdma.meid", "");
            m.put("meid", cdmaMeid);
            if (!TextUtils.isEmpty(gsmImei)) {
                // 通过逗号" ，"截取获得双卡的imei
                String[] imeis = gsmImei.split(",");
                // 第一个卡槽设备的imei
                if (imeis != null && imeis.length > 0) {
                    m.put("imei1", imeis[0]);
                    // 第二个卡槽设备的imei
                    if (imeis.length > 1) {
                        m.put("imei2", imeis[1]);
                    } else {
                        // With only one comma-separated value, the second slot comes from
                        // TelephonyManager.getDeviceId(1).
                        m.put("imei2", tm.getDeviceId(1));
                    }
                } else {
                    m.put("imei1", tm.getDeviceId(0));
                    m.put("imei2", tm.getDeviceId(1));
                }
            } else {
                m.put("imei1", tm.getDeviceId(0));
                m.put("imei2", tm.getDeviceId(1));
            }
            return m;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
        // After a failure the map may be only partly filled, for example holding just "meid",
        // which pickImei ignores.
        return m;
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static Map<String, String> collectImeiO(Context context) {
        Map<String, String> m = new HashMap<String, String>();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei1 = tm.getImei(0);
            String imei2 = tm.getImei(1);
            // If neither slot reports an IMEI, the MEID is stored under "imei1" so pickImei still
            // returns it, and "imei2" stays absent.
            if (TextUtils.isEmpty(imei1) && TextUtils.isEmpty(imei2)) {
                m.put("imei1", tm.getMeid());
                return m;
            }
            m.put("imei1", imei1);
            m.put("imei2", imei2);
            return m;
        } catch (Exception e) {
            // Any exception, such as a SecurityException when phone permission is missing, returns
            // the map as filled so far.
            return m;
        }
    }

    private static String getDeviceIdLegacy(Context context) {
        try {
            // 保险起见，tm有null的可能
            final TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e2) {
            e2.printStackTrace();
        }
        return "";
    }

    /**
     * The OAID. No OAID provider is bundled, so it stays "" (unknown), which callers treat as
     * missing.
     */
    public static String getOaid() {
        return oaid;
    }

    /**
     * The chip id sent with an invite code: the Android id, as the welfare tab sends it.
     */
    public static String getChipId(Context context) {
        return getAndroidId(context);
    }

    /**
     * 获取自定义的设备id
     */
    public static String getCustomDeviceId() {
        return customDeviceId;
    }

    /**
     * Call this before buildDeviceKey, or the key's first part is "null".
     */
    public static void setCustomDeviceId(String customDeviceId) {
        DeviceIdUtils.customDeviceId = customDeviceId;
    }

    public static String buildDeviceKey(Context context) {
        String deviceKey = "";
        if (context == null) {
            return deviceKey;
        }
        try {
            // 格式化的字符串：自定义设备id+手机机身码(IMEI)+设备标识符(androidId)
            deviceKey = getCustomDeviceId() + "&" + getImei(context) + "&" + getAndroidId(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceKey;
    }

    /**
     * "imei1" wins over "imei2". A null map, or two empty slots, give "".
     */
    private static String pickImei(Map<String, String> m) {
        if (m != null) {
            String imei1 = m.get("imei1");
            if (!TextUtils.isEmpty(imei1)) {
                return imei1;
            }
            String imei2 = m.get("imei2");
            if (!TextUtils.isEmpty(imei2)) {
                return imei2;
            }
        }
        return "";
    }

}
