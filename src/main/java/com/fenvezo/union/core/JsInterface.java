/*
 * Bridges a JavaScript call from the banner page to the native click listener. doAction takes an
 * action JSON string and posts the work to the given Handler. There it builds an ADClickObj from
 * the ad view's touch coordinates, size and click duration, plus the container's load duration,
 * and passes it with the parsed action to clickListener.adOnClick.
 */
package com.fenvezo.union.core;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.fenvezo.union.AdView;
import com.fenvezo.union.util.BannerOldClickListener;
import com.fenvezo.union.util.Log;

import org.json.JSONObject;

public class JsInterface {
	public JsInterface(AdContainer container, Handler mHandler, AdView adView,BannerOldClickListener clickListener) {
		this.container = container;
		handler = mHandler;
		this.adView = adView;
		this.clickListener = clickListener;
	}

	AdView adView = null;
	Handler handler = null;
	AdContainer container = null;
	BannerOldClickListener clickListener;
	
	@JavascriptInterface
	public void doAction(final String action) {
		Log.d("banner invoke handleActionUrl!!!  " + action);
		// @JavascriptInterface methods run on a WebView background thread, so the reads of adView
		// state and the listener call are moved to the handler's thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject coords = new JSONObject(adView.getAbsoluteCoord());
					
					// The coordinates arrive as strings. A missing key gives "", which makes
					// parseInt throw, and the catch below then drops the click without reporting
					// it.
					ADClickObj clickObj = new ADClickObj(Integer.parseInt(coords.optString("down_x"))
							,Integer.parseInt(coords.optString("down_y"))
							,Integer.parseInt(coords.optString("up_x"))
							,Integer.parseInt(coords.optString("up_y"))
							,adView.getWidth(), adView.getHeight()
							,adView.getClickDuration()
							,container != null ? container.getAdLoadDuration() : 0L);
					
					// A malformed action string throws JSONException here, so adOnClick is
					// skipped.
					JSONObject jsonAction = new JSONObject(action);
					clickListener.adOnClick(jsonAction, clickObj);
				} catch (Exception e) {
					Log.e(e);
				}
			}
		});

	}
}
