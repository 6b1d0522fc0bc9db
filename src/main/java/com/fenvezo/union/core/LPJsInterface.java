package com.fenvezo.union.core;

import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;

import org.json.JSONObject;

/**
 * Bridge for landing-page JavaScript. Clicks here carry no touch data, so the click object is
 * null.
 */
public class LPJsInterface {
	public LPJsInterface(WebView webview, Handler handler) {
		this.webView = webview;
		this.handler = handler;
	}

	WebView webView;
	Handler handler;
	
	@JavascriptInterface
	public void doAction(final String action) {
		Log.d("JsInterface.doAction," + action + " thread:" + Thread.currentThread());
		// Moves work off the JavaScript binder thread. Malformed action JSON is only debug-logged.
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject act = new JSONObject(action);
					AdUtil.setImpressed2(webView.getContext(), act, null);
					AdUtil.handleActionUrl(webView.getContext(),act,null);
				} catch (Exception e) {
					Log.d(e);
				}
			}

		});
	}
}
