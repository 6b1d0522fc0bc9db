package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Baidu Mobads' {@code CPUNovelAd} (not served by the registry; the SDK's novel channel with
 * ads): its view is a plain empty {@link FrameLayout}, as there is no novel channel or ad to show. It
 * reaches no network, so the listener is never called.
 */
public class CPUNovelAd {

    private FrameLayout novelView;

    public CPUNovelAd(Activity activity, String appsid, CPUWebAdRequestParam param, CpuNovelListener listener) {
        novelView = new FrameLayout(activity);
    }

    /**
     * The view to add to the page; null after {@link #destory()}.
     */
    public View getNovelView() {
        return novelView;
    }

    /**
     * Releases the view (the SDK's own spelling).
     */
    public void destory() {
        novelView = null;
    }

    /**
     * Ad clicks, impressions and reading time of the novel channel.
     */
    public interface CpuNovelListener {
        void onAdClick();

        void onAdImpression();

        void onReadTime(long readTime);
    }
}
