package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's reply to a banner request (ads are not rebuilt, so a request only fails):
 * the loader's listener hears that the load failed.
 */
public class AdRequestCallback {
    public final BaseAdLoader loader;
    public final BannerLoadListener listener;
    public final boolean preload;

    public AdRequestCallback(BaseAdLoader loader, BannerLoadListener listener, boolean preload) {
        this.loader = loader;
        this.listener = listener;
        this.preload = preload;
    }

    public void onFailed() {
        if (listener != null) {
            listener.onLoadFailed();
        }
    }
}
