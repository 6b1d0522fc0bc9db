/*
 * Public handle for one native video ad request. The constructor immediately starts a NativeVideo
 * request. Results come back through NativeVideoListenerCallback, which posts them to the main
 * thread and forwards them to whatever listener is set when the post runs.
 */
package com.fenvezo.union;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * 信息流视频广告
 */
public class NativeVideoAd {

    /**
     * Main-thread handler shared with NativeVideo, which uses it for result callbacks and its
     * log-queue check.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public class NativeVideoListenerCallback {

        private void dispatchCallback(final int code, final String msg, final ArrayList<NativeVideoResponse> videoAds) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The listener is read when the post runs, not when it was queued. A listener
                    // set after construction but before delivery still receives the result; with
                    // none set, the result is dropped.
                    NativeVideoAdListener videoAdListener = listener;
                    if (videoAdListener == null) {
                        return;
                    }
                    switch (code) {
                        case 1:
                            videoAdListener.onAdReady(videoAds);
                            break;
                        case 2:
                            videoAdListener.onAdFailed(msg);
                            break;
                    }
                }
            });
        }

        public void onAdReady(ArrayList<NativeVideoResponse> videoAds) {
            dispatchCallback(1, "", videoAds);
        }

        public void onAdFailed(final String msg) {
            dispatchCallback(2, msg, null);
        }
    }

    NativeVideoAdListener listener;

    NativeVideoListenerCallback listenerCallback;


    public NativeVideoAd(Context context, VideoLayoutType videoLayoutType, String appId, String posId, API api) {
        layoutType = videoLayoutType.getValue();
        // The request starts here, before the caller has a chance to call setListener or the
        // playback setters.
        new NativeVideo(context, this, appId, posId, layoutType, api);
    }

    boolean autoPlay = false;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    boolean voiceOn = false;

    public void setVoiceOn(boolean voiceOn) {
        this.voiceOn = voiceOn;
    }

    private int layoutType;

    public void setListener(NativeVideoAdListener listener) {
        this.listener = listener;
        listenerCallback = new NativeVideoListenerCallback();
    }

    public NativeVideoListenerCallback getListener() {
        // Before setListener, a new callback is returned on each call. It still delivers to the
        // listener field, so not caching it loses nothing.
        if (null == listenerCallback) {
            return new NativeVideoListenerCallback();
        }
        return listenerCallback;
    }

}
