package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the QQ open SDK's {@code com.tencent.tauth.Tencent} (not served by the registry). It tells
 * whether QQ is installed, but cannot hand a share or a sign-in to QQ: each reports an error to its listener.
 * It reaches no network.
 */
public class Tencent {

    /** QQ's package name. */
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private static boolean permissionGranted;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /**
     * Creates the entry point for the given QQ app id; the context and the file provider authority are
     * not needed here.
     */
    public static Tencent createInstance(String appId, Context context, String authority) {
        return new Tencent(appId);
    }

    /**
     * Records that the user agreed to the privacy policy, which the SDK needs before it works.
     */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /**
     * Whether the QQ app is installed on the device.
     */
    public boolean isQQInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares to a QQ chat; reports an error, as the QQ SDK is not part of this build.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportUnavailable(listener);
    }

    /**
     * Shares to Qzone; reports an error, as the QQ SDK is not part of this build.
     */
    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportUnavailable(listener);
    }

    /**
     * Signs in with QQ; reports an error, as the QQ SDK is not part of this build (success would pass
     * a JSON object with openid and access_token to onComplete).
     */
    public int login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError(-1, "QQ login is not available", "QQ login is not available (app id " + appId + ")"));
        return -1;
    }

    private void reportUnavailable(IUiListener listener) {
        // Unlike the QQ SDK, where the consent flag decides whether a share can run at all, here
        // every share fails and the flag only picks the error detail.
        String detail = permissionGranted ? "QQ share is not available (app id " + appId + ")"
                : "the privacy permission was not granted";
        listener.onError(new UiError(-1, "QQ share is not available", detail));
    }
}
