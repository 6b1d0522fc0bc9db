/*
 * A dialog that fills the screen with a single WebView. setUrl starts loading a page and returns
 * the dialog, so callers can chain show. JavaScript is enabled, and links tapped inside the page
 * load in the same WebView.
 */
package com.fenvezo.union.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

public class FenvezoWebViewDialog extends Dialog {

    private Context context;

    private WebView webView;

    public FenvezoWebViewDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setupWebView();
    }

    private void setupWebView(){
        // requestFeature has to come before setContentView, which follows.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        webView = new WebView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.setContentView(webView,layoutParams);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // After the content is set, the window is made to match its parent in both directions so
        // the page fills the screen.
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 打开javascript支持
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each tapped link in this same WebView.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public FenvezoWebViewDialog setUrl(String url){
        // Loading starts at once, even before the dialog is shown.
        webView.loadUrl(url);
        return this;
    }
}
