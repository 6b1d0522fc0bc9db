/*
 * Holds one native ad's content and the interaction data needed to report it. NativeAd fills it
 * through the package-private setters, and the host reads the getters. The host calls
 * setAdImpression when the ad view is shown and setAdClick when it is clicked. The impression step
 * records the time and attaches a touch listener that stores the down and up positions and times.
 * setAdClick packs those values, the view size and the delay since the ad arrived into an
 * ADClickObj.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAdResponse {
	String imgUrl,logoUrl,title,desc;
	JSONArray imgUrls;
	long serverBackTime;
	boolean appAd = false,threeImgAd=false;
	long impressionTime,downTime,upTime;
	float downX, downY, upX, upY;
	View adView;
	AdsResponseHelper helper;
	int adSourceId;
	Context context;
	/**
	 * The source id checked by isYYBAd and by NativeAd's installed-app filter.
	 */
	public static final int NATIVEAD_SOURCE_YYB = 74;
	
	public NativeAdResponse(Context context){
		this.context = context;
	}
	
	void setServerBackTime(long serverBackTime) {
		this.serverBackTime = serverBackTime;
	}
	void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	void setLogoUrl(String logoUrl) {
		this.logoUrl = logoUrl;
	}
	void setTitle(String title) {
		this.title = title;
	}
	public int getAd_source_id() {
		return adSourceId;
	}
	/**
	 * Reads the title from the click data's extra object. It returns the string "error" when the
	 * ad is not an app ad, has no helper, or reading throws. getApkPkgName works the same way for
	 * pkg.
	 */
	public String getApkName() {
		try{
			if(isAppAd()&&helper!=null){
				JSONObject extra = helper.getClickJSONObject().optJSONObject("extra");
				return AdUtil.optString(extra,"title");
			}
		}catch(Exception e){
			Log.e(e);
		}
		return "error";
	}
	public String getApkPkgName() {
		try{
			if(isAppAd()&&helper!=null){
				JSONObject extra = helper.getClickJSONObject().optJSONObject("extra");
				return AdUtil.optString(extra,"pkg");
			}
		}catch(Exception e){
			Log.e(e);
		}
		return "error";
	}
	public String getDesc() {
		return desc;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public JSONArray getImgUrls() {
		return imgUrls;
	}
	public String getLogoUrl() {
		return logoUrl;
	}
	public long getServerBackTime() {
		return serverBackTime;
	}
	public String getTitle() {
		return title;
	}
	public boolean isAppAd() {
		return appAd;
	}
	public boolean isThreeImgAd() {
		return threeImgAd;
	}
	public boolean isYYBAd() {
		return this.getAd_source_id() == NATIVEAD_SOURCE_YYB;
	}
	public void setAdClick(View view) {
		try {
			// The touch duration is upTime minus downTime. The last argument is the time in
			// milliseconds from response parse to impression, so an ad shown 1.5 s after it
			// arrived gives 1500.
			ADClickObj adClickLog = new ADClickObj((int) downX, (int) downY, (int) upX, (int) upY, adView!=null?adView.getWidth():0, adView!=null?adView.getHeight():0, upTime-downTime, impressionTime-getServerBackTime());
			if (helper != null) {
				JSONObject click = helper.getClickJSONObject();
				// the click monitors go out on a pool thread, so they get a copy: cmurl is emptied below
				AdUtil.setImpressed2(context, new JSONObject(click.toString()), adClickLog);
				AdUtil.handleActionUrl(context,click, adClickLog);
				JSONObject extra = click.optJSONObject("extra");
				// The stored click data keeps an empty cmurl, so a repeat click does not send the
				// click monitors again.
				extra.put("cmurl", new JSONArray());
				click.put("extra", extra);
				helper.setClickJSONObject(click);
			}
		} catch (Exception e) {
			Log.e(e);
		}
	}
	public void setAdImpression(View view) {
		impressionTime = System.currentTimeMillis();
		if(view!=null){
			adView = view;
			// record touch coordinates and times for the click report
			adView.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:
						downX = event.getX();
						downY = event.getY();
						downTime = System.currentTimeMillis();
						break;
					case MotionEvent.ACTION_UP:
						upX = event.getX();
						upY = event.getY();
						upTime = System.currentTimeMillis();
						break;
					default:
						break;
					}
					// Returning false leaves the event to the view's own click handling.
					return false;
				}
			});
		}
		try {
			if(helper!=null){
				// The helper reports the impression after the touch listener is in place.
				helper.setImpressed(context);
			}
		}catch (Exception e) {
			Log.e(e);
		}
	}
	void setImgUrls(JSONArray imgUrls) {
		this.imgUrls = imgUrls;
	}
	void setThreeImgAd(boolean threeImgAd) {
		this.threeImgAd = threeImgAd;
	}
	void setDesc(String desc) {
		this.desc = desc;
	}
	void setAppAd(boolean appAd) {
		this.appAd = appAd;
	}
	void setAdSourceId(int adSourceId) {
		this.adSourceId = adSourceId;
	}
	void setHelper(AdsResponseHelper adsResponseHelper) {
		this.helper = adsResponseHelper;
	}
}
