package com.ixvirex.mjpet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvirex.mjpet.databinding.WriterActivityBinding;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.PrefsUtils;

/**
 * The writer centre: ApiConfig.WRITER_URL with the login token, in a WebView placed in
 * webViewContainer. The title bar follows the page's title; back goes back in the page history
 * first.
 */
public class WriterActivity extends BaseTitleActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WriterActivityBinding binding = WriterActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("作者中心");
        // Built in code with this activity as its context, then placed in webViewContainer.
        webView = new WebView(this);
        binding.webViewContainer.addView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Every non-empty page title replaces the bar title, so "作者中心" shows only until
                // the page reports one.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        // The token is appended as a "token" query parameter, so WRITER_URL must not already
        // contain a '?'.
        webView.loadUrl(ApiConfig.WRITER_URL + "?token=" + PrefsUtils.getInstance().getString("KEY_TOKEN"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
