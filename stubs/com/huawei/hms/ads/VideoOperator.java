package com.huawei.hms.ads;

/**
 * Stand-in for Huawei's video of a native ad (the Huawei ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface VideoOperator {

    boolean hasVideo();

    void setVideoLifecycleListener(VideoLifecycleListener listener);

    abstract class VideoLifecycleListener {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }

        public void onVideoPause() {
        }

        public void onVideoMute(boolean isMute) {
        }
    }
}
