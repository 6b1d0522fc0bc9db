package com.fenvezo.union;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.fenvezo.polyunion.view.AdConfig;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.NativeAdsResponse;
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
 * native loaders, and prints what each reports and shows; then, through the mediation
 * (com.fenvezo.polyunion), a splash, a reward video and a native ad, each from its slot's channels.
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
        // Set before any video ad is requested, so each video lasts 3000 ms.
        AdHost.videosLast(3000);
        Activity screen = AdHost.screen();
        // A format on the screen is awaited until "show"; one off the screen is awaited only until
        // "ready".
        AdView splash = format(screen, AdSize.Splash, "splash", true);
        // The splash's image view; its drawable's size is printed.
        Drawable image = AdHost.find(splash, ScaleImageView.class).getDrawable();
        System.out.println("  shows an image of " + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + " px");
        AdView banner = format(screen, AdSize.Banner, "banner", true);
        System.out.println("  renders " + shadowOf(AdHost.find(banner, WebView.class)).getLastLoadedUrl());
        AdView interstitial = format(screen, AdSize.InterstitialAd, "interstitial", false);
        // Shown only after "ready" was reported.
        interstitial.showInterstialAd(AdView.INTERSTIALAD_SHOW_TYPE1);
        // Prints whether the interstitial now sits in the window.
        System.out.println("  shown over the screen: " + (AdHost.find(screen.getWindow().getDecorView(), InterstialAds.class) != null));
        AdView nativeBanner = new AdView(screen, AdSize.NativeBanner, "app1", "native_banner", null);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(nativeBanner.getBannerTotalView());
        // Listens only after the banner's layout is on the screen.
        listen(screen, nativeBanner, "native banner", "show");
        System.out.println("  screen texts " + AppHost.texts(screen));
        AdView reward = new AdView(screen, AdSize.Video, "app1", "reward_video", null);
        AdHost.Events rewardEvents = new AdHost.Events();
        reward.setRewardVideoListener(rewardEvents);
        // Ends at the first callback of any kind, ready or failed.
        AdHost.await(screen, "reward video", () -> !rewardEvents.log.isEmpty());
        // The log and isVideoAdOk show whether the video can be shown.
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
        // Each ad or failure adds one line, and the wait ends at two lines in all.
        AdHost.await(screen, "native ads", () -> ads.size() >= 2);
        ads.forEach(System.out::println);
    }

    @Test
    public void showMediatedAds() {
        AdHost.videosLast(3000);
        Activity screen = AdHost.screen();
        // Mediated views are built only after the mediation's init has finished.
        AdHost.initMediation(screen);
        // The full-size container the mediated splash is shown in.
        RelativeLayout container = new RelativeLayout(screen);
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(container, new FrameLayout.LayoutParams(-1, -1));
        com.fenvezo.polyunion.view.AdView splash = new com.fenvezo.polyunion.view.AdView(screen,
                new AdRequestConfig.Builder().slotId("m_splash").AdSize(AdConfig.AD_TYPE_SPLASH).splashContainer(container).build());
        AdHost.Events splashEvents = new AdHost.Events();
        splash.setListener(splashEvents);
        // Ends on show or on failure, so a failing channel does not stall the demo.
        AdHost.await(screen, "mediated splash", () -> splashEvents.has("show") || splashEvents.has("failed"));
        // the splash shows in the host's container
        Drawable image = AdHost.find(container, ScaleImageView.class).getDrawable();
        // getAdSource names the channel that served the splash.
        System.out.println("mediated splash: " + splashEvents.log + " from " + splash.getAdSource() + ", an image of "
                + image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight() + " px");

        com.fenvezo.polyunion.view.AdView reward = new com.fenvezo.polyunion.view.AdView(screen,
                new AdRequestConfig.Builder().slotId("m_reward").AdSize(AdConfig.AD_TYPE_REWARDVIDEO).build());
        AdHost.Events rewardEvents = new AdHost.Events();
        reward.setRewardVideoListener(rewardEvents);
        // Ends on ready or on failure.
        AdHost.await(screen, "mediated reward video", () -> rewardEvents.has("ready") || rewardEvents.has("failed"));
        System.out.println("mediated reward video: " + rewardEvents.log + " from " + reward.getAdSource()
                + ", ready to show: " + reward.isRewardVideoOk());

        List<NativeAdsResponse> ads = new ArrayList<>();
        new com.fenvezo.polyunion.view.NativeAd(screen, new AdRequestConfig.Builder().slotId("m_native").build())
                .setListener(new com.fenvezo.polyunion.listener.NativeAdsListener() {
                    public void onAdReady(ArrayList<NativeAdsResponse> list) {
                        ads.addAll(list);
                    }

                    public void onAdFailed(String msg) {
                        System.out.println("mediated native ad failed: " + msg);
                    }
                });
        // Only an ad ends this wait; onAdFailed only prints.
        AdHost.await(screen, "mediated native ad", () -> !ads.isEmpty());
        for (NativeAdsResponse ad : ads) {
            System.out.println("mediated native ad from " + ad.getAdSource() + ": " + ad.getTitle() + " / " + ad.getDesc()
                    + " / " + ad.getImageUrls());
        }
    }

    /** An AdView of a format for a slot, on the screen or not; prints what its listener reports. */
    private static AdView format(Activity screen, AdSize size, String slot, boolean onScreen) {
        // The same app id, "app1", as the tests use.
        AdView adView = new AdView(screen, size, "app1", slot, null);
        if (onScreen) {
            AdHost.show(screen, adView);
        }
        // An ad off the screen is never shown, so only "ready" can be awaited.
        listen(screen, adView, slot, onScreen ? "show" : "ready");
        return adView;
    }

    private static void listen(Activity screen, AdView adView, String name, String until) {
        AdHost.Events events = new AdHost.Events();
        adView.setListener(events);
        // "failed" also ends the wait, so one failing format does not block the rest.
        AdHost.await(screen, name, () -> events.has(until) || events.has("failed"));
        System.out.println(name + ": " + events.log);
    }
}
