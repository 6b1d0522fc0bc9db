/*
 * Requests native ads for one slot and placement on a pool thread as soon as an instance is
 * constructed, and passes the parsed results to the NativeObject's listener. requestTask posts the
 * query and, when logging is on, queues a request and response record and starts OutReqResTask. It
 * then turns each creative's native_material into a NativeAdResponse that carries impression and
 * click data. For the YYB source, ads for apps already installed are dropped, and up to adCount of
 * the remaining ads are chosen at random. The listener's onAdReady and onAdFailed are called on
 * the pool thread, not the main thread.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvezo.union.AdView;
import com.fenvezo.union.NativeObject;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAd {
	
	private Context context;
	NativeObject nativeObject;
	String slotId, placementId;
	/**
	 * The largest number of ads passed to onAdReady in one call.
	 */
	private int adCount = 1;
	final static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
    public NativeAd(final Context context,final NativeObject nativeObject, String slotId,String placementId,int adCount){
    	
    	this.context = context;
    	this.nativeObject = nativeObject;
		this.slotId = slotId;
		this.placementId = placementId;
		this.adCount = adCount;
		// The request starts inside the constructor, so every field it reads must already be
		// assigned above this line.
		AdView.MTHREADPOOL.execute(requestTask);
    }
    
    /**
     * Guards requestTask against overlapping runs. getAndSet lets only the first caller through,
     * and the flag is cleared at the end of the run.
     */
    AtomicBoolean requesting = new AtomicBoolean(false);
	/**
	 * Bound to the main looper, so cleanupTask runs on the UI thread.
	 */
	Handler handler = new Handler(Looper.getMainLooper());
    Runnable cleanupTask = new Runnable() {
		@Override
		public void run() {
			// The log writer is interrupted only when both OutReqResTask's cache and the
			// WriteQueue are empty.
			if(OutReqResTask.getInstance(context.getApplicationContext()).isCacheListNull()&& WriteQueue.getQueue().isCacheListNull()){
				OutReqResTask.getInstance(context.getApplicationContext()).interrupt();
				Log.w("FenveZo write runable has removed now!!");
				return;
			}
			handler.postDelayed(this, 5000);
			handler.removeCallbacks(this);
		}
	};
    Runnable requestTask = new Runnable() {	
    	@Override
		public void run() {
    		if(requesting.getAndSet(true)) return;
    		Context context = NativeAd.this.context;
    		// Type 4 is the native ad type, the same value each returned creative is checked
    		// against below.
    		JSONObject adReq = AdManager.createAdReqQuery(context, 4, slotId, placementId,null);
			Log.d("NativeRq: "+adReq);
			// Tabs and line breaks become spaces before the response is logged or parsed.
			String responseInfo = AdUtil.okhttpPost(context,AdConfig.getAdSearchServer(),adReq).replaceAll("[\\t\\n\\r]"," ");
			try{
    			// With logSwitch on, one JSON record holding the time, request and response joins
    			// WriteQueue. An empty response is logged as {}.
    			if(AdView.logSwitch){
    				String log = "";
    				if(AdUtil.checkStringAvaliable(responseInfo))
    					log = new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "原生广告").put("request json", adReq).put("response json", new JSONObject(responseInfo)).toString();
    				else
    					log = new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "原生广告").put("request json", adReq).put("response json", new JSONObject()).toString();
					WriteQueue.getQueue().put(log);
					// The writer starts only when it is not already active and a NativeObject
					// exists, and cleanupTask is scheduled to check on it 5 seconds later.
					if(!OutReqResTask.isActive()&&nativeObject!=null){
						AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(context.getApplicationContext()));
						handler.postDelayed(cleanupTask, 5000);
					}
    			}
			}catch(Exception e){
				Log.e(e);
			}
			try{
				JSONObject response = new JSONObject(responseInfo);
				Log.d("response>>>:"+response);
				if(response.optBoolean("success")){
					JSONArray creatives = response.getJSONArray("ads");
					
					if(creatives != null && creatives.length() > 0){
						ArrayList<NativeAdResponse> nativeAdList = new ArrayList<NativeAdResponse>();
						// The response-level ad_source is copied into every native_material, and
						// each ad's adSourceId is later read from there.
						int ad_source = response.optInt("ad_source");
						
						for(int i=0;i<creatives.length();i++){
							
							JSONObject creative = creatives.optJSONObject(i);
							// A non-native creative reports onAdFailed and ends the loop. Ads
							// collected before it are still passed to onAdReady below.
							if(creative.optInt("type") != 4){
								nativeObject.getRealListener().onAdFailed("returned ad is not Native type!");
								break;
							}
							JSONObject nativeMaterial = creative.getJSONObject("native_material");
							nativeMaterial.put("ad_source", ad_source);
							JSONObject ad_appinfo = creative.optJSONObject("ad_appinfo");
							nativeMaterial.put("ad_appinfo", ad_appinfo);
							String pkgName = "";
							// ad_appinfo's iconUrl overrides logo_url and its pkgName takes
							// priority. native_material's app_pkg is used only when no usable
							// pkgName was found.
							if(ad_appinfo!=null){
								String iconUrl = AdUtil.optString(ad_appinfo, "iconUrl");
								if(AdUtil.checkStringAvaliable(iconUrl))
									nativeMaterial.put("logo_url", iconUrl);
								pkgName = AdUtil.optString(ad_appinfo, "pkgName");
							}
							if(!AdUtil.checkStringAvaliable(pkgName)){
								pkgName = AdUtil.optString(nativeMaterial, "app_pkg");
							}
							// skip YYB app ads whose app is already installed
							if(ad_source == NativeAdResponse.NATIVEAD_SOURCE_YYB &&  !"".equals(pkgName) && AdUtil.isInstalled(NativeAd.this.context, pkgName)){
								// Skipped ads are not added to the list, so they never count
								// toward adCount.
								continue;
							}

							AdsResponseHelper helper = new AdsResponseHelper();
							helper.setImpressionAndClickFromNativeMaterial(nativeMaterial);
							
							int interaction_type = nativeMaterial.optInt("interaction_type",0);
							int adSource = nativeMaterial.optInt("ad_source",-1);
							
							String logoUrl = AdUtil.optString(nativeMaterial, "logo_url");
							String imageUrl = AdUtil.optString(nativeMaterial, "image_url");
							JSONArray threeImageUrl = nativeMaterial.optJSONArray("ext_image_url");
							String title = AdUtil.optString(nativeMaterial, "title");
							String desc = AdUtil.optString(nativeMaterial, "description");
														
							NativeAdResponse ar = new NativeAdResponse(NativeAd.this.context);
							ar.setAdSourceId(adSource);
							ar.setDesc(desc);
							ar.setTitle(title);
							ar.setImgUrl(imageUrl);
														
							// The three-image form needs a main image plus at least two extras.
							// imgUrls holds the main image followed by every extra, so one main
							// image and two extras give 3 entries.
							if(!"".equals(imageUrl) && threeImageUrl!=null && threeImageUrl.length()>=2){
								JSONArray imgUrls = new JSONArray();
								imgUrls.put(imageUrl);
							
								for(int j=0;j<threeImageUrl.length();j++){
									imgUrls.put(threeImageUrl.optString(j,""));
							    }
								ar.setThreeImgAd(true);
								ar.setImgUrls(imgUrls );
							}

							// interaction_type 2 or 3 marks an app ad, which enables getApkName
							// and getApkPkgName.
							ar.setAppAd((interaction_type== 2 || interaction_type== 3));
							ar.setLogoUrl(logoUrl);
							// The local time the response was parsed. setAdClick later subtracts
							// it from the impression time.
							ar.setServerBackTime(System.currentTimeMillis());
							ar.setHelper(helper);
							nativeAdList.add(ar);
						}
						
						// pick up to adCount ads at random
						ArrayList<NativeAdResponse> nativeAdListTemp = new ArrayList<NativeAdResponse>();
						try{
							if (nativeAdList.size() > 0) {
		    					int totalNum = nativeAdList.size();
		    					// Draws without replacement. With 5 ads and adCount 3, indexes are
		    					// drawn from lists of size 5, 4 and 3, so no ad repeats. When
		    					// adCount exceeds the list size, all ads come back in random
		    					// order.
		    					for (int i = 1; i <= adCount && i<=totalNum; i++) {
		    						if (nativeAdList.size() > 0) {
		    							int sizeT = nativeAdList.size();
		    							// Math.random() returns a value in [0,1), so the index
		    							// always falls between 0 and sizeT-1.
		    							int index = (int) (Math.random()*sizeT);
		    							nativeAdListTemp.add(nativeAdList.get(index));
		    							nativeAdList.remove(index);
		    							
		    						} 
		    					}
		    				}
						}catch(Exception e){
							Log.e(e);
						}
						// The list can be empty, for example when every ad was skipped or adCount
						// is 0.
						nativeObject.getRealListener().onAdReady(nativeAdListTemp);
					}else{
						String error_code = AdUtil.optString(response, "error_code");
						String ad_return_empty_reason = response.optString("ad_return_empty_reason", "no reason");
						nativeObject.getRealListener().onAdFailed("no ad returned,error_code:  "+error_code+" reason: "+ad_return_empty_reason);
					}
				}else{
					String error_code = AdUtil.optString(response, "error_code");
					String ad_return_empty_reason = response.optString("ad_return_empty_reason", "no reason");
					nativeObject.getRealListener().onAdFailed("no ad returned,error_code:  "+error_code+" reason: "+ad_return_empty_reason);
				}
			}catch(Exception e){
				// This catches JSON errors, including a missing ads array or native_material. The
				// field is read into a local and null-checked before the listener is used.
				NativeObject t = nativeObject;
				if(t != null){
					t.getRealListener().onAdFailed("no ad returned!!");
				}
				  Log.e(e);
			}
			// Reached after both try blocks, so a JSON failure still reopens the guard for the
			// next request.
			requesting.set(false);
    	}
    };
}
