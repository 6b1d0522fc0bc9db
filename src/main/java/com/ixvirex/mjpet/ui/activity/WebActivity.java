package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.rlxs.android.reader.R;

/**
 * A web page (extra "url") under a title bar. The bar shows the first page's title; with
 * "forceTitle" it follows the title of every page loaded. "shareShow" adds a share action that
 * hands the current address to the system share sheet. Back goes back in the page history first.
 */
public class WebActivity extends BaseTitleActivity {

    protected WebView webView;
    private boolean forceTitle;
    private boolean shareShow;
    private boolean titleShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses swap the layout through getLayoutId. It must still hold a WebView with id
        // web_view.
        setContentView(getLayoutInflater().inflate(getLayoutId(), null));
        // The bar stays empty until a page reports a title.
        setTitle("");
        forceTitle = getIntent().getBooleanExtra("forceTitle", false);
        shareShow = getIntent().getBooleanExtra("shareShow", false);
        webView = findViewById(R.id.web_view);
        setupWebView(webView);
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Runs before the page loads.
     */
    protected void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Without forceTitle only the first non-empty title sticks. An empty title never
                // clears the bar.
                if ((forceTitle || !titleShown) && !TextUtils.isEmpty(title)) {
                    showTitle(title);
                }
            }
        });
    }

    protected void showTitle(String title) {
        setTitle(title);
        titleShown = true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shareShow) {
            menu.add(0, 1, 0, "分享").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Id 1 is the share action added in onCreateOptionsMenu.
        if (item.getItemId() == 1) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The current address may differ from the "url" extra after navigation or redirects.
            intent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
            startActivity(Intent.createChooser(intent, "分享"));
            return true;
        }
        return super.onOptionsItemSelected(item);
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
