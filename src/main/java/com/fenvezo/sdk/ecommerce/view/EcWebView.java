package com.fenvezo.sdk.ecommerce.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fenvezo.polyunion.util.Log;
import com.fenvezo.sdk.ecommerce.download.EcDownloadListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * WebView with JavaScript on, caching off, downloads routed to EcDownloadListener, and non-web
 * schemes handed to other apps.
 */
public class EcWebView extends WebView {

    private Context context;
    private String wechatReferer = "";
    public boolean pageLoaded;

    public EcWebView(Context context) {
        super(context);
        init(context);
    }

    public EcWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EcWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setNeedInitialFocus(false);
        settings.setSavePassword(false);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
            settings.setBuiltInZoomControls(true);
        }

        // LOAD_NO_CACHE makes every load go to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.setDownloadListener(new EcDownloadListener(context, new JSONObject(), null));
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set once the first page finishes; nothing here resets it to false.
                pageLoaded = true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.d("AdContainer onReceivedError", errorCode, description, failingUrl);
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load; no page with a bad certificate is shown.
                handler.cancel();
                Log.d("AdContainer ssl error & cancel!");
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hr = view.getHitTestResult();
                Log.d("EcWebView shouldOverrideUrlLoading=", url);
                // These schemes open through ACTION_VIEW and are never loaded in the view; true is
                // returned even when no app handles them.
                if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")
                        || url.startsWith("sms:") || url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Throwable e) {
                        Log.w("EcWebView Jump Failed!");
                        // Only the WeChat pay scheme gets a toast on failure; the others fail with
                        // a log line alone.
                        if (url.startsWith("weixin://wap/pay?")) {
                            Toast.makeText(context, "支付失败，请使用其他支付方式！", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return true;
                }
                // 部分h5的支付，如果有 referer 则需要带上
                if (url.startsWith("https://wx.tenpay.com")) {
                    Map<String, String> headers = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(wechatReferer)) {
                        headers.put("Referer", wechatReferer);
                    } else {
                        Log.w("Invalid referer!");
                    }
                    view.loadUrl(url, headers);
                    return true;
                }
                // Any other non-http(s) scheme is parsed as an intent URI; an unparsable URI is
                // swallowed by returning true.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    Intent intent;
                    try {
                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.DONUT) {
                            return true;
                        }
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    } catch (Exception e) {
                        return true;
                    }
                    // Requires the view's context to be an Activity, or this cast throws.
                    PackageManager pm = ((Activity) context).getPackageManager();
                    ResolveInfo info = pm.resolveActivity(intent, 0);
                    if (info != null) {
                        CharSequence appName = info.loadLabel(pm);
                        Toast.makeText(context, "正在跳转至" + appName.toString(), Toast.LENGTH_SHORT).show();
                    }
                    // Clearing component and selector lets the system choose the target from
                    // action and data alone, rather than a class named in the URI.
                    intent.setComponent(null);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    try {
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                    }
                    return true;
                } else {
                    // A load with a known hit-test type is reloaded in this view; an UNKNOWN_TYPE
                    // hit returns false and leaves the load to the WebView.
                    if (hr != null && hr.getType() != HitTestResult.UNKNOWN_TYPE) {
                        Log.d("view.loadUrl ---" + url);
                        view.loadUrl(url);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Zoom controls are switched on again and destroy is delayed by the zoom-controls timeout,
        // so they can time out before the view is torn down.
        this.getSettings().setBuiltInZoomControls(true);
        this.setVisibility(View.GONE);
        long timeout = ViewConfiguration.getZoomControlsTimeout();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable r = new Runnable() {
            public void run() {
                destroy();
            }
        };
        handler.postDelayed(r, timeout);
        Log.d("lpwebview onDetachedFromWindow!!!");
    }

    /**
     * Empty values are ignored, so the previous referer stays.
     */
    public void setWechatReferer(String wechatReferer) {
        if (!TextUtils.isEmpty(wechatReferer)) {
            this.wechatReferer = wechatReferer;
        }
    }
}
