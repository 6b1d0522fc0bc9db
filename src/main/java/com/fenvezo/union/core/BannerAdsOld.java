/*
 * Runs a banner ad inside an AdView. It requests ads over HTTP, buffers each returned HTML snippet
 * in a bounded queue, and shows them one at a time in an AdContainer. requestTask is posted on the
 * view's handler and passes the network work to AdView.MTHREADPOOL, which fills adQueue and
 * updates the shared flags isRequesting and failCount. switchThread runs on the handler and drains
 * the queue; it then either reschedules itself, posts a new request with a growing delay, or
 * stops. The constructor starts the first request, refresh() forces the cycle to fetch again, and
 * clicks come back through adOnClick, which uses the app details stored from the last parsed ad.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.fenvezo.union.util.BannerOldClickListener;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;
import com.fenvezo.union.view.DownloadConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class BannerAdsOld implements BannerOldClickListener{
	AdView adView;
	String appId;
	String adSlotId;
	API api;

	static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


	private Context context;
	private AdContainer container;
	/**
	 * Delay for the next switchThread run when the queue is empty. Each such run adds 2000 before
	 * using it, so from the reset value the waits are 4000, 6000, ... and never more than 30000
	 * ms.
	 */
	private int retryDelay = 2000;
    /**
     * Once failCount reaches this, switchThread stops requesting on its own and waits 120000 ms,
     * then resets the count and tries again; refresh() can still request in between.
     */
    public static int error_limit = 3;//请求失败达到上限，进入自动刷新状态，2分钟后刷新一次
	
	/**
	 * Bounded by AdConfig.AD_BUFFER_SIZE; add() on a full queue throws, which lands in the
	 * response parser's catch and is reported as a failed request.
	 */
	BlockingQueue<AdBuffer> adQueue = new ArrayBlockingQueue<AdBuffer>(AdConfig.AD_BUFFER_SIZE);
	
	// 自动刷新间隔时间, 单位 ms
	public int bannerInterval = 1000 * 30; 
	public int nomal_uppInterval = 1000; 
	/**
	 * Reschedules itself every 5000 ms while logged requests are still being written. Once both
	 * OutReqResTask's and WriteQueue's caches are empty, it interrupts the OutReqResTask instead
	 * of reposting, which ends the polling.
	 */
	Runnable writeQueueChecker = new Runnable() {

		public void run() {
			try {
				if(OutReqResTask.getInstance(adView.getContext().getApplicationContext()).isCacheListNull() && 
		    			WriteQueue.getQueue().isCacheListNull()){
					OutReqResTask.getInstance(BannerAdsOld.this.adView.getContext().getApplicationContext()).interrupt();
		    		Log.w("Nimbus write runable has removed now!!");
		    	}else{
		    		adView.mHandler.removeCallbacks(this);
		    		adView.mHandler.postDelayed(this, 5000L);
		    	}
			} catch (Exception e) {
				Log.e(e);
			}
		}
	};
	// 请广告job
	Runnable requestTask = new Runnable() {

		@Override
		public void run() {
			Log.d("requestThread requesting...");
			
			// The handler-side run only passes the work to the pool, so the HTTP call never blocks
			// the handler's thread; the fields written below (isRequesting, failCount, the app
			// details) are therefore set from a pool thread.
			AdView.MTHREADPOOL.execute(new Runnable(){
				public void run(){
					JSONObject requestJson = AdManager.createAdReqQuery(adView.getMyContext(), 1, appId, adSlotId, api);
					Log.d("banner rq json:" + requestJson.toString());
					String httpResponse = AdUtil.okhttpPost(
							adView.getMyContext(), AdConfig.getAdSearchServer(),
							requestJson);
					httpResponse = httpResponse.replaceAll("[\\t\\n\\r]", " ");
					try {
						// Only with AdView.logSwitch: queues a record of time, type, request and
						// response, and a blank response is logged as an empty object. Errors here
						// have their own catch so they cannot stop the ad from being parsed.
						if(AdView.logSwitch){
							if(AdUtil.checkStringAvaliable(httpResponse)){
								WriteQueue.getQueue().put(new JSONObject()
										.put("time", timeFormat.format(System.currentTimeMillis()))
										.put("type","横幅广告").put("request json", requestJson)
										.put("response json", new JSONObject(httpResponse)).toString());
							}else {
								WriteQueue.getQueue().put(new JSONObject()
										.put("time", timeFormat.format(System.currentTimeMillis()))
										.put("type","横幅广告").put("request json", requestJson)
										.put("response json",new JSONObject()).toString());
							}
				    		
				    		// Starts the writer on the pool only when it isn't already active and
				    		// arms writeQueueChecker, so one writer and one checker serve all
				    		// requests.
				    		if(!OutReqResTask.isActive() && adView !=null){
				    			AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(adView.getContext()
				    					.getApplicationContext()));
				    			adView.mHandler.postDelayed(writeQueueChecker, 5000L);
				        	}
				    	}
					} catch (Exception e) {
						Log.e(e);
					}
					try {
						JSONObject rspJson = new JSONObject(httpResponse);
						Log.d("response>>>" + httpResponse);

						if (rspJson.optBoolean("success") == true) {
							JSONArray adData = rspJson
									.optJSONArray("ads");
							// A successful response with an empty ads array still counts as a
							// failure; the loop then does nothing and isRequesting is cleared
							// after it.
							if (adData.length() <= 0) {
								String e_code = rspJson.optString("error_code");
								adView.getListener().onAdFailed(
										"no ad returned,error_code:  "+e_code);
								failCount++;
							}
							for (int i = 0; (adData != null && i < adData.length()); i++) {
								// only banner type
								JSONObject adobj = (JSONObject) adData
										.get(i);
					    		// A non-banner ad (type other than 1) stops the loop, but ads
					    		// already queued stay queued.
					    		if( adobj.optInt("type") != 1 ) {
					    			adView.getListener().onAdFailed("please check you adslot,it's not banner type!!");
					    			break;
					    		}
								JSONObject native_material = (JSONObject) adobj
										.get("native_material");
								// These fields are overwritten by each ad in turn, so after a
								// response with several ads they hold the last ad's values, which
								// adOnClick and the download dialog use for whichever banner is
								// clicked.
								interactionType = native_material.optInt("interaction_type");
								appName = adobj.optString("app_detail_name", "");
								appVersion = adobj.optString("app_detail_version", "");
								
								appDeveloper = adobj.optString("app_detail_dev", "");
								privacyUrl = adobj.optString("privacy_file", "");
								
								appIconUrl = adobj.optString("app_icon_url", "");
								appPermission = adobj.optString("app_permission", "");
								// Every double quote becomes a backslash-quote, and tabs and line
								// breaks become spaces, so the snippet reaches AdBuffer as one
								// line with escaped quotes.
								String creative = ((JSONObject) adData
										.get(i))
										.getString("html_snippet")
										.replaceAll("\"", "\\\\\"");
								// 移除换行
								creative = creative.replaceAll("[\\t\\n\\r]", " ");
								Log.d("add2AdQueue:" + creative);
								
								
								AdBuffer adBuf = new AdBuffer(creative);
								adQueue.add(adBuf);
							}
							isRequesting = false;
							
						} else { // no ad		
							String e_code = rspJson.optString("error_code");
							adView.getListener().onAdFailed(
									"request ad failed,error_code:  "+e_code);
							isRequesting = false;
							failCount++;
						}
					} catch (Exception e) {
						// A parse error, a missing field or a full queue ends here: reported as no
						// ad, the request flag cleared and the failure counted.
						if (adView != null)
							adView.getListener().onAdFailed("no ad returned!!");
						isRequesting = false;
						failCount++;
						Log.e(e);
					}
				
				}
			
			});

		}

	};
	
	/**
	 * True from the moment requestTask is posted until its response has been handled, so
	 * switchThread won't post a second request in between.
	 */
	private boolean isRequesting = false;
	private int failCount=0;
	public Runnable switchThread = new Runnable() {
		// Belongs to this Runnable instance, so onAdReady fires once per BannerAdsOld, on the
		// first buffer shown.
		boolean firstReady = true;

		@Override
		public void run() {
			try {
				// 取出buffer
				AdBuffer adBuf = adQueue.poll();
				// A buffered ad is shown at once; showing one resets the backoff, the pending
				// refresh and the failure count, and with bannerInterval above 0 the next swap
				// comes after that interval.
				if (adBuf != null) {
					// 取到buffer立即贴上,缓存起来
					container.adBuffer = adBuf;
					// 广告准备好
					if (firstReady) {
						adView.getListener().onAdReady();
						firstReady = false;
					}
					// 贴上当前的buffer
					container.refreshIframe(adBuf);
					// 广告切换事件回调
					adView.getListener().onAdSwitch();
					adView.getListener().onAdShow();
					addAdIcon(adView);
					addCloseIcon(adView);
					// 重置请求间隔
					retryDelay = 2000;
					refreshPending = false;
					failCount=0;
					// 还要循环刷新
					if(bannerInterval > 0) {
						// removeCallbacks before every postDelayed keeps at most one pending
						// switchThread, even when refresh() posted it too.
						adView.mHandler.removeCallbacks(this);
						adView.mHandler.postDelayed(this, bannerInterval);
					}
				} else {
				    //取得当前页面是否是显示状态
                    boolean isShow = AdUtil.isScreenOn(adView.getMyContext());
                    // 检查是否需要请求广告
					if (isShow && !isRequesting && failCount < error_limit || refreshPending && !isRequesting) {
						//还没有打开广告,requesting;
						adView.mHandler.post(requestTask);
						// Example: screen on, no request running, failCount 1 below the limit 3,
						// so a request is posted. A pending refresh requests even with the screen
						// off or the limit reached.
						isRequesting = true;
						if (refreshPending){
							refreshPending = false;
						}
					} else {
						// Example: three failed requests and none running, so failCount goes back
						// to 0 and the next run comes in 120000 ms, which then requests again.
						if (!isRequesting && failCount >= error_limit){
							// 没有请求中，且失败超过限定值
                            adView.mHandler.removeCallbacks(this);
                            // 增加定时，每隔2分钟自动刷新
                            failCount = 0;
                            adView.mHandler.postDelayed(this, 120000);
                            return ;
                        }
						// With bannerInterval 0 and nothing pending, the cycle ends here and only
						// restarts through refresh().
						if (!isRequesting && !refreshPending && bannerInterval == 0){
							// 没有请求中，也没有处于自动刷新状态
							adView.mHandler.removeCallbacks(this);
							return;
						}
					}
					// Reached after posting a request, or while waiting on one or on the screen:
					// the run comes back to poll the queue, e.g. 4000 ms after a reset, then 6000,
					// capped at 30000.
					retryDelay += 2000; //刷新间隔，由4,6,8...30秒
					adView.mHandler.removeCallbacks(this);
					adView.mHandler.postDelayed(this, Math.min(retryDelay, 30000)); // 最大刷新间隔不超过30秒
				}
				
				Log.d("swithThread end running,id:" + Thread.currentThread());
			} catch (Exception e) {
				Log.e(e);
			}
		}
	};
	
	private String appName;
	private String appVersion;
	private String appDeveloper;
	private String privacyUrl;
	
	private String appIconUrl;
	private String appPermission;
	/**
	 * 2 makes a click open a download confirmation; any other value sends the handled action URL
	 * to the listener.
	 */
	private int interactionType;
	
	private DownloadConfirmDialog downloadDialog;
	/**
	 * Set by refresh() and cleared when a request is posted or a buffer is shown; lets the next
	 * empty-queue run request regardless of screen state and failCount.
	 */
	private boolean refreshPending = false;
	public BannerAdsOld(Context context, AdView adView, String id, String adSlotID,API api) {
		this.context = context;
		this.adView = adView;
		appId = id;
		adSlotId = adSlotID;
		this.api = api;

		// The container fills the AdView and gets this object, through which clicks reach
		// adOnClick.
		container = new AdContainer(adView, this);
		
		RelativeLayout.LayoutParams containerlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		container.setLayoutParams(containerlp);
		adView.addView(container);
		
		// A new object's queue is always empty, so the first request is always posted here; this
		// constructor does not post switchThread.
		if (adQueue.isEmpty()) {
			Log.d("requestThread requesting... & cause of AdView initialized");
			adView.mHandler.post(requestTask);
			isRequesting = true;
		}
		
	}
	@Override
	public void adOnClick(final JSONObject ad, final ADClickObj clickObj) {
		AdUtil.setImpressed2(context, ad, clickObj);

		// Passes the ad and click to AdUtil.setImpressed2 first, then chooses between the dialog
		// and the listener.
		if (interactionType == 2) {
			showDownloadDialog(ad, clickObj);
		} else {
			adView.getListener().onAdClick(AdUtil.handleActionUrl(container.getContext(), ad, clickObj));
		}
	}
	
	private ImageView adIcon;
	/**
	 * Created once; if the drawable can't be decoded, nothing is added and the next shown ad tries
	 * again. The bitmap's pixel size is divided by 1.5 and used as dip, so a 60×30 bitmap is laid
	 * out as 40×20 dip in the bottom-right corner.
	 */
	public void addAdIcon(AdView adView) {
		if (adIcon == null) {
			Resources resources = context.getResources();
			Bitmap adIconBitmap = BitmapFactory.decodeResource(resources,R.drawable.fenvezo_union_adicon);
			if(adIconBitmap != null) {
				adIcon = new ImageView(adView.getMyContext());
				adIcon.setClickable(false);
				adIcon.setFocusable(false);
				// 分辨率要进行转化
				adIcon.setImageBitmap(adIconBitmap);
				
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						AdManager.dip2px(adView.getMyContext(), (float) (adIconBitmap.getWidth() / 1.5)),
						AdManager.dip2px(adView.getMyContext(), (float) (adIconBitmap.getHeight() / 1.5)));
				params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				adView.addView(adIcon, params);
				Log.d("banner adicon initialized");
			}
		}
	}
	
	private ImageView closeIcon;
 	public void addCloseIcon(final AdView adView) {
		// Only when AdView.canClose is set; added once, as a 20 dp square in the top-right corner.
		if (closeIcon == null && AdView.canClose) {
			closeIcon = new ImageView(adView.getMyContext());
			closeIcon.setClickable(true);
			closeIcon.setFocusable(false);
			closeIcon.setImageResource(R.drawable.fenvezo_union_icon_cancel);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					(int) (20 * DeviceUtil.getMetrics(adView.getMyContext()).density),
					(int) (20 * DeviceUtil.getMetrics(adView.getMyContext()).density));
			params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			adView.addView(closeIcon, params);
			closeIcon.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Clicking removes the whole AdView from its parent; the listener still gets
					// onAdDismissed even if the removal throws.
					try {
						if (adView != null && adView.getParent() != null) {
							((ViewGroup) adView.getParent()).removeView(adView);
						}
					} catch (Exception e) {
						Log.e(e);
					}
					adView.getListener().onAdDismissed();
				}
			});
			Log.d("banner close btn initialized");
		}
	}
	
	/**
	 * Hides the container, stops its loading and destroys it.
	 */
	public void onDestroy() {
		Log.d("banner view ondestroy");
		container.setVisibility(View.GONE);
		container.stopLoading();
		container.destroy();
	}
	
	/**
	 * Marks a refresh and reruns switchThread in 200 ms: if ads are buffered the next one is
	 * shown, otherwise a new request is posted unless one is already running.
	 */
	public void refresh() {

		refreshPending = true;
		
		adView.mHandler.removeCallbacks(switchThread);
		adView.mHandler.postDelayed(switchThread, 200);
	}
	
	private void showDownloadDialog(final JSONObject ad, final ADClickObj clickObj) {
		// The dialog is created once and reused; each click fills it with the stored app details
		// before showing.
		if (downloadDialog == null) {
			downloadDialog = new DownloadConfirmDialog(context);
		}
		downloadDialog.setListener(adView.getListener()).setClickObj(ad, clickObj)
			.setContent(appName, appVersion, appDeveloper, privacyUrl, appIconUrl, appPermission)
			.show();
		downloadDialog.show();
	}
}
