package com.fenvezo.sdk.ecommerce.download;

import android.content.Context;
import android.os.Handler;
import android.webkit.DownloadListener;

import com.fenvezo.union.util.AdUtil;

import org.json.JSONObject;

/**
 * The e-commerce web view's download hook: as the ad landing page's MyDownloadListener does, it
 * hands the file's URL to a browser outside the app, then signals the handler when one is given.
 */
public class EcDownloadListener implements DownloadListener {

    private final Context context;
    private final Handler handler;

    public EcDownloadListener(Context context, JSONObject params, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                long contentLength) {
        // The web view downloads nothing itself: the URL goes to a browser outside the app.
        AdUtil.browserOutSide(context, url, 2, null);
        if (handler != null) {
            // An empty message 0: it signals only that the download was handed on.
            handler.sendEmptyMessage(0);
        }
    }
}
