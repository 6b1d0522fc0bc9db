package com.fenvezo.sdk.ecommerce;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.fenvezo.polyunion.R;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.sdk.ecommerce.view.EcWebView;

/**
 * Full-screen landing page for a "dest_url" extra, with an optional "referer" extra handed to the
 * web view before the first load.
 */
public class EcWebActivity extends Activity {
    private EcWebView webView;
    private ProgressBar progressBar;
    private View close_btn;

    private void loadUrl(String url) {
        Log.e("EcWebActivity loadUrl!");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the page counts as loaded and the bar is hidden; any lower value shows it
                // again, so a new navigation brings it back.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("EcWebActivity onCreate!");
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fenvezo_ec_landing_page_activity);
        Intent intent = getIntent();
        String dst = intent.getStringExtra("dest_url");
        String referer = intent.getStringExtra("referer");

        webView = (EcWebView) findViewById(R.id.fenvezo_ec_landing_page_webview);
        progressBar = (ProgressBar) findViewById(R.id.fenvezo_ec_landing_page_progressbar);
        close_btn = findViewById(R.id.fenvezo_ec_landing_page_close);
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty referer is skipped, so the web view keeps whatever referer it already holds.
        if (!TextUtils.isEmpty(referer)) {
            webView.setWechatReferer(referer);
        }

        // The chrome client is installed inside loadUrl before loading, so the first progress
        // callbacks reach the bar.
        loadUrl(dst);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("EcWebActivity onDestroy!");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Back walks the web history first; only with no history left does the key fall
            // through and close the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        } catch (Exception e) {
            Log.d(e);
        }
        return super.onKeyDown(keyCode, event);
    }

}
