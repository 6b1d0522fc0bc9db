package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;
import com.rlxs.android.reader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import replacementserver.ReplacementServer;

/**
 * The app's GroMore ads as a user meets them: the welfare tab's ad task, whose rewarded video
 * GroMore's stand-in serves, and a VIP user's ads banned until logout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppAdsTest {

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    @Before
    public void signedOut() {
        UserSteps.signedOut();
    }

    /** The ban is a flag of the process; a failed test does not leave it on for the next. */
    @After
    public void unbanned() {
        GroMoreAdManager.setSdkBanned(false);
    }

    @Test
    public void theAdTaskWatchedGrantsItsRewardFiveTimesADay() {
        Activity main = UserSteps.openMain();
        UserSteps.signIn(main, "13500000001", 1000);
        AppHost.tap(main, "福利");
        AppHost.awaitText(main, "看广告领热豆");
        int rewards = ReplacementServer.requests("task/reward");
        AppHost.near(main, "看广告领热豆", R.id.tv_btn).performClick();
        AppHost.awaitText(main, "1/5");
        assertEquals("恭喜获得20热豆！", ShadowToast.getTextOfLatestToast());
        AppHost.awaitText(main, "1020");

        // The day's other four; then the task is done and its button claims nothing more.
        for (int watched = 2; watched <= 5; watched++) {
            AppHost.near(main, "看广告领热豆", R.id.tv_btn).performClick();
            AppHost.awaitText(main, watched + "/5");
        }
        AppHost.awaitText(main, "已完成");
        AppHost.near(main, "看广告领热豆", R.id.tv_btn).performClick();
        int[] steps = {0};
        AppHost.await(main, "a while", () -> ++steps[0] > 10);
        assertEquals(rewards + 5, ReplacementServer.requests("task/reward"));
        assertTrue(AppHost.texts(main).contains("1100"));
    }

    @Test
    public void aVipUsersAdsAreBannedUntilLogout() {
        Activity main = UserSteps.openMain();
        UserSteps.signIn(main, "13500000002", 9900);
        UserSteps.exchangeForVip(main);
        assertTrue(GroMoreAdManager.isSdkBanned());

        Activity settings = AppHost.open(main, R.id.setting_layout);
        settings.findViewById(R.id.setting_login_out_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertFalse(GroMoreAdManager.isSdkBanned());
    }
}
