package com.ixvirex.mjpet.analytics;

import android.content.Context;
import android.util.Log;

/**
 * The analytics pre-initialisation that runs before privacy consent. No analytics SDK is bundled,
 * so it records the app key and channel in the log.
 */
public class UmengAnalytics {

    /**
     * Has no initialized check, since it runs before consent and before Analytics.init.
     */
    public static void preInitSdk(Context context, String appKey, String channel) {
        Log.i("UmengAnalytics", "preInit " + context.getPackageName() + " key=" + appKey + " channel=" + channel);
    }
}
