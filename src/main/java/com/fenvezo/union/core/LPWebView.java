/*
 * A WebView for landing pages. The constructor enables JavaScript, DOM storage and zoom, sets a
 * custom user agent and no caching, exposes an LPJsInterface to pages as FENVEZO, and sends
 * downloads to MyDownloadListener. Its WebViewClient keeps http(s) navigation inside the view and
 * hands mail, geo, tel and sms links to the system. Any other scheme is parsed as an intent URI
 * and launched as an external activity. A RefrashButtonState set through setRefrash gets back and
 * forward availability whenever a page starts or history changes. On detach the view hides itself
 * and destroys itself after a delay.
 */
package com.fenvezo.union.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewConfiguration;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.MyDownloadListener;
import com.fenvezo.union.util.ToastUtil;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class LPWebView extends WebView {
	RefrashButtonState buttonState;
	public LPWebView(final Context ctx, Handler handler) {
		super(ctx);

		WebSettings settings = this.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);

		settings.setNeedInitialFocus(false);
		// enable H5 caches
		settings.setDomStorageEnabled(true); //JSON localstorage使用（client网页本地存储权限）

		settings.setSupportZoom(true);
		// enable built-in zoom controls and custom user agent on API level 3+
		if (Build.VERSION.SDK_INT >= 3) {
			settings.setBuiltInZoomControls(true);
			String ua = AdUtil.getUA(ctx);
			settings.setUserAgentString(ua);
		}
		// disable caches
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// enable remote debugging for debuggable builds where the platform supports it
		try {
			// Remote debugging follows the app's debuggable flag, so release builds pass false.
			boolean debuggable = (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			// The method is looked up by reflection, so platforms without it throw
			// NoSuchMethodException, which the catch only logs.
			Method setWebContentsDebuggingEnabled = WebView.class.getMethod("setWebContentsDebuggingEnabled",
					boolean.class);
			setWebContentsDebuggingEnabled.invoke(this, debuggable);
			
			Log.d("setWebContentsDebuggingEnabled(" + debuggable + ")");
		} catch (Exception e) {
			Log.d("no setWebContentsDebuggingEnabled");
		}
		// Pages reach LPJsInterface through the global JavaScript name FENVEZO.
		this.addJavascriptInterface(new LPJsInterface(this, handler), "FENVEZO");
		this.setDownloadListener(new MyDownloadListener(ctx, new JSONObject(), handler));


		setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.d("AdContainer shouldOverrideUrlLoading", url);
				Log.e("AdContainer shouldOverrideUrlLoading", url);

				// The rewritten URL, not the original, decides every branch below.
				url=AdUtil.urlHongReplace(ctx, url);

				// Returning true stops the WebView from loading these schemes itself. If no app
				// can handle the intent, the exception is printed and the link is consumed.
				if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:") || url.startsWith("sms:")) {
					try {
						Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
						ctx.startActivity(i);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return true;
				} else if (url.startsWith("http:") || url.startsWith("https:")) {
					Log.d("view.loadUrl ---" + url);
					// The view loads the URL explicitly, and the final return true still keeps the
					// navigation inside this view.
					view.loadUrl(url);
				} else {
					Intent intent;
					try {
						if (Build.VERSION.SDK_INT < 4) { // Too old to do the rest
							return true;
						}

						// If the URI cannot be parsed as an intent, the URL is consumed silently.
						intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					} catch (Exception e) {
						
						return true;
					}

					// This cast requires the constructor's context to be an Activity.
					Activity lp=(Activity) ctx;
					PackageManager pm = lp.getPackageManager();
					// resolveActivity returns null when no app matches. The toast is then skipped,
					// but the launch is still attempted.
					ResolveInfo name = pm.resolveActivity(intent, 0);
					if (name != null){
						String lableName =	 name.loadLabel(pm).toString();
						ToastUtil.showToast(ctx, "正在跳转至"+lableName, Toast.LENGTH_LONG);
					}						
					// Clearing the component and selector makes the system resolve the intent from
					// its action and data rather than from a component named in the URI.
					intent.setComponent(null);
					if (Build.VERSION.SDK_INT >= 15) { // setSelector supported since API 15
						intent.setSelector(null);
					}
					try {
						LPWebView.this.getContext().startActivity(intent);
					} catch (Exception e) {
					}
				}
				return true;
			};

			@Override
			public void onPageStarted(WebView view, String url, Bitmap facivon) {
				
		// After each page start, forward is enabled only if canGoForward, and the first-page flag
		// is the inverse of canGoBack.
		if(buttonState != null){
			buttonState.setForwardButtonEnable(LPWebView.this.canGoForward());
			buttonState.setFirstPage(!LPWebView.this.canGoBack());
			
		}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				isLoadingComplete = true;

			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Log.d("AdContainer onReceivedError", errorCode, description, failingUrl);
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// Cancelling makes pages with certificate errors fail to load instead of
				// proceeding.
				handler.cancel();
				Log.d("AdContainer ssl error & cancel!");
			}

			@Override
			public void doUpdateVisitedHistory(WebView view, String url,
					boolean isReload) {
				
				// Repeats the onPageStarted update so the button state also follows history
				// changes.
				if(buttonState != null){
					
					buttonState.setForwardButtonEnable(LPWebView.this.canGoForward());
					buttonState.setFirstPage(!LPWebView.this.canGoBack());
					
				}
			}
			});

		setWebChromeClient(new WebChromeClient());
	}
	
	interface RefrashButtonState{
		void setFirstPage(boolean b);
		
		void setForwardButtonEnable(boolean b);
		
		void setBackButtonEnable(boolean b);
	}

	
	public float close_offset = 0;
	
	public void isKaijiaUrl(String url){
		url.contains("//4g.shop.example");
	}

	public boolean isLoadingComplete = false;
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		

		WebSettings settings = this.getSettings();
		settings.setBuiltInZoomControls(true);
		setVisibility(GONE);
		// Destruction waits the platform's zoom-controls timeout on the main looper instead of
		// running right away.
		long dismisstime = ViewConfiguration.getZoomControlsTimeout();
		Looper looper = Looper.getMainLooper();
		Handler hand = new Handler(looper);
		hand.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				LPWebView.this.destroy();
			}
		},dismisstime);
		Log.d("lpwebview onDetachedFromWindow!!!");
	}


	/**
	 * A null callback is ignored, so any previously set callback stays active.
	 */
	public void setRefrash(RefrashButtonState buttonStateCallBack) {
       if(buttonStateCallBack != null){
    	   
    	   buttonState = buttonStateCallBack; 
       }
	}
}
