package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's listener of a banner load.
 */
public interface BannerLoadListener {
    void onLoadFailed();

    void onLoadSuccess(BannerAd ad);
}
