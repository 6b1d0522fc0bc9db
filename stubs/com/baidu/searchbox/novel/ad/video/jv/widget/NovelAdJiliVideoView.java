package com.baidu.searchbox.novel.ad.video.jv.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the novel SDK's reward video view (ads are not rebuilt; it shows nothing) and its event
 * that the ad-free time is unlocked.
 */
public class NovelAdJiliVideoView extends FrameLayout {

    public static class RewardUnlockEvent {
    }

    public NovelAdJiliVideoView(Context context) {
        super(context);
    }
}
