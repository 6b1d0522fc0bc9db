package com.fenvezo.union;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.fenvezo.polyunion.util.CacheState;
import com.fenvezo.polyunion.view.InitSDKConfig;
import com.fenvezo.union.util.AdConfig;
import com.ixvirex.mjpet.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import adserver.AdServer;

/**
 * The host app's part for the ad SDK's tests and example: the ad-server stand-in and the setting that
 * points the SDK at it, an activity that holds the ads, and a listener that records what the SDK
 * reports. Waiting reuses AppHost.await (main looper steps that let the SDK's threads reply).
 */
final class AdHost {

    /**
     * Static helpers only; never instantiated.
     */
    private AdHost() {
    }

    /**
     * Starts the stand-in and points the SDK at it (AdConfig.SERVER_SETTING); call it from @BeforeClass.
     * The app that hosts the SDK gets its own backend too (AppHost.startServer), as in the app's tests.
     */
    static String startServer() {
        AppHost.startServer();
        String base = AdServer.start();
        // A JVM-wide property: it stays set for every later test in the same run.
        System.setProperty(AdConfig.SERVER_SETTING, base);

        return base;
    }

    /**
     * The host's start of the mediation (com.fenvezo.polyunion): its SDK init with the mediation app
     * id "poly1", which runs in the background; returns once the SDK has taken it.
     */
    static void initMediation(Activity screen) {
        com.fenvezo.polyunion.view.AdView.initSDK(screen.getApplicationContext(),
                new InitSDKConfig.Builder().AppId("poly1").build());
        // The init runs in the background; mediated ads are requested only after the app id
        // appears in CacheState.
        await(screen, "the mediation's init", () -> "poly1".equals(CacheState.getAppId()));
    }

    /** A started, empty activity: the host screen that shows the ads. */
    static Activity screen() {
        // setup() takes the activity through create, start and resume, so it is visible and its
        // content FrameLayout exists.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Puts an ad view on the screen, full size, as a host's layout holds it. */
    static AdView show(Activity screen, AdView adView) {
        ((FrameLayout) screen.findViewById(android.R.id.content)).addView(adView, new FrameLayout.LayoutParams(-1, -1));
        return adView;
    }

    /**
     * Shares the app's wait, so SDK callbacks posted to the main looper run while the condition is
     * polled.
     */
    static void await(Activity screen, String what, BooleanSupplier condition) {
        AppHost.await(screen, what, condition);
    }

    /** The first view of a class in a view tree, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        // Depth-first. The root itself counts, and among children the earliest in order wins.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The device's media decoder, which Robolectric doesn't have: every video the SDK plays lasts
     * this long and starts rendering after 100 ms (MediaPlayer's MEDIA_INFO_VIDEO_RENDERING_START).
     */
    static void videosLast(int millis) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            // Duration and preparation delay. For example, videosLast(3000) gives a 3000 ms video
            // that prepares at once.
            ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(millis, 0);
            // The rendering-start info arrives 100 ms into playback, not at time 0.
            info.scheduleInfoAtOffset(100, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            return info;
        });
    }

    /**
     * Opens the reward video player that the SDK has started and plays its video, with the media player
     * that Robolectric's VideoView lacks (it opens the file and plays it); returns the player, which
     * the user closes.
     */
    static ActivityController<RewardVideoActivity> playRewardVideo() throws IOException {
        // Takes the next started activity off the queue; anything other than the player fails the
        // assertion.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RewardVideoActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RewardVideoActivity> player = Robolectric.buildActivity(RewardVideoActivity.class, started).setup();
        VideoView video = find(player.get().getWindow().getDecorView(), VideoView.class);
        // The shadowed VideoView plays nothing, so a MediaPlayer opens its path, using the media
        // info set by videosLast.
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(shadowOf(video).getVideoPath());
        media.prepare();
        // The player's end reaches the VideoView's listener, so the SDK sees the video complete.
        media.setOnCompletionListener(shadowOf(video).getOnCompletionListener());
        // Passed to the SDK's prepared listener as a VideoView would pass it, before start() is
        // called.
        shadowOf(video).getOnPreparedListener().onPrepared(media);
        media.start();
        return player;
    }

    /**
     * Records every callback of the AdView and reward video listeners, the SDK's own and the
     * mediation's, in order ("show", "failed: ...").
     */
    static final class Events implements AdViewListener, RewardVideoListener,
            com.fenvezo.polyunion.listener.AdViewListener, com.fenvezo.polyunion.listener.RewardVideoListener,
            com.fenvezo.polyunion.listener.NativeInterstialAdListener {
        /**
         * SDK threads may add while the test reads, so the list is synchronized.
         */
        final List<String> log = Collections.synchronizedList(new ArrayList<>());

        boolean has(String event) {
            // Iterating a synchronized list needs its own lock.
            synchronized (log) {
                for (String e : log) {
                    // Matches the bare name or the name with a detail. For example, has("failed")
                    // matches "failed: timeout", but not "failedX".
                    if (e.equals(event) || e.startsWith(event + ":")) {
                        return true;
                    }
                }
            }
            return false;
        }

        public void onAdShow() { log.add("show"); }
        /**
         * Every close callback of the different listeners is logged as "dismissed", so tests check
         * a single name.
         */
        public void onAdDismissed() { log.add("dismissed"); }
        public void onAdDismiss() { log.add("dismissed"); }
        public void onAdFailed(String reason) { log.add("failed: " + reason); }
        public void onAdReady() { log.add("ready"); }
        public void onAdClick(String action) { log.add("click: " + action); }
        public void onDialogShow() { log.add("dialog"); }
        public void onDialogDismissed() { log.add("dialog dismissed"); }
        public void onAdSwitch() { log.add("switch"); }
        /**
         * Both end-of-video callbacks are logged as "completed".
         */
        public void onPlayCompleted() { log.add("completed"); }
        public void onAdSkip() { log.add("skip"); }
        public void onAdDismissed(String msg) { log.add("dismissed"); }
        public void onVideoCached() { log.add("cached"); }
        public void onVideoComplete() { log.add("completed"); }
        public void onAdReward() { log.add("reward"); }
        public void onAdClose() { log.add("dismissed"); }
        public void onError(String message) { log.add("error: " + message); }
        public void onDisLikeDialogShow() { log.add("dislike"); }
    }
}
