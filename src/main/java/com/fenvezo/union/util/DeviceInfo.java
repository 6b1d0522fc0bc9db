package com.fenvezo.union.util;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Phone identity by SIM slot, for devices whose plain getDeviceId() gives nothing (dual SIM).
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    /** The IMEI of the given slot, or "" when the device or the permissions don't give it. */
    public static String getImei(Context context, int slot) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getImei(int) exists only from API 26 and throws without phone permission; catching
            // Throwable turns NoSuchMethodError, SecurityException and a missing service into "".
            String imei = tm.getImei(slot);
            return imei == null ? "" : imei;
        } catch (Throwable e) {
            Log.w("getImei: " + e);
            return "";
        }
    }
}
