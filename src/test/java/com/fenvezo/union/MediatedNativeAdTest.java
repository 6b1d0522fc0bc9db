package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.NativeAdsListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.NativeAd;
import com.fenvezo.polyunion.view.NativeAdsResponse;
import com.fenvezo.polyunion.view.NativeCachedAdUtil;
import com.fenvezo.polyunion.view.NativeInterstialAd;
import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;

/**
 * The mediation's native ads (com.fenvezo.polyunion.view.NativeAd) from the SDK's own network: one
 * rendered by the host, the self-render interstitial, channels requested in parallel, the cache.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MediatedNativeAdTest {

    @BeforeClass
    public static void server() {
        AdHost.startServer();
    }

    private Activity screen;

    @Before
    public void init() {
        screen = AdHost.screen();
        AdHost.initMediation(screen);
    }

    /** The ads a mediated native request of the config hands its host. */
    private List<NativeAdsResponse> load(AdRequestConfig config) {
        List<NativeAdsResponse> ads = new ArrayList<>();
        new NativeAd(screen, config).setListener(new NativeAdsListener() {
            public void onAdReady(ArrayList<NativeAdsResponse> list) {
                ads.addAll(list);
            }

            public void onAdFailed(String msg) {
                throw new AssertionError(msg);
            }
        });
        AdHost.await(screen, "the native ad arrives", () -> !ads.isEmpty());
        return ads;
    }

    @Test
    public void nativeAdOfTheOwnNetworkReportsItsImpressionAndClick() {
        int impressions = AdServer.tracked("imp", "m_native");
        int clicks = AdServer.tracked("click", "m_native");
        NativeAdsResponse ad = load(new AdRequestConfig.Builder().slotId("m_native").build()).get(0);
        assertEquals(AdSource.FENVEZO, ad.getAdSource());
        assertEquals("Tea house tales", ad.getTitle());
        assertTrue(ad.getImageUrls().toString(), ad.getImageUrls().get(0).endsWith("/img/320x180/6d4c41.png"));
        // the host renders the ad in a container and registers it
        NativeSelfRenderAdContainer container = new NativeSelfRenderAdContainer(screen);
        TextView title = new TextView(screen);
        title.setText(ad.getTitle());
        container.addView(title);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(container);
        ad.registerNativeClickableView(container);
        AdHost.await(screen, "the impression is counted and reported", () -> AdServer.tracked("imp", "m_native") == impressions + 1
                && AdServer.reported("AD_SHOW", "m_native") > 0);
        container.performClick();
        AdHost.await(screen, "the click is counted and reported", () -> AdServer.tracked("click", "m_native") == clicks + 1
                && AdServer.reported("AD_CLICK", "m_native") > 0);
        assertEquals(AppActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void selfRenderInterstitialShowsOverTheScreenAndCloses() {
        int impressions = AdServer.tracked("imp", "m_native");
        AdHost.Events events = new AdHost.Events();
        NativeInterstialAd interstitial = new NativeInterstialAd(screen, new AdRequestConfig.Builder().slotId("m_native").build());
        interstitial.setListener(events);
        AdHost.await(screen, "the interstitial is ready", () -> interstitial.isAdReady());
        interstitial.showAd();
        Dialog popup = ShadowDialog.getLatestDialog();
        AdHost.await(screen, "the impression", () -> events.has("show") && AdServer.tracked("imp", "m_native") == impressions + 1);
        assertEquals("Tea house tales", AdHost.find(popup.getWindow().getDecorView(), TextView.class).getText().toString());
        // the popup: the ad, then its close button
        ViewGroup frame = (ViewGroup) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
        frame.getChildAt(1).performClick();
        AdHost.await(screen, "the close is reported", () -> events.has("dismissed") && AdServer.reported("AD_CLOSE", "m_native") > 0);
        assertEquals("[ready, show, dismissed]", events.log.toString());
    }

    @Test
    public void parallelChannelsHandOnTheFirstChannelWithAnAd() {
        NativeAdsResponse ad = load(new AdRequestConfig.Builder().slotId("m_parallel").build()).get(0);
        assertEquals("Tea house tales", ad.getTitle());
        AdHost.await(screen, "the RES monitor", () -> AdServer.lastMonitor("RES", "m_parallel") != null);
        String route = AdServer.lastMonitor("RES", "m_parallel").get("route");
        assertTrue(route, route.startsWith("[app1_no_such_slot_") && route.endsWith("(0)]__[app1_m_native_success(0)]"));
    }

    @Test
    public void aCachedAdIsHandedOnWithoutASearch() {
        int searches = AdServer.requests("/searchone.shtml");
        NativeCachedAdUtil.getInstance().cacheAd(screen, new AdRequestConfig.Builder().slotId("m_native").build());
        AdHost.await(screen, "the cache fill's search", () -> AdServer.requests("/searchone.shtml") == searches + 1);
        NativeAdsResponse ad = load(new AdRequestConfig.Builder().slotId("m_native").isCache(true).build()).get(0);
        assertEquals("Tea house tales", ad.getTitle());
        assertEquals(searches + 1, AdServer.requests("/searchone.shtml"));
    }
}
