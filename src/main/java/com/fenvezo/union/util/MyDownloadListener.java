/*
 * Handles a WebView download request by opening its URL outside the app through
 * AdUtil.browserOutSide, then sends an empty message with what 0 to the given handler. Ad
 * parameters come from the constructor's JSON object.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyDownloadListener implements android.webkit.DownloadListener {

    Context context;
    JSONObject params = new JSONObject();
    private Handler handler;
	public MyDownloadListener(Context context,JSONObject param,Handler handler) {
		this.context = context;
		// A null param keeps the empty default object, so the optString reads below never see
		// null.
		if(param!=null)
			this.params = param;
		this.handler=handler;
	}

	@Override
	public void onDownloadStart(final String url, String userAgent, String contentDisposition,String mimetype, long contentLength) {
    	String name = params.optString("title","");
		String packageName = params.optString("pkg","");
		String adId = params.optString("adid","");
		
		name.equals("");
		try {
			JSONArray downloadTrackingArray = new JSONArray(params.optString("durl","[]"));
			JSONArray installTrackingArray = new JSONArray(params.optString("iurl","[]"));
			JSONArray activeTrackingArray = new JSONArray(params.optString("aurl","[]"));
		} catch (Exception e) {
			Log.e(e);
		}
		AdUtil.browserOutSide(context, url, 2, null);
		// Sent after the browser call, and it requires a non-null handler.
		handler.sendEmptyMessage(0);
		
	}

}
