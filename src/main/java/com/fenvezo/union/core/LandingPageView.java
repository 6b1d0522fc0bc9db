/*
 * Builds a full-screen vertical layout for an ad landing page: a title bar with a close button, a
 * thin progress bar and an LPWebView below it. The constructor chooses what to do from the URL
 * prefix. mailto, geo, tel and sms links go to the system and no web view is added. http and https
 * pages load in the web view. Any other scheme is tried as an intent for an installed app, which
 * finishes the activity when an app is found and loads a fallback page otherwise. Deeplink
 * outcomes are reported through the ad's trackingObjs, and the web view calls back through
 * RefrashButtonState so that setFirstPage can gate canGoBack.
 */
package com.fenvezo.union.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class LandingPageView extends LinearLayout implements LPWebView.RefrashButtonState, View.OnClickListener{
	
	Activity activity;
	ImageView closeButton;
	LPWebView webView;
	RelativeLayout titleLayout;
	/**
	 * Tracking entries from the ad JSON, read by trackDeeplink. This is null when the ad object
	 * lacks the key and empty when no ad object is given; trackDeeplink returns at once in both
	 * cases.
	 */
	private JSONArray trackingObjs;
	
	@SuppressLint("NewApi")
	public LandingPageView(final Activity activity,final Handler handler, final String url, String durl,JSONObject adObject) {
		super(activity);
		this.activity = activity;
		this.trackingObjs = adObject!=null?adObject.optJSONArray("trackingObjs"):new JSONArray();
		setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(Color.WHITE);
		titleLayout = new RelativeLayout(activity);
		// View.generateViewId exists only from API 17, so older devices use AdUtil's generator.
		if(Build.VERSION.SDK_INT<17){
			titleLayout.setId(AdUtil.generateViewId());
		}else{
			titleLayout.setId(View.generateViewId());
		}
		// Sizes are in dp multiplied by screen density, so the 50dp title bar is 150 px at density
		// 3.0.
		LinearLayout.LayoutParams titleLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int)(DeviceUtil.getMetrics(activity).density*50));
		addView(titleLayout, titleLP);
		
		closeButton = new ImageView(activity);
		
		closeButton.setBackgroundResource(R.drawable.fenvezo_union_ic_fenvezo_lp_title_close);
		closeButton.setOnClickListener(this);
		RelativeLayout.LayoutParams closeButtonLP = new RelativeLayout.LayoutParams(
				(int)(DeviceUtil.getMetrics(activity).density*25), (int)(DeviceUtil.getMetrics(activity).density*25));
		closeButtonLP.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		closeButtonLP.addRule(RelativeLayout.CENTER_VERTICAL);
		closeButtonLP.leftMargin = (int)(DeviceUtil.getMetrics(activity).density*15);
		titleLayout.addView(closeButton, closeButtonLP);
		
		final ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
		
		progressBar.setMax(100);
		progressBar.setProgressDrawable(new LayerDrawable(new Drawable[] {
				new ColorDrawable(0xffe0e0e0), // 背景
			    new ScaleDrawable(new ColorDrawable(0xff00ffff), 3, 1, 1), // 第二进播放进度条的颜色
			    new ScaleDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { 0xfffed101,
			            0xfffe7901 }), 115, 1, 1) }));
		// The bar is 2dp tall, so it shows as a thin strip between the title bar and the page.
		int progressBackHeight = (int) (2 * DeviceUtil.getMetrics(activity).density);
		addView(progressBar,new LayoutParams(LayoutParams.MATCH_PARENT, progressBackHeight));
		
		
		LinearLayout.LayoutParams webViewLP = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		webView = new LPWebView(activity,handler);
		webView.setRefrash(this);
		// The prefix checks are case-sensitive, so a URL such as TEL:123 falls through to the
		// deeplink branch.
		if(url.startsWith("mailto:") || url.startsWith("geo:") ||url.startsWith("tel:") ||url.startsWith("sms:")){
			try {
				// This branch returns without adding the web view, so the layout keeps only the
				// title bar and the progress bar. A failed launch is only printed.
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}catch (Exception e) {
					e.printStackTrace();
				}
			return;
		} else if (url.startsWith("http:") || url.startsWith("https:")) {
			// plain web pages are loaded directly below
		} else {
			// try to open the deeplink in a matching app, otherwise fall back to the web page
			if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.DONUT){
				try{
					// URI_INTENT_SCHEME parses intent: URIs, including their extras and target, as
					// well as plain scheme URIs.
					Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
					// Requiring BROWSABLE, clearing the component and selector, and stripping the
					// URI grant flags make the link resolve as a browser-opened link would,
					// without naming a specific component or passing read or write URI grants.
					intent.addCategory(Intent.CATEGORY_BROWSABLE);
					intent.setComponent(null);
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						intent.setSelector(null);
					}
					intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
					PackageManager mPackageManager = activity.getPackageManager(); 
					// resolveActivity returns null when no installed app handles the intent, and
					// that case drops through to the web fallback below.
					ResolveInfo info = mPackageManager.resolveActivity(intent, 0);
					if(info != null){
						ToastUtil.showToast(activity,"正在跳转至"+info.loadLabel(mPackageManager).toString(),Toast.LENGTH_LONG);
						    getContext().startActivity(intent);
						    // Success is reported only after startActivity returns. The landing
						    // activity then finishes because the app has taken over.
						    trackDeeplink(true);
						    if(!activity.isFinishing())
						    	activity.finish();
						return;
					}
				}catch(Exception e){
					// A parse or launch failure is logged and then handled the same way as a
					// missing app.
					Log.e(e);
				}
			}
			// Reached when the intent API level is not met, when no app matched, or when parsing
			// or launching threw.
			trackDeeplink(false);
			// durl, when checkStringAvaliable accepts it, replaces the deeplink as the page to
			// show. Otherwise the deeplink URL itself goes to the web view.
			if(AdUtil.checkStringAvaliable(durl)){
				webView.loadUrl(durl);
			}else{
				webView.loadUrl(url);
			}
			// Stops the web view from offering to store passwords typed into the page's forms.
			webView.getSettings().setSavePassword(false);
			addView(webView,webViewLP);
			webView.setWebChromeClient(
			new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// Progress runs from 0 to 100, matching setMax(100). The bar hides at 100 and
					// shows again when a later load reports less than 100.
					progressBar.setProgress(newProgress);
					if (newProgress >= 100) {
						progressBar.setVisibility(View.GONE);
					} else{
						progressBar.setVisibility(View.VISIBLE);
					}

				}
			});
			requestFocus();
			return;
		}
		// http and https pages take this path, which repeats the fallback setup above using the
		// original URL.
		webView.loadUrl(url);
		webView.getSettings().setSavePassword(false);
		addView(webView,webViewLP);
		webView.setWebChromeClient(
		new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				if (newProgress >= 100) {
					progressBar.setVisibility(View.GONE);
				} else{
					progressBar.setVisibility(View.VISIBLE);
				}

			}
		});
		requestFocus();
	}
	
	/**
	 * Finds the first tracking entry whose tracking_event is 103002 on success, or 103001 on
	 * failure. It passes each URL in that entry's tracking_url through AdUtil.currentUrl and sends
	 * it as a GET. When no entry matches, nothing is sent. A JSON error stops the remaining
	 * requests and is only logged.
	 */
	private void trackDeeplink(boolean success){
		if(trackingObjs==null || trackingObjs.length()==0){
			return;
		}
		Log.i("doDeeplinkMonitor: "+success);
		try{
			JSONArray trackingUrls = null;
			for(int i=0;i<trackingObjs.length();i++){
				JSONObject obj = trackingObjs.getJSONObject(i);
				if(success){
					if(obj.optInt("tracking_event")==103002){
						trackingUrls = obj.optJSONArray("tracking_url");
						break;
					}
				}else{
					if(obj.optInt("tracking_event")==103001){
						trackingUrls = obj.optJSONArray("tracking_url");
						break;
					}
				}
			}
			if(trackingUrls==null) trackingUrls = new JSONArray();
			for(int i=0;i<trackingUrls.length();i++){
				String url = trackingUrls.optString(i);
				url = AdUtil.currentUrl(url);
				AdUtil.okhttpGet(activity ,url,true);
			}
		}catch(Exception e){Log.e(e);}
		
	}

	/**
	 * Despite its name, this method performs the back step. When the web view has history and the
	 * current page is not marked first, it navigates back and returns true. A false result leaves
	 * the back press to the caller.
	 */
	public boolean canGoBack() {
		if (webView.canGoBack() && !firstPage){
			webView.goBack();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// The close button finishes the hosting activity, which removes the whole landing page.
		if(v == closeButton){
			try{
				this.activity.finish();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	@Override
	public void setBackButtonEnable(boolean state) {
		Log.d("is back enable = "+state);
	}

	@Override
	public void setForwardButtonEnable(boolean state) {
		Log.d("is forward enable = "+state);
	}
	/**
	 * Starts true, so canGoBack returns false until the web view calls setFirstPage(false).
	 */
	private boolean firstPage = true;

	@Override
	public void setFirstPage(boolean firstPage) {
		this.firstPage  = firstPage;
	}
}
