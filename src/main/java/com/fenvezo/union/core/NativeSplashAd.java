/*
 * Shows a full-screen image splash ad inside an AdView. The constructor hides this layout,
 * attaches it to the parent and runs requestRunnable on AdView.MTHREADPOOL, which posts the ad
 * request, takes the first usable ad from the response and downloads its image. Work then moves to
 * mainHandler on the main thread: showRunnable either displays the image, records the impression
 * and schedules dismissRunnable five seconds later, or reports failure and dismisses at once. A
 * click reports the touch data and either opens a download confirmation dialog or passes the
 * action result to the listener. onDestroy cancels pending main-thread work and frees the bitmap.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.API;
import com.fenvezo.union.AdView;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;
import com.fenvezo.union.view.DownloadConfirmDialog;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeSplashAd extends RelativeLayout {
	
	String appId = "";
	String slotId = "";
	private API apiInstance;
	Context appContext;
	AdView parentAdView;
	/**
	 * Every UI step is posted here, so bitmap, visibility and showTimedOut are only touched on the
	 * main thread, even though the request runs on a pool thread.
	 */
	Handler mainHandler=new Handler(Looper.getMainLooper());
	private long showTime;
	/**
	 * Set when the response arrives, not when the request is sent, so showTime minus requestTime
	 * in a click covers response-to-display time.
	 */
	private long requestTime;
	AdsResponseHelper responseHelper = new AdsResponseHelper();
	/**
	 * Filled in by requestRunnable from the chosen ad's native_material; a value of 2 makes a
	 * click open the confirmation dialog instead of handling the action URL directly.
	 */
	private int interactionType;
	private String appDetailName;
	private String appDetailVersion;
	private String appDetailDev;
	private String privacyFile;
	private String appIconUrl;
	private String appPermission;
	/**
	 * Set once showRunnable gives up waiting for the image; from then on a late download is
	 * dropped and onAdReady is never called.
	 */
	private boolean showTimedOut;

	Runnable checkCacheRunnable = new Runnable(){
		@Override
		public void run() {
			try {
				// The writer task is interrupted only when both its own cache and the write queue
				// are empty.
				if(OutReqResTask.getInstance(parentAdView.getContext()).isCacheListNull() &&
						WriteQueue.getQueue().isCacheListNull()){
					OutReqResTask.getInstance(parentAdView.getContext()).interrupt();
					Log.w("FenveZo write runable has removed now!!");
				}else{
					parentAdView.mHandler.postDelayed(this, 5000);
					parentAdView.mHandler.removeCallbacks(this);
				}
			} catch (Exception ex) {
				Log.e(ex);
			}
		}
	};
	
	/**
	 * Detaches the ad and reports onAdDismissed. When the direct parent is an AdView, that AdView
	 * is first removed from its own parent, so the whole ad container leaves the screen.
	 */
	final Runnable dismissRunnable = new Runnable(){
		@Override
		public void run() {
			try {
				ViewGroup rootParent = (ViewGroup) getParent();
				if (rootParent instanceof AdView) {
					((ViewGroup) rootParent.getParent()).removeView(rootParent);
				}
				rootParent.removeView(NativeSplashAd.this);
				parentAdView.getListener().onAdDismissed();
			} catch (Exception e) {
				Log.e(e);
			}
		}};
	
	
	public NativeSplashAd(final Context context, final AdView parent, String appId,String slotId,API api) {
		super(context);
		this.appId = appId;
		this.slotId = slotId;
		this.appContext = context;
		this.apiInstance = api;
		this.parentAdView = parent;
		this.setBackgroundColor(Color.WHITE);

        splashImageView = new ImageView(context);
        
		// The request starts before the views are added, but all display work is posted to
		// mainHandler, so it cannot run before the constructor returns.
		AdView.MTHREADPOOL.execute(requestRunnable);
		LayoutParams params =new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(splashImageView, params);
        // Stays GONE until showRunnable has a bitmap to display.
        this.setVisibility(View.GONE);
        parent.addView(this, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.setOnClickListener(new View.OnClickListener() {//监听广告点击
			
			@Override
			public void onClick(View view) {
				try {
					Log.d("InitialAd.onClick");
					// The coordinates come from the parent as a JSON object whose values are
					// parsed as integers; a missing or non-numeric value throws and the click is
					// only logged.
					JSONObject jo=new JSONObject(parent.getAbsoluteCoord());
					ADClickObj clickObj = new ADClickObj(Integer
							.parseInt(jo.optString("down_x")), Integer.parseInt(jo
							.optString("down_y")), Integer.parseInt(jo
							.optString("up_x")), Integer.parseInt(jo
							.optString("up_y")), parent.getWidth(), parent.getHeight(), parent
							.getClickDuration(), (showTime-requestTime));
					JSONObject responseJO = responseHelper.getClickJSONObject();
					if (responseHelper.getClickJSONObject()
							.optString("url") == null|| responseHelper.getClickJSONObject()
							.optString("murl") == null) {
						return;
					}
					// The click is recorded before it is handled, so it is counted even when the
					// user later cancels the dialog.
					AdUtil.setImpressed2(appContext, responseJO, clickObj);
					if( interactionType == 2 ){
						showConfirmDialog(responseJO, clickObj);
					}else{
						parent.getListener().onAdClick(
								AdUtil.handleActionUrl(context, responseJO, clickObj));
					}
				} catch (Exception e) {
					Log.d(e);
				}
			}
			});
	}
	
	private ImageView adIconView;
	/**
	 * Adds the badge once per instance. It goes on the parent AdView, not on this layout, so it
	 * stays in the bottom-right corner above the splash image.
	 */
	public void addAdIcon(AdView parent){
		if(this.adIconView==null){
			Bitmap adIconBitmap = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.fenvezo_union_adicon);
			if(adIconBitmap!=null){
				adIconView=new ImageView(parent.getContext());
				adIconView.setClickable(false);
				adIconView.setFocusable(false);
				adIconView.setImageBitmap(adIconBitmap);
				// The bitmap's pixel size divided by 1.5 is used as a dip value; for example, a
				// 60x30 badge becomes 40x20 dip before it is converted to pixels.
				RelativeLayout.LayoutParams splashImageViewLayoutParams=new RelativeLayout.LayoutParams(
		        		AdManager.dip2px(parent.getContext(),((float)(adIconBitmap.getWidth()/1.5))), 
		        		AdManager.dip2px(parent.getContext(), ((float)(adIconBitmap.getHeight()/1.5))));
				splashImageViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				splashImageViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				parent.addView(adIconView, splashImageViewLayoutParams);
				Log.d("splash adicon initialized");
			}
		}
	}
	
	/**
	 * Pending show, dismiss and download callbacks are removed first, so none of them can touch
	 * the views or the bitmap after it is recycled.
	 */
	public void onDestroy(){
        mainHandler.removeCallbacksAndMessages(null);
		if(this.parentAdView!=null){
			parentAdView.removeAllViews();
			Log.d("splashad ondestroy parentview  remove all view");
		}
		if(splashBitmap!=null&&splashBitmap.isRecycled()==false){
			splashBitmap.recycle();
			splashBitmap=null;
			Log.d("splashad ondestroy recycle bitmap!");
		}
        System.gc();//回收 bitmap 内存
	}
	
	Bitmap splashBitmap;
    ImageView splashImageView;
    
    /**
     * Posting rather than calling directly lets this be used from any thread.
     */
    public void removeSelf(){
    	mainHandler.post(dismissRunnable);
    }
    
    
    Runnable showRunnable=new Runnable(){

		@Override
		public void run() {
			// A null bitmap here means the image was not ready in time (about 3.5 seconds after
			// the response) or could not be downloaded.
			if(splashBitmap!=null&&parentAdView!=null){
				splashImageView.setImageBitmap(splashBitmap);
				splashImageView.setScaleType(ImageView.ScaleType.FIT_XY);
				NativeSplashAd.this.setVisibility(View.VISIBLE);
				showTime = System.currentTimeMillis();// 广告展示时间
				parentAdView.getListener().onAdShow();
				if(parentAdView!=null){
					addAdIcon(parentAdView);
				}
				responseHelper.setImpressed(getContext());// impression
				// The ad stays on screen for 5 seconds unless onDestroy cancels the pending
				// callbacks.
				mainHandler.postDelayed(dismissRunnable, 5000);
				Log.d("initialAd showed");
			}else{
				try {
					// Set before the failure is reported, so a download that finishes later will
					// not store its bitmap or fire onAdReady.
					showTimedOut = true;
					parentAdView.getListener().onAdFailed(new JSONObject().put("reason", 1).toString());
					mainHandler.post(dismissRunnable);
					Log.w("initialAd failed");
				} catch (Exception e) {
					Log.e(e);
				}
			}
		}};
    
    Runnable requestRunnable=new Runnable(){
		
		@Override
		public void run() {
			String respString=null;
			JSONObject requestJO=null;
			try {
				// The constant 4 is passed as the ad type here and is also the only type the
				// response loop accepts.
				requestJO = AdManager.createAdReqQuery(parentAdView.getContext(), 4, appId, slotId, apiInstance);
				Log.d("NativeSplashRq: "+requestJO);
				respString = AdUtil.okhttpPost(parentAdView.getContext().getApplicationContext(), AdConfig.getAdSearchServer(), requestJO);
				// Tabs and line breaks become spaces before the text is logged and parsed as JSON.
				respString = respString.replaceAll("[\\t\\n\\r]"," ");
				requestTime = System.currentTimeMillis();
				try {
					// When logging is on, each request and response pair is queued as a JSON
					// record; an unusable response is logged as an empty object. The writer task
					// starts on the pool if it is not running, and the cache check runs 5 seconds
					// later.
					if (AdView.logSwitch) {
						boolean avaliableString = AdUtil
								.checkStringAvaliable(respString);
						if (avaliableString) {
							WriteQueue
									.getQueue()
									.put(new JSONObject()
											.put("time",
													AdConfig.mFormat.format(System
															.currentTimeMillis()))
											.put("type","原生开屏广告")
											.put("request json", requestJO)
											.put("response json",
													new JSONObject(respString))
											.toString());
						} else {
							WriteQueue
									.getQueue()
									.put(new JSONObject()
											.put("time",
													AdConfig.mFormat.format(System
															.currentTimeMillis()))
											.put("type","原生开屏广告")
											.put("request json", requestJO)
											.put("response json", new JSONObject())
											.toString());

						}
						if (!OutReqResTask.isActive()) {
							if(parentAdView!=null){
								AdView.MTHREADPOOL
										.execute(OutReqResTask
												.getInstance(parentAdView
														.getContext()));
								parentAdView.mHandler.postDelayed(checkCacheRunnable, 5000);
							}
						}

					}
				} catch (Exception ee) {
					Log.e(ee);
				}
				// A null or non-JSON response throws here and ends up in the outer catch, which
				// reports "no ad returned!!".
				JSONObject respJO=new JSONObject(respString);
				Log.d("NativeSplash response>>>"+respJO);
				if(respJO.optBoolean("success")){
					JSONArray adsArray=respJO.getJSONArray("ads");
					int adSource = respJO.optInt("ad_source");
			    	// The ads array is filtered for this source before any ad is chosen; an empty
			    	// result reports a failure with the server's error_code.
			    	adsArray = AdsResponseHelper.getYYBResJson(parentAdView.getMyContext(), adsArray, adSource,true);
			    	if(adsArray.length()>0){//获得广告填充信息
			    		if(adsArray!=null&&adsArray.length()>0){
			    			for (int i = 0; i < adsArray.length(); i++) {
			    				JSONObject splashJO=(JSONObject) adsArray.get(i);
			    				// The first ad whose type is not 4 ends the whole request with a
			    				// failure, even if a later ad would fit.
			    				if(splashJO.optInt("type")!=4){
			    					parentAdView.getListener().onAdFailed("please check you adslot,it's not splash type!!");
		    						return;
			    				}
			    				JSONObject nativeMaterialJO=((JSONObject)adsArray.get(i)).getJSONObject("native_material");//取出原生信息
			    			
			    				nativeMaterialJO.put("ad_source", adSource);
			    				interactionType = nativeMaterialJO.optInt("interaction_type");
			    				appDetailName = splashJO.optString("app_detail_name", "");
			    				appDetailVersion = splashJO.optString("app_detail_version", "");
			    				appDetailDev = splashJO.optString("app_detail_dev", "");
			    				privacyFile = splashJO.optString("privacy_file", "");
			    				appIconUrl = splashJO.optString("app_icon_url", "");
			    				appPermission = splashJO.optString("app_permission", "");
			    				JSONObject appInfoJo = adsArray.optJSONObject(i).optJSONObject("ad_appinfo");
			    				nativeMaterialJO.put("ad_appinfo", appInfoJo);
			    				// The package name is taken from ad_appinfo's pkgName and, if that
			    				// is not usable, from native_material's app_pkg.
			    				String pkgName = "";
                                if( appInfoJo != null ){
                                	pkgName = AdUtil.optString(appInfoJo,"pkgName");
                                }
                                if( !AdUtil.checkStringAvaliable(pkgName) ){
                                	pkgName = AdUtil.optString(nativeMaterialJO,"app_pkg");
                                }
                                // skip ads from source 74 whose app is already installed
                                if( adSource == NativeAdResponse.NATIVEAD_SOURCE_YYB && !"".equals(pkgName) &&
                                		AdUtil.isInstalled(appContext, pkgName)){
                                	// A skipped ad only reports a failure when it is the last one,
                                	// so a later ad can still be used.
                                	if( i == adsArray.length() - 1 ){
                                		parentAdView.getListener().onAdFailed("no ad returned!!");
                                	}
                                	continue;
                                }
			    				responseHelper.setImpressionAndClickFromNativeMaterial(nativeMaterialJO);
			    				String imageUrl=nativeMaterialJO.getString("image_url");
			    				// Shows the ad 1.5 seconds after the response if the image is
			    				// ready; otherwise it waits 2 more seconds, then showRunnable
			    				// shows it or fails.
			    				mainHandler.postDelayed(new Runnable(){//保证在3.5秒内展示广告

									@Override
									public void run() {
										if(splashBitmap==null){
											mainHandler.postDelayed(showRunnable, 2000);
										}else{
											mainHandler.post(showRunnable);
										}
									}}, 1500);
			    				
								// The download blocks this pool thread; the timer above was posted
								// first, so a slow download cannot delay the display deadline.
								final Bitmap downloadedBitmap = AdUtil.getHttpBitmap(imageUrl);
								mainHandler.post(new Runnable(){
									@Override
									public void run() {
										if(!showTimedOut){
											splashBitmap = downloadedBitmap;
											parentAdView.getListener().onAdReady();
										}
									}});
								// Only the first usable ad is used; the remaining entries are
								// ignored.
								break;
			    			}
			    		}
			    	}else{
			    		String errorCode=respJO.optString("error_code");
						parentAdView.getListener().onAdFailed("no ad returned,error_code:  "+errorCode);
			    	}
				}else{
					String errorCode=respJO.optString("error_code");
					parentAdView.getListener().onAdFailed("request ad failed,error_code:  "+errorCode);
				}
			} catch (Exception e) {
				if(parentAdView!=null){
					parentAdView.getListener().onAdFailed("no ad returned!!");
				}
				Log.e(e);
			}
		}
	};

	private DownloadConfirmDialog confirmDialog;
	/**
	 * Reuses one dialog per ad and fills it with the app details taken from the chosen ad, then
	 * hands it the click data and the parent's listener.
	 */
	private void showConfirmDialog(JSONObject responseJO , ADClickObj clickObj){
		if( confirmDialog == null ){
			confirmDialog = new DownloadConfirmDialog(appContext);
		}
		confirmDialog.setContent(appDetailName, appDetailVersion, appDetailDev, privacyFile, appIconUrl,appPermission)
	     .setClickObj(responseJO, clickObj)
	     .setListener(parentAdView.getListener())
	     .show();
	}
}
