package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvezo.union.core.NativeAdResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import adserver.AdServer;

/** The native loaders: the host renders the ads that NativeAds and NativeVideoAd hand it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NativeAdsTest {

    @BeforeClass
    public static void server() {
        AdHost.startServer();
    }

    @Test
    public void nativeListItemReportsItsImpressionAndClick() {
        Activity screen = AdHost.screen();
        List<NativeAdResponse> ads = new ArrayList<>();
        new NativeAds(screen, "app1", "native_list", 1).setListener(new NativeAdsListener() {
            public void onAdReady(ArrayList<NativeAdResponse> list) {
                ads.addAll(list);
            }

            public void onAdFailed(String msg) {
                throw new AssertionError(msg);
            }
        });
        AdHost.await(screen, "the native ad arrives", () -> !ads.isEmpty());
        NativeAdResponse ad = ads.get(0);
        assertEquals("Classic poems", ad.getTitle());
        TextView item = new TextView(screen);
        item.setText(ad.getTitle());
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(item);
        ad.setAdImpression(item);
        item.setOnClickListener(ad::setAdClick);
        item.performClick();
        AdHost.await(screen, "the impression and the click reach the server",
                () -> AdServer.tracked("imp", "native_list") == 1 && AdServer.tracked("click", "native_list") == 1);
    }

    @Test
    public void nativeVideoPlaysAndReportsStartAndEnd() {
        AdHost.videosLast(3000);
        Activity screen = AdHost.screen();
        List<NativeVideoResponse> ads = new ArrayList<>();
        new NativeVideoAd(screen, VideoLayoutType.Feed, "app1", "native_video", null).setListener(new NativeVideoAdListener() {
            public void onAdReady(ArrayList<NativeVideoResponse> list) {
                ads.addAll(list);
            }

            public void onAdFailed(String msg) {
                throw new AssertionError(msg);
            }
        });
        AdHost.await(screen, "the native video ad arrives", () -> !ads.isEmpty());
        NativeVideoResponse ad = ads.get(0);
        assertEquals("Night train", ad.getTitle());
        ad.prepareVideoSource();
        NativeVideoView view = new NativeVideoView(screen);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(view, new FrameLayout.LayoutParams(-1, 400));
        ad.setAdImpression(view, screen, "native_video");
        AdHost.Events events = new AdHost.Events();
        view.setVideoSource(ad, new VideoPlayListener() {
            public void onVideoPlayStart() {
                events.log.add("start");
            }

            public void onVideoPlayPause() {
            }

            public void onVideoPlayEnd() {
                events.log.add("end");
            }

            public void onVideoError() {
                events.log.add("error");
            }
        });
        // the display hands the view's TextureView its surface
        TextureView texture = AdHost.find(view, TextureView.class);
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 400);
        view.playVideo(false);
        AdHost.await(screen, "the video plays to its end", () -> AdServer.tracked("video_end", "native_video") == 1);
        assertEquals(1, AdServer.tracked("imp", "native_video"));
        assertTrue(AdServer.tracked("video_start", "native_video") > 0);
        assertTrue(events.log.toString(), events.has("end"));
    }

    @Test
    public void aSlotWithoutAdsFails() {
        Activity screen = AdHost.screen();
        List<String> failures = new ArrayList<>();
        new NativeAds(screen, "app1", "no_such_slot", 1).setListener(new NativeAdsListener() {
            public void onAdReady(ArrayList<NativeAdResponse> list) {
                throw new AssertionError("an ad for a slot without ads");
            }

            public void onAdFailed(String msg) {
                failures.add(msg);
            }
        });
        AdHost.await(screen, "the failure", () -> !failures.isEmpty());
        assertEquals("[no ad returned,error_code:  20001 reason: no ad for slot no_such_slot]", failures.toString());
    }
}
