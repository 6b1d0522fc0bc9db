package app.novel.lib.business.ad.auth;

import android.util.Log;

/**
 * Stand-in for the novel SDK's purchase of ad-free time from the bookshelf (billing is not rebuilt): it
 * answers unpaid, so the ad-free state (AuthInfoManager) stays as it is.
 */
public class BookshelfBuyTask implements Runnable {
    public final BuyFreeAdAuthCallback callback;

    public BookshelfBuyTask(BuyFreeAdAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.i("NovelAd", "ad-free purchase not paid");
    }
}
