package com.fenvezo.union;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.fenvezo.union.core.InterstialAds;
import com.fenvezo.union.core.NativeAdResponse;
import com.fenvezo.union.view.ScaleImageView;
import com.ixvirex.mjpet.AppHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad SDK's example (`mvn -q test -Padsdemo`): nothing in the app calls com.fenvezo.union, so this
 * does a host app's part. Against the ad-server stand-in it creates an AdView of each format and the
 * native loaders, and prints what each reports and shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsDemo {

    @BeforeClass
    public static void server() {
        System.out.println("ad server stand-in: " + AdHost.startServer());
    }

    @Test
    public void showEachFormat() {
        AdHost.videosLast(3000);
        Activity screen = AdHost.screen();
        AdView splash = format(screen, AdSize.Splash, "splash", true);
        Drawable image = AdHost.find(splash, ScaleImageView.class).getDrawable();
        System.out.println("  shows an image of " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + " px");
        AdView banner = format(screen, AdSize.Banner, "banner", true);
        System.out.println("  renders " + shadowOf(AdHost.find(banner, WebView.class)).getLastLoadedUrl());
        AdView interstitial = format(screen, AdSize.InterstitialAd, "interstitial", false);
        interstitial.showInterstialAd(AdView.INTERSTIALAD_SHOW_TYPE1);
        System.out.println("  shown over the screen: " + (AdHost.find(screen.getWindow().getDecorView(), InterstialAds.class) != null));
        AdView nativeBanner = new AdView(screen, AdSize.NativeBanner, "app1", "native_banner", null);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(nativeBanner.getBannerTotalView());
        listen(screen, nativeBanner, "native banner", "show");
        System.out.println("  screen texts " + AppHost.texts(screen));
        AdView reward = new AdView(screen, AdSize.Video, "app1", "reward_video", null);
        AdHost.Events rewardEvents = new AdHost.Events();
        reward.setRewardVideoListener(rewardEvents);
        AdHost.await(screen, "reward video", () -> !rewardEvents.log.isEmpty());
        System.out.println("reward video: " + rewardEvents.log + ", ready to show: " + reward.isVideoAdOk());

        List<Object> ads = new ArrayList<>();
        new NativeAds(screen, "app1", "native_list", 1).setListener(new NativeAdsListener() {
            public void onAdReady(ArrayList<NativeAdResponse> list) {
                for (NativeAdResponse ad : list) {
                    ads.add("native ad: " + ad.getTitle() + " / " + ad.getDesc() + " / " + ad.getImgUrl());
                }
            }

            public void onAdFailed(String msg) {
                ads.add("native ad failed: " + msg);
            }
        });
        new NativeVideoAd(screen, VideoLayoutType.Feed, "app1", "native_video", null).setListener(new NativeVideoAdListener() {
            public void onAdReady(ArrayList<NativeVideoResponse> list) {
                for (NativeVideoResponse ad : list) {
                    ads.add("native video ad: " + ad.getTitle() + " / " + ad.getDesc() + " / " + ad.getVideoUrl());
                }
            }

            public void onAdFailed(String msg) {
                ads.add("native video ad failed: " + msg);
            }
        });
        AdHost.await(screen, "native ads", () -> ads.size() >= 2);
        ads.forEach(System.out::println);
    }

    /** An AdView of a format for a slot, on the screen or not; prints what its listener reports. */
    private static AdView format(Activity screen, AdSize size, String slot, boolean onScreen) {
        AdView adView = new AdView(screen, size, "app1", slot, null);
        if (onScreen) {
            AdHost.show(screen, adView);
        }
        listen(screen, adView, slot, onScreen ? "show" : "ready");
        return adView;
    }

    private static void listen(Activity screen, AdView adView, String name, String until) {
        AdHost.Events events = new AdHost.Events();
        adView.setListener(events);
        AdHost.await(screen, name, () -> events.has(until) || events.has("failed"));
        System.out.println(name + ": " + events.log);
    }
}
