/*
 * Lets page script in a WebView trigger native ad handling. doAction receives a JSON string, posts
 * the work to the given Handler, checks the current page's origin against the first history entry,
 * then passes the parsed object to AdUtil to record an impression and handle its action URL;
 * errors are logged and dropped.
 */
package com.fenvezo.union.core;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;

import org.json.JSONObject;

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
		// JavascriptInterface calls arrive off the WebView's thread, so all WebView access is
		// posted to the handler.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Only a page of the landing page's own origin (the first page of the view's
				// history, which the ad opened) may report impressions and run actions.
				WebBackForwardList history = webView.copyBackForwardList();
				if (history.getSize() == 0 || !TextUtils.equals(origin(history.getItemAtIndex(0).getUrl()), origin(webView.getUrl()))) {
					return;
				}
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

	private static String origin(String url) {
		Uri uri = Uri.parse(url);
		return uri.getScheme() + "://" + uri.getAuthority();
	}
}
