/*
 * Shows ad HTML inside a transparent WebView. The constructor sets up the WebView, registers a
 * JsInterface object, installs a client that records when a page finishes and cancels on SSL
 * errors, and finally loads a fixed shell page that holds an empty iframe. Each later call to
 * refreshIframe(AdBuffer) passes the ad's markup through a javascript: URL into that iframe and
 * stamps the start time, so getAdLoadDuration can return end minus start. Clicks inside the iframe
 * are turned into a JSON call on the registered interface. The loaded flag is set by the first
 * layout, or on attach under a hidden ancestor.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvezo.union.AdView;
import com.fenvezo.union.util.BannerOldClickListener;
import com.fenvezo.union.util.Log;

final class AdContainer extends WebView {
    private long loadStartTime;
    private long loadEndTime;

    /**
     * The start comes from refreshIframe and the end from onPageFinished. Both fields are 0 before
     * anything happens, giving 0. If the latest start is later than the latest end, the result is
     * negative.
     */
    public long getAdLoadDuration() {
        return loadEndTime - loadStartTime;
    }

    AdView adView;

    /**
     * The shell page loaded once by the constructor. Its refreshIframe function writes the given
     * markup into the ad_frame iframe's document. A click handler then walks up through parents,
     * at most as many steps as there are elements, until it reaches an anchor or the document
     * node. It passes that element's href and its extra attribute (default "{}") as a JSON string
     * to doAction, but only when the registered interface exposes it.
     */
    private String htmlTemplate = "<!doctype html> <html style='width:100%;height:100%;padding:0;margin:0;overflow:hidden'> <head>     <meta charset='utf-8'>     <meta name='viewport' content='initial-scale=1.0, user-scalable=no,target-densitydpi=device-dpi' />     <title></title>     <script type='text/javascript'>       function refreshIframe(data){            var s = document.getElementById('ad_frame').contentDocument;        s.write(data);            s.close();                    s.addEventListener('click',function(evt){                evt.preventDefault();                var target = evt.target;                var maxDepth = s.getElementsByTagName('*').length;                while(maxDepth && target.nodeType !== 9 && target.tagName.toLowerCase() !== 'a'){                    target = target.parentNode;                    maxDepth--;                }                                if(window.FENVEZO && window.FENVEZO.doAction){                            var actionParams = {};                    actionParams.url = target.getAttribute(\"href\") || target.href;                    actionParams.extra = target.getAttribute(\"extra\") || \"{}\";                    window.FENVEZO.doAction(JSON.stringify(actionParams));                    }            });                           if (s.attachEvent){                    s.attachEvent('onload', function(){                        alert('Local iframe is now loaded.');});               } else {                    s.onload = function(){                        alert('Local iframe is now loaded.');                    };                }    }  </script></head><body style='width:100%;height:100%;margin: auto;overflow:hidden'>        <iframe id='ad_frame' frameborder='no' border='0' style='width:100%;height:100%;display:block' ></iframe></body></html>";

    /**
     * %s receives the ad HTML as given, wrapped in double quotes, forming a javascript: URL that
     * calls the shell's refreshIframe.
     */
    private String refreshScriptTemplate = "javascript:refreshIframe(\"%s\")";

    private final JsInterface jsInterface;
    /**
     * Becomes true once, either at the first onLayout or in onAttachedToWindow when an ancestor is
     * GONE; after that both callbacks return early.
     */
    private boolean loaded = false;

    AdBuffer adBuffer;

    public AdContainer(AdView adView, BannerOldClickListener listener) {
        super(adView.getContext());

        this.adView = adView;

        setBackgroundColor(Color.TRANSPARENT);

        // adSize 1 keeps the view non-focusable; every other size makes it focusable and requests
        // focus in the downward direction.
        if (adView.adSize != 1) {
            setFocusable(true);
            requestFocus(FOCUS_DOWN);
        } else {
            setFocusable(false);
        }


        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setNeedInitialFocus(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(true);

        // One private app directory, "database", backs the DOM database, the app cache and the
        // geolocation database; taking it from the application context ties the path to the app,
        // not the activity.
        String databaseDir = adView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabasePath(databaseDir);

        webSettings.setDatabaseEnabled(true);

        webSettings.setAppCacheEnabled(true);


        webSettings.setAppCachePath(databaseDir);

        // 1024 * 1024 * 5 = 5,242,880 bytes of app cache.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 5);


        webSettings.setGeolocationEnabled(true);

        webSettings.setGeolocationDatabasePath(databaseDir);

        this.setVerticalScrollBarEnabled(false);


        this.setWebChromeClient(new WebChromeClient());

        Log.d("AdContainer.type=" + adView.adSize);
        
        // Registered before loadHtmlData below, because an interface added with
        // addJavascriptInterface becomes visible to pages loaded after it is added; the shell's
        // click handler looks it up on window.
        jsInterface = new JsInterface(this, adView.mHandler, adView, listener);
        this.addJavascriptInterface(jsInterface, "FENVEZO");

        Log.d("AdContainer.constructor threadid:"+Thread.currentThread().getId());
        this.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {

                Log.d("onLoadResource:", url);
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Runs for every finished page, including the initial shell, so getAdLoadDuration
                // always uses the most recent finish.
                loadEndTime = System.currentTimeMillis();
                Log.d("zzb::WebViewClient::onPageFinished");

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                Log.d("AdContainer onReceivedError", errorCode + description + failingUrl);
                super.onReceivedError(webView, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any SSL error cancels the request instead of proceeding; nothing else is done
                // besides logging.
                sslErrorHandler.cancel();

                Log.d("AdContainer ssl error & cancel!");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("AdContainer shouldOverrideUrlLoading", url);
                // Returning the default result leaves navigation to the WebView itself.
                return super.shouldOverrideUrlLoading(webView, url);
            }

        });

        // Loaded last, once settings, the chrome client, the JavaScript interface and the view
        // client are all in place.
        loadHtmlData(this, htmlTemplate);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (loaded) {
            return;
        }

        // An ancestor set to GONE marks the view loaded here, as a layout pass would; no content
        // is loaded, only logged.
        boolean hasGone = hasGoneParent();

        Log.d("AdContainer.onAttachedToWindow:"+hasGone);
        if (hasGone) {
            loaded = true;
            Log.d("AdContainer.Constructor.onAttachedToWindow Load from", htmlTemplate);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        Log.d(" AdContainer.Constructor.onLayout"+changed+left+top+right+bottom+loaded);
        if (loaded) {
            return;
        }

        {
            // Any first layout pass sets the flag, so once the view has been laid out the early
            // return always applies.
            loaded = true;
        }
    }

    public void refreshIframe(AdBuffer buffer) {

        // A null buffer, null HTML or empty HTML returns without touching the timing fields or the
        // page.
        if (buffer == null || buffer.getHtml() == null || buffer.getHtml().equals("")) {
            return;
        }

        // A last show time of 0 means never shown, so the stamp is written only on the first
        // display.
        if (buffer.getLastShowTime() == 0) {
            buffer.setLastShowTime(System.currentTimeMillis());
        }

        Log.d("AdContainer,refresh html: "+buffer.getHtml());
        // The start time is taken before loadUrl, so a finish reported afterwards is never earlier
        // than this start.
        loadStartTime = System.currentTimeMillis();
        loadUrl(String.format(refreshScriptTemplate, buffer.getHtml()));
    }

    /**
     * Climbs the parent chain and returns true at the first ancestor whose visibility is GONE. A
     * parent that is not a View makes the cast throw; that exception is caught and logged, and the
     * method returns false. Reaching a null parent also gives false.
     */
    private boolean hasGoneParent() {
        boolean var = true;
        try {
            View v = (View) this.getParent();

            while (v != null) {
                if (v.getVisibility() == View.GONE) {
                    return var;
                }
                v = (View) v.getParent();
            }

        } catch (Exception e) {
            Log.d("hasParentGoneSetting", "AdContainer没有设置为Gone的父控件");
        }
        return false;
    }

    private void loadHtmlData(WebView webView, String htmlres) {
        if (webView != null) {
            try {
                Log.d("AdContainer.Constructor Load data:", htmlres);
                // Loaded as text/html in UTF-8; any exception is logged and swallowed, which
                // leaves the view without the shell.
                webView.loadData(htmlres, "text/html", "UTF-8");
            } catch (Exception e) {
                Log.d("AdContainer:error in loadUrl");
            }


        }
    }
}
