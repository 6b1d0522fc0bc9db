package com.baidu.browser.sailor;

import android.content.Context;
import android.webkit.WebView;

/**
 * Stand-in for the novel SDK's web view (the embedded browser is not in the tree): a plain WebView.
 */
public class BdSailorWebView extends WebView {
    public BdSailorWebView(Context context) {
        super(context);
    }
}
