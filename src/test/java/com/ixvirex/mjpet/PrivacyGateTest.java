package com.ixvirex.mjpet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.baidu.mobads.sdk.api.NovelSDKConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.ixvirex.mjpet.ui.activity.MainActivity;
import com.ixvirex.mjpet.utils.LaunchStateManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * The privacy prompt gates SDK start: MyApplication.initSdks (analytics, push, the Baidu and GroMore
 * ad SDKs) runs only once the user has agreed. Its first log line marks each run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivacyGateTest {

    @BeforeClass
    public static void server() {
        // Started once for the class; every launch below uses the same server.
        AppHost.startServer();
    }

    /**
     * Looks for the "initialData" line under the NovelSdk tag, which marks a run of initSdks.
     */
    private static boolean sdksStarted() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("NovelSdk")) {
            if (item.msg.startsWith("initialData")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void noSdkStartsBeforeConsent() {
        Activity splash = AppHost.launch();
        // On a first launch the prompt is due, and no SDK has started yet.
        assertTrue(LaunchStateManager.getInstance().shouldShowPrivacy(splash));
        assertFalse(sdksStarted());
    }

    @Test
    public void agreeingStartsTheSdksAndIsRemembered() {
        Activity splash = AppHost.launch();
        AppHost.tap(splash, "同意并继续");
        AppHost.followStarted();
        assertTrue(sdksStarted());
        assertTrue(NovelSDKConfig.isInitNovelSDK());
        assertTrue(GMMediationAdSdk.configLoadSuccess());
        // The next start goes straight to the main screen.
        assertFalse(LaunchStateManager.getInstance().shouldShowPrivacy(splash));
        AppHost.launch();
        // followStarted gives the activity that the fresh launch went on to start.
        assertTrue(AppHost.followStarted() instanceof MainActivity);
    }
}
