package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.fenvezo.union.core.InterstialAds;
import com.fenvezo.union.core.JsInterface;
import com.ixvirex.mjpet.AppHost;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import adserver.AdServer;

/** The ad formats of com.fenvezo.union.AdView, each served by the ad-server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdViewTest {

    @BeforeClass
    public static void server() {
        AdHost.startServer();
    }

    private final AdHost.Events events = new AdHost.Events();

    @Test
    public void splashShowsCountsDownAndReportsTheImpression() {
        Activity screen = AdHost.screen();
        AdHost.show(screen, new AdView(screen, AdSize.Splash, "app1", "splash", null)).setListener(events);
        AdHost.await(screen, "the splash shows", () -> events.has("show") && AdServer.tracked("imp", "splash") == 1);
        assertFalse(events.has("dismissed"));
        AdHost.await(screen, "the splash closes", () -> events.has("dismissed"));
        assertEquals("[ready, show, dismissed]", events.log.toString());
    }

    @Test
    public void htmlBannerRendersAndAClickOpensTheLandingPage() throws Exception {
        Activity screen = AdHost.screen();
        AdView adView = AdHost.show(screen, new AdView(screen, AdSize.Banner, "app1", "banner", null));
        adView.setListener(events);
        AdHost.await(screen, "the banner shows", () -> events.has("show"));
        WebView page = AdHost.find(adView, WebView.class);
        String script = shadowOf(page).getLastLoadedUrl().replace("\\\"", "\"");
        assertTrue(script, script.startsWith("javascript:refreshIframe(") && script.contains("/img/640x100/e65100.png"));
        // the page's script: a tap on the ad's link hands its href and "extra" to FENVEZO.doAction
        Matcher link = Pattern.compile("href='([^']*)' extra='([^']*)'").matcher(script);
        assertTrue(link.find());
        ((JsInterface) shadowOf(page).getJavascriptInterface("FENVEZO"))
                .doAction(new JSONObject().put("url", link.group(1)).put("extra", link.group(2)).toString());
        AdHost.await(screen, "the click is reported", () -> AdServer.tracked("click", "banner") == 1);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        Activity landing = Robolectric.buildActivity(AppActivity.class, started).setup().get();
        WebView landingPage = AdHost.find(landing.getWindow().getDecorView(), WebView.class);
        assertEquals(link.group(1), shadowOf(landingPage).getLastLoadedUrl());
        // the back key leaves a landing page that has no earlier page
        landing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        landing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(landing.isFinishing());
    }

    @Test
    public void interstitialLoadsThenShowsOverTheScreen() {
        Activity screen = AdHost.screen();
        AdView adView = new AdView(screen, AdSize.InterstitialAd, "app1", "interstitial", null);
        adView.setListener(events);
        AdHost.await(screen, "the interstitial loads", () -> events.has("ready"));
        assertNull(AdHost.find(screen.getWindow().getDecorView(), InterstialAds.class));
        adView.showInterstialAd(AdView.INTERSTIALAD_SHOW_TYPE1);
        AdHost.await(screen, "the impression", () -> AdServer.tracked("imp", "interstitial") == 1);
        assertTrue(events.has("show"));
        assertNotNull(AdHost.find(screen.getWindow().getDecorView(), InterstialAds.class));
    }

    @Test
    public void nativeBannerShowsTitleAndReportsTheImpression() {
        Activity screen = AdHost.screen();
        AdView adView = new AdView(screen, AdSize.NativeBanner, "app1", "native_banner", null);
        adView.setListener(events);
        // the banner's layout holds the ad view: the host puts that layout on its screen
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(adView.getBannerTotalView());
        AdHost.await(screen, "the native banner shows",
                () -> events.has("show") && AdServer.tracked("imp", "native_banner") == 1);
        assertTrue(AppHost.texts(screen).toString(), AppHost.texts(screen).contains("Audio books"));
    }

    @Test
    public void rewardVideoPlaysToTheEndAndRewards() throws Exception {
        AdHost.videosLast(3000);
        Activity screen = AdHost.screen();
        AdView adView = new AdView(screen, AdSize.Video, "app1", "reward_video", null);
        adView.setRewardVideoListener(events);
        AdHost.await(screen, "the reward video loads", () -> events.has("ready"));
        adView.showVideoAd();
        ActivityController<RewardVideoActivity> player = AdHost.playRewardVideo();
        AdHost.await(player.get(), "the video plays to its end",
                () -> events.has("completed") && AdServer.tracked("video_end", "reward_video") == 1);
        assertTrue(events.log.toString(), events.has("show"));
        // the user closes the player
        player.destroy();
    }
}
