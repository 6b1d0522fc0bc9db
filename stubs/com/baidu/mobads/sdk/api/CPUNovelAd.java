package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.searchbox.novelcoreinterface.NovelCoreFacade;

/**
 * Stand-in for Baidu Mobads' {@code CPUNovelAd} (not served by the registry; the SDK's novel channel with
 * ads): its view is a {@link FrameLayout} that holds the novel home of the embedded novel SDK, made by its
 * host entry NovelCoreFacade.createHomeTabView. No ad is shown and it reaches no network, so the listener
 * is never called.
 */
public class CPUNovelAd {

    private FrameLayout novelView;

    public CPUNovelAd(Activity activity, String appsid, CPUWebAdRequestParam param, CpuNovelListener listener) {
        novelView = new FrameLayout(activity);
        View home = NovelCoreFacade.createHomeTabView(activity, novelView);
        if (home != null) {
            novelView.addView(home);
        }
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
        NovelCoreFacade.destroyHomeTab();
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
