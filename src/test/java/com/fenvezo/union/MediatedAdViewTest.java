package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenvezo.polyunion.view.AdConfig;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.union.core.InterstialAds;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import adserver.AdServer;

/**
 * The mediation's view (com.fenvezo.polyunion.view.AdView): each format fetches its slot's channel
 * config from the ad-server stand-in and loads through the SDK's own network; the channel walk and
 * the request timeout.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediatedAdViewTest {

    @BeforeClass
    public static void server() {
        AdHost.startServer();
    }

    private final AdHost.Events events = new AdHost.Events();
    private Activity screen;

    @Before
    public void init() {
        screen = AdHost.screen();
        AdHost.initMediation(screen);
    }

    /** A splash of a mediation slot, in a container on the screen. */
    private com.fenvezo.polyunion.view.AdView splash(String slot) {
        RelativeLayout container = new RelativeLayout(screen);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(container, new FrameLayout.LayoutParams(-1, -1));
        return new com.fenvezo.polyunion.view.AdView(screen, new AdRequestConfig.Builder().slotId(slot)
                .AdSize(AdConfig.AD_TYPE_SPLASH).splashContainer(container).build());
    }

    private com.fenvezo.polyunion.view.AdView adView(String slot, int type) {
        return new com.fenvezo.polyunion.view.AdView(screen, new AdRequestConfig.Builder().slotId(slot).AdSize(type).build());
    }

    /** The fields of the slot's RES monitor (its result and route), once it has come. */
    private Map<String, String> result(String slot) {
        AdHost.await(screen, "the RES monitor of " + slot, () -> AdServer.lastMonitor("RES", slot) != null);
        return AdServer.lastMonitor("RES", slot);
    }

    @Test
    public void splashShowsTheOwnNetworksAdAndReportsIt() {
        splash("m_splash").setListener(events);
        AdHost.await(screen, "the splash shows", () -> events.has("show") && AdServer.tracked("imp", "m_splash") == 1);
        AdHost.await(screen, "the show is reported", () -> AdServer.reported("AD_SHOW", "m_splash") == 1);
        assertEquals("true", result("m_splash").get("isreturnad"));
        assertEquals("[app1_m_splash_success(0)]", result("m_splash").get("route"));
        AdHost.await(screen, "the splash closes", () -> events.has("dismissed"));
        assertEquals("[ready, show, dismissed]", events.log.toString());
    }

    @Test
    public void bannerShowsInsideTheAdView() {
        com.fenvezo.polyunion.view.AdView banner = adView("m_banner", AdConfig.AD_TYPE_BANNER);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(banner, new FrameLayout.LayoutParams(-1, 300));
        banner.setListener(events);
        AdHost.await(screen, "the banner shows", () -> events.has("show"));
        String page = shadowOf(AdHost.find(banner, WebView.class)).getLastLoadedUrl();
        assertTrue(page, page.contains("/img/640x100/ad1457.png"));
        assertEquals("true", result("m_banner").get("isreturnad"));
    }

    @Test
    public void interstitialLoadsThenShowsOverTheScreen() {
        com.fenvezo.polyunion.view.AdView interstitial = adView("m_interstitial", AdConfig.AD_TYPE_INTERSTITIAL);
        interstitial.setListener(events);
        AdHost.await(screen, "the interstitial loads", () -> events.has("ready"));
        assertTrue(interstitial.isInterstialAdOk());
        interstitial.showInterstialAd();
        AdHost.await(screen, "the interstitial shows", () -> events.has("show") && AdServer.tracked("imp", "m_interstitial") == 1);
        assertNotNull(AdHost.find(screen.getWindow().getDecorView(), InterstialAds.class));
    }

    @Test
    public void rewardVideoPlayedToItsEndRewards() throws Exception {
        AdHost.videosLast(3000);
        com.fenvezo.polyunion.view.AdView reward = adView("m_reward", AdConfig.AD_TYPE_REWARDVIDEO);
        reward.setRewardVideoListener(events);
        AdHost.await(screen, "the reward video loads", () -> events.has("ready"));
        assertTrue(reward.isRewardVideoOk());
        reward.showRewardVideoAd();
        ActivityController<RewardVideoActivity> player = AdHost.playRewardVideo();
        AdHost.await(player.get(), "the reward", () -> events.has("reward"));
        assertEquals("[cached, ready, show, completed, reward]", events.log.toString());
        // the user closes the player
        player.destroy();
        AdHost.await(screen, "the close", () -> events.has("dismissed") && AdServer.reported("AD_CLOSE", "m_reward") == 1);
    }

    @Test
    public void aChannelThatServesNoAdFailsOverToTheNext() {
        // the slot's channels: Pangle (not installed: left out), the SDK's own network on a slot
        // without ads, then on one with an ad
        splash("m_failover").setListener(events);
        AdHost.await(screen, "the splash of the third channel shows", () -> AdServer.tracked("imp", "m_failover") == 1);
        String route = result("m_failover").get("route");
        assertTrue(route, route.startsWith("[app1_no_such_slot_") && route.endsWith("(0)]__[app1_m_failover_success(0)]"));
    }

    @Test
    public void aSlotWhoseOnlyChannelIsNotInstalledFailsTheListener() {
        // the slot's one channel is Pangle, which isn't installed: no channel is left to try
        splash("m_nofill").setListener(events);
        AdHost.await(screen, "the failure", () -> events.has("failed"));
        assertEquals("[failed: SDK error]", events.log.toString());
        assertEquals("false", result("m_nofill").get("isreturnad"));
    }

    @Test
    public void aConfigLaterThanTheRequestTimeoutFailsIt() {
        int searches = AdServer.requests("/searchone.shtml");
        RelativeLayout container = new RelativeLayout(screen);
        new com.fenvezo.polyunion.view.AdView(screen, new AdRequestConfig.Builder().slotId("m_slow")
                .AdSize(AdConfig.AD_TYPE_SPLASH).splashContainer(container).requestTimeOutMillis(500).build())
                .setListener(events);
        AdHost.await(screen, "the failure", () -> events.has("failed"));
        assertEquals("[failed: 请求超时]", events.log.toString());
        assertTrue(result("m_slow").get("timeout"), result("m_slow").get("timeout").matches("\\d+,\\d+"));
        assertEquals(searches, AdServer.requests("/searchone.shtml"));
    }
}
