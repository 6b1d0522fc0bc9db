/*
 * Hosts one ad slot inside an Android RelativeLayout. Each instance builds a single ad delegate
 * chosen by the integer value of its AdSize, then forwards show, close, layout, visibility and
 * destroy calls to that delegate after checking the size value. Static methods configure the SDK
 * for the whole process, and preLoad has to run first because it stores the application context
 * that the JS-slot, log and file-provider calls read. Every touch dispatch records the down and up
 * positions and times, which getters expose as absolute coordinates, per-mille coordinates and
 * click duration. Log lines go into a shared write queue that a task on a static thread pool
 * drains, and a main-thread check stops that task once both caches are empty.
 */
package com.fenvezo.union;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.fenvezo.union.core.BannerAds;
import com.fenvezo.union.core.BannerAdsOld;
import com.fenvezo.union.core.InterstialAds;
import com.fenvezo.union.core.NativeInterstialAds;
import com.fenvezo.union.core.NativeSplashAd;
import com.fenvezo.union.core.NewVideo;
import com.fenvezo.union.core.SplashAd;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.SharedPreferenceUtil;
import com.fenvezo.union.util.WriteQueue;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Most instance methods act only when adSize matches their ad kind and the matching delegate is
 * non-null. Otherwise they log or do nothing, so a delegate whose construction failed turns them
 * into no-ops.
 */
public final class AdView extends RelativeLayout  {
	  /**
	   * Static, so setBannerClose changes it for every AdView in the process.
	   */
	  public static boolean canClose = false;
	 /**
	  * Fallback banner height as a fraction of width when the slot has no stored config, for
	  * example 1080 px wide gives 162 px.
	  */
	 public static final float HEIGHT_FACTOR = 0.15f;
	  /**
	   * View-local pixel positions of the last ACTION_DOWN and ACTION_UP, read by the coordinate
	   * getters.
	   */
	  double downX, downY, upX, upY;
	  /**
	   * Wall-clock milliseconds of the same two events; both stay 0 until the first touch.
	   */
	  long downTime, upTime;
	 /**
	  * Show types accepted by showInterstialAd and showInterstialAdByPopup, which clamp any larger
	  * value to 3.
	  */
	 public static final int INTERSTIALAD_SHOW_TYPE1 = 1;
	 public static final int INTERSTIALAD_SHOW_TYPE2 = 2;
	 public static final int INTERSTIALAD_SHOW_TYPE3 = 3; 
	 /**
	  * Values 100 to 109 are the type argument of showNativeInterstialAd. Each one selects a
	  * different show method on the native interstitial delegate.
	  */
	 public static final int NATIVEINTERSTIALAD_TYPE_ONLYPICTURE1 = 100;//only picture
	 public static final int NATIVEINTERSTIALAD_TYPE_ONLYPICTURE2 = 101;//only picture
	 public static final int NATIVEINTERSTIALAD_TYPE_ONLYPICTURE3 = 102;//only picture
	 public static final int NATIVEINTERSTIALAD_TYPE_DETAILED1 = 103;//详细文字
	 public static final int NATIVEINTERSTIALAD_TYPE_DETAILED2 = 104;//详细文字
	 public static final int NATIVEINTERSTIALAD_TYPE_DETAILED3 = 105;//详细文字
	 public static final int NATIVEINTERSTIALAD_TYPE_DETAILED4 = 106;//详细文字
	 public static final int NATIVEINTERSTIALAD_TYPE_DETAILED5 = 107;//详细文字
	 public static final int NATIVEINTERSTIALAD_TYPE_DETAILED6 = 108;//详细文字
	 public static final int NATIVEINTERSTIALAD_TYPE_BANNER = 109;
	 public static boolean logSwitch = false;
	 public static final int REQUEST_SCREENORIENTATION_PORTRAIT = 0;
	 public static final int REQUEST_SCREENORIENTATION_LANDSCAPE = 1;
	 private static Context appContext;
	 static final  SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	 /**
	  * With 4 processors the pool gets 5 core threads and at most 9. Threads beyond the core are
	  * only added once the bounded queue of 256 is full, and a further submit past that is
	  * rejected.
	  */
	 private static final int cpuCount = Runtime.getRuntime().availableProcessors();	 
	 private static final int corePoolSize = cpuCount + 1;
	 private static final int maxPoolSize = cpuCount * 2 + 1;
	 public static final ThreadPoolExecutor MTHREADPOOL = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 10L, TimeUnit.SECONDS, new LinkedBlockingDeque(256));
	 /**
	  * Runs on the main looper. If both the request/response cache and the write queue are empty
	  * it interrupts the drain task; otherwise it checks again every 5 seconds.
	  */
	 static Runnable checkQueueTask = new Runnable() {
		 @Override
		 public void run() {
			 try {
				 if (OutReqResTask.getInstance(appContext).isCacheListNull() && WriteQueue.getQueue().isCacheListNull()) {
					 OutReqResTask.getInstance(appContext).interrupt();
				 } else {
					 // Removing before reposting keeps at most one pending copy of this check,
					 // even when writeMsg also posts it.
					 cleanHandler.removeCallbacks(this);
					 cleanHandler.postDelayed(this, 5000L);
				 }
			 } catch (Exception e) {
				 Log.e(e);
			 }
			 
		 }
	  };
	/**
	 * Static and shared by all instances, so onDestroyAd on any AdView clears callbacks that other
	 * instances or writeJsLog posted here.
	 */
	public static Handler handler = new Handler(Looper.getMainLooper());
	private static String proxyPackName = "com.fenvezo.union";
	static Handler cleanHandler = new Handler(Looper.getMainLooper());
	public int bannerWidth = 0;
	/**
	 * Stays 0 after construction because the screen height is multiplied by zero, so no height cap
	 * applies until setBannerWidth(width, maxHeight) sets one.
	 */
	private int maxBannerHeight = 0;
	private int bannerHeight = 0;

	public int cur_ori = -1;
	private Context context;
	private AdViewListener listener;
	private VideoPlayListener videoListener;
	private RewardVideoListener rewardListener;
	API api;
	private int rewardOrientation = 0;
	private BannerAdsOld bannerAdsOld;
	private InterstialAds interstialAd;
	private SplashAd splashAd;
	private NewVideo newVideo;
	private NativeInterstialAds nativeInterstialAd;
	private NativeSplashAd nativeSplashAd;
	private BannerAds bannerAds;
	public Handler mHandler = new Handler(Looper.getMainLooper());
	public int adSize;
	private String slotId;
	/**
	 * Last window visibility seen by onWindowVisibilityChanged. It starts at 4, the value of
	 * View.INVISIBLE.
	 */
	int visibility = 4;

	public AdView(Context context, AdSize adSize, String appId, String slotId,API api) {
		this(context, adSize, appId, slotId, -1,api);
	}

	/**
	 * cur_ori defaults to -1 through the shorter constructor. The api object is passed on
	 * unchanged to whichever delegate gets built.
	 */
	public AdView(Context context, AdSize adSize, String appId, String slotId,int cur_ori,API api) {
		super(context);
		long current = System.currentTimeMillis();
		this.maxBannerHeight = 0;
		this.bannerHeight = 0;
		this.cur_ori = -1;
		this.mHandler = new Handler(Looper.getMainLooper());
		this.visibility = 4;
		this.context = context;
		current = System.currentTimeMillis();
		this.adSize = adSize.getValue();
		this.cur_ori = cur_ori;
		this.slotId = slotId;
		this.api = api;
		this.maxBannerHeight = DeviceUtil.getMetrics(context).heightPixels * 0;
		// A no-op default, so delegates can call listener methods before, or without, setListener
		// being called.
		this.listener = new AdViewListener() {
			public void onAdClick(String msg) {
			}

			public void onAdDismissed() {
			}

			public void onAdFailed(String msg) {
			}

			public void onAdReady() {
			}

			public void onAdShow() {
			}

			public void onAdSwitch() {
			}

			public void onDialogDismissed() {
			}

			public void onDialogShow() {
			}

			public void onAdSkip() {

			}

			public void onPlayCompleted() {
			}
		};
		// Values 1, 2, 3, 6, 7, 8 and 9 build one delegate each; 4, 5 and any other value build
		// none. A failure is logged and leaves the field null.
		switch(this.adSize) {
		case 1:
			try {
				this.bannerAdsOld = new BannerAdsOld(context, this, appId, slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
			break;
		case 2:
			try {
				this.splashAd = new SplashAd(context, this, appId, slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
			break;
		case 3:
			try {
				// A context that is not an Activity throws ClassCastException here. The catch logs
				// it and interstialAd stays null, which turns later show calls into log-only
				// no-ops; cases 6 and 8 behave the same way.
				Activity activity = (Activity)context;
				this.interstialAd = new InterstialAds(activity, this, appId, slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
			break;
		case 4:
		case 5:
		default:
			break;
		case 6:
			try {
				Activity activity = (Activity)context;
				this.newVideo = new NewVideo(activity,this,appId,slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
			break;
		case 7:
			try {
				this.bannerAds = new BannerAds(context, this, appId, slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
			break;
		case 8:
			try {
				Activity activity = (Activity)context;
				this.nativeInterstialAd = new NativeInterstialAds(activity, this, appId, slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
			break;
		case 9:
			try {
				this.nativeSplashAd = new NativeSplashAd(context, this, appId, slotId,this.api);
			} catch (Exception e) {
				Log.e(e);
			}
		}
		this.requestFocus();
		this.setEnabled(true);
	}

	 /**
	  * Below API 17 it tries the http.agent system property, and only if that is empty reads the
	  * default string from a throwaway WebView, which it then destroys. API 17 and up ask
	  * WebSettings directly. Any exception falls back to http.agent, and whatever results, even
	  * null, is passed to AdUtil.saveUA.
	  */
	 private static void saveUserAgent(Context context) {
		 String userAgent = "";

		 try {
			 if (Build.VERSION.SDK_INT < 17) {
				 userAgent = System.getProperty("http.agent");
				 if (TextUtils.isEmpty(userAgent)) {
					 WebView webView = new WebView(context);
					 webView.layout(0, 0, 0, 0);
					 WebSettings settings = webView.getSettings();
					 settings.setSavePassword(false);
					 userAgent = settings.getUserAgentString();
					 webView.setVisibility(View.GONE);
					 webView.stopLoading();
					 webView.destroy();
				 }
			 } else {
				 userAgent = WebSettings.getDefaultUserAgent(context);
			 }
		 } catch (Exception e) {
			 Log.e(e);
			 userAgent = System.getProperty("http.agent");
		 }

		 AdUtil.saveUA(context, userAgent);
	 }

	public static JSONObject getDeviceInfo(Context context) {
		return DeviceUtil.getStdDeviceInfo(context);
	}

	/**
	 * Builds the request query with type 4 and no API object. It returns "{}" when serializing the
	 * query yields null.
	 */
	public static String getOtherDspReqparams(Context context, String options, String json) {
		JSONObject query = AdManager.createAdReqQuery(context, 4, options, json, (API)null);
		String str = query.toString();
		return str == null?"{}":str;
	}

	public static String getOtherSDKCheckJson(Context context, String type, String adRequestJson, int slotType) {
		return AdManager.getOtherSDKCheckJson(context, type, adRequestJson, slotType);
	}

	public static String getProxyPackName() {
		return proxyPackName;
	}

	public static void preLoad(Context context) {
		preLoad(context, (OaidProvider)null);
	}

	public static void setAdCapacity(String slotId, int capacity) {
		try {
			AdManager.setAdCapacity(slotId, capacity);
		} catch (Exception e) {
			Log.e(e);
		}

	}

	public static void setAdSize(String slotId, int width, int height) {
		try {
			AdManager.setAdSize(slotId, width, height);
		} catch (Exception e) {
			Log.e(e);
		}

	}

	public static void setAdType(String slotId, int type) {
		try {
			AdManager.setAdType(slotId, type);
		} catch (Exception e) {
			Log.e(e);
		}

	}

	/**
	 * Replaces the whole allowed-type array; a call with no arguments stores an empty array.
	 */
	public static void setAllowedNetworkType(int... allowedDirectDownloadNetworkTypes) {
		AdUtil.allowedDirectDownloadNetworkTypes = allowedDirectDownloadNetworkTypes;
	}

	public static void setBannerClose(boolean isClose) {
		canClose = isClose;
	}

	/**
	 * Does nothing until preLoad has set appContext.
	 */
	public static void setFileProviderAuthority(String authority) {
		if(appContext != null) {
			SharedPreferenceUtil.saveAuthority(appContext, authority);
		}

	}

	/**
	 * A positive count enables the countdown with that many seconds for both interstitial classes.
	 * Zero or a negative value only switches the countdown off and keeps the previous seconds.
	 */
	public static void setInterstialAdCountDown(int countDown) {
		if(countDown > 0) {
			NativeInterstialAds.countDownSecond = countDown;
			NativeInterstialAds.isCountDown = true;
			InterstialAds.countDownSecond = countDown;
			InterstialAds.isCountDown = true;
		} else {
			NativeInterstialAds.isCountDown = false;
			InterstialAds.isCountDown = false;
		}

	}

	public static void setIsDebug(boolean isDebug) {
		AdConfig.IS_DEBUG = isDebug;
	}

	/**
	 * Merges the slot map into the JSON already stored under fenvezo_jsslotid. Does nothing before
	 * preLoad.
	 */
	public static void setJsAdId(AdSize adSize, String appId, Map<Integer, String> slotIdMap) {
		try {
			if(appContext == null) {
				return;
			}

			SharedPreferences sp = appContext.getSharedPreferences("fenvezo_poly_config", Activity.MODE_PRIVATE);
			String adSizeInfoStr = "";
			JSONObject sizeInfoJson = new JSONObject();
			adSizeInfoStr = sp.getString("fenvezo_jsslotid", "");
			// Stored text that is not valid JSON is replaced by an empty object rather than
			// failing the whole call.
			if(!"".equals(adSizeInfoStr)) {
				try {
					sizeInfoJson = new JSONObject(adSizeInfoStr);
				} catch (Exception e) {
					sizeInfoJson = new JSONObject();
				}
			}

			Set<Integer> keys = slotIdMap.keySet();
			JSONObject sizeJson = new JSONObject();

			// Integer keys become string keys, so {1:"a"} turns into {"1":"a"}.
			for (Integer keyObj : keys) {
				int key = keyObj.intValue();
				sizeJson.put(String.valueOf(key), slotIdMap.get(Integer.valueOf(key)));
			}

			int sizeValue = adSize.getValue();
			// The per-size map is stored as a JSON string, not a nested object. A size value
			// outside 1 to 4 adds no entry, but the app id is still written and the existing JSON
			// is saved back.
			switch(sizeValue) {
			case 1:
				sizeInfoJson.put("fenvezo_jsslotid_banner", sizeJson.toString());
				break;
			case 2:
				sizeInfoJson.put("fenvezo_jsslotid_splash", sizeJson.toString());
				break;
			case 3:
				sizeInfoJson.put("fenvezo_jsslotid_interstial", sizeJson.toString());
				break;
			case 4:
				sizeInfoJson.put("fenvezo_jsslotid_native", sizeJson.toString());
			}

			SharedPreferences.Editor editor = sp.edit();
			editor.putString("fenvezo_jsappid", appId);
			editor.putString("fenvezo_jsslotid", sizeInfoJson.toString());
			// commit writes synchronously, so the values are on disk when this method returns.
			editor.commit();
		} catch (Exception e) {
			Log.e(e);
		}

	}

	public static void setLogLevel(int level) {
		AdConfig.LOG_LEVEL = level;
	}

	public static void setLogSwitch(boolean switchLog) {
		logSwitch = switchLog;
	}

	public static void setShowDownDialog(boolean isShow) {
		AdUtil.showDialog = isShow;
	}

	public static void setShowRewardVideoDialog(boolean isShowDialog) {
		RewardVideoActivity.isShowDialog = isShowDialog;
	}

	private static void setUa(Context context) {
		saveUserAgent(context);
	}

	/**
	 * Newlines, tabs and carriage returns in the decoded response become spaces. The response must
	 * then parse as a JSON object, otherwise the exception is logged and nothing is queued.
	 */
	public static void writeJsLog(Context context, String request, String response) {
		try {
			response = URLDecoder.decode(response, "UTF-8");
			response = response.replaceAll("[\\t\\n\\r]", " ");
			// Unlike writeMsg, JS logging happens only while logSwitch is on.
			if(logSwitch) {
				if(AdUtil.checkStringAvaliable(response)) {
					WriteQueue.getQueue().put((new JSONObject()).put("time", dateFormat.format(Long.valueOf(System.currentTimeMillis()))).put("type", "JS广告").put("request json", request).put("response json", new JSONObject(response)).toString());
				} else {
					WriteQueue.getQueue().put((new JSONObject()).put("time", dateFormat.format(Long.valueOf(System.currentTimeMillis()))).put("type", "JS广告").put("request json", request).put("response json", new JSONObject()).toString());
				}

				// The drain task is started only when it is not already running, which keeps one
				// instance on the pool. The removal task uses appContext, so this call needs
				// preLoad to have run.
				if(!OutReqResTask.isActive()) {
					MTHREADPOOL.execute(OutReqResTask.getInstance(context.getApplicationContext()));
					handler.postDelayed(new AdUtil.MyRemoveWriteQueue(appContext.getApplicationContext(), handler), 5000L);
				}
			}
		} catch (Exception e) {
			Log.e(e);
		}

	}

	/**
	 * Queues the message whether or not logSwitch is on. It starts the drain task and the 5-second
	 * empty-check only when the task is inactive; before preLoad it runs with a null context.
	 */
	public static void writeMsg(String msg) {
		try {
			WriteQueue.getQueue().put(msg);
			if(!OutReqResTask.isActive()) {
				MTHREADPOOL.execute(OutReqResTask.getInstance(appContext));
				cleanHandler.postDelayed(checkQueueTask, 5000L);
			}
		} catch (Exception e) {
			Log.e(e);
		}

	}

	private static void initUserAgent(Context context) {
		setUa(context);
	}

	public static void preLoad(Context context, OaidProvider provider) {
		preLoad(context, "", "", provider);
	}

	/**
	 * Storing the application context rather than the given one avoids holding an Activity in a
	 * static field. DeviceUtil setup runs outside the try, so its exceptions reach the caller.
	 */
	public static void preLoad(Context context, String clientId, String channelId, OaidProvider provider) {
		try {
			Log.w("preLoad init");
			initUserAgent(appContext = context.getApplicationContext());
		} catch (Exception e) {
			Log.e(e);
		}
		DeviceUtil.init(appContext, provider);
		DeviceUtil.setClientId(clientId);
		DeviceUtil.setChannelId(channelId);
	}

	/**
	 * For each interstitial delegate present, it closes the popup form when that form is showing
	 * and the regular form otherwise.
	 */
	public void closePopAds() {
		try {
			if(this.interstialAd != null) {
				if(this.interstialAd.isPopupShow) {
					this.interstialAd.removePopupAd(false);
				} else {
					this.interstialAd.removeAd();
				}
			}

			if(this.nativeInterstialAd != null) {
				if(this.nativeInterstialAd.isPopupShow) {
					this.nativeInterstialAd.removePopupAd(false);
				} else {
					this.nativeInterstialAd.removeAd();
				}
			}
		} catch (Exception e) {
			Log.e(e);
		}

	}

	/**
	 * A classic splash delegate takes priority; the native splash is closed only when there is
	 * none.
	 */
	public void closeSplashAd() {
		if(this.splashAd != null) {
			this.splashAd.removeSplashAd();
		} else if(this.nativeSplashAd != null) {
			this.nativeSplashAd.removeSelf();
		}

	}

	/**
	 * Action 0 is ACTION_DOWN and 1 is ACTION_UP; 1 falls through to the break and other actions
	 * record nothing. The event always goes on to super, so child views still receive it.
	 */
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch(ev.getAction()) {
		case 0:
			this.downX = (double)ev.getX();
			this.downY = (double)ev.getY();
			this.downTime = System.currentTimeMillis();
			Log.d("down X= " + this.downX + "    down Y = " + this.downY);
			break;
		case 1:
			this.upX = (double)ev.getX();
			this.upY = (double)ev.getY();
			this.upTime = System.currentTimeMillis();
			Log.d("up X= " + this.upX + "    up Y = " + this.upY);
		case 2:
		default:
			break;
		case 3:
		}

		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Truncates each pixel coordinate to an int and stores it as a JSON string. It returns "" if
	 * building the JSON throws.
	 */
	public String getAbsoluteCoord() {
		String ret = "";
		JSONObject mJSONObject = new JSONObject();

		try {
			mJSONObject.put("down_x", String.valueOf((int)this.downX));
			mJSONObject.put("down_y", String.valueOf((int)this.downY));
			mJSONObject.put("up_x", String.valueOf((int)this.upX));
			mJSONObject.put("up_y", String.valueOf((int)this.upY));
			ret = mJSONObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	public RelativeLayout getBannerTotalView() {
		return this.adSize == 7 && this.bannerAds != null?this.bannerAds.getBannerTotal():null;
	}

	/**
	 * Milliseconds from down to up. It is 0 before any touch and negative while a new press has
	 * not yet been released.
	 */
	public long getClickDuration() {
		return this.upTime - this.downTime;
	}


	public AdViewListener getListener() {
		return this.listener;
	}

	public Context getMyContext() {
		return this.context == null?this.getContext():this.context;
	}

	/**
	 * Scales positions to per-mille of the view size, for example a 500 px wide view with downX
	 * 250 gives down_x 500. Before layout the size is 0: a zero coordinate then becomes NaN and
	 * casts to 0, while a positive one casts to Integer.MAX_VALUE.
	 */
	public String getRelativeCoord() {
		String ret = "";
		JSONObject mJSONObject = new JSONObject();

		try {
			double width = (double)this.getWidth();
			double wFactor = 1000.0D / width;
			double downXF = (double)this.downX * wFactor;
			double upXF = (double)this.upX * wFactor;
			double height = (double)this.getHeight();
			double hFactor = 1000.0D / height;
			double downYF = (double)this.downY * hFactor;
			double upYF = (double)this.upY * hFactor;
			mJSONObject.put("down_x", String.valueOf((int)downXF));
			mJSONObject.put("down_y", String.valueOf((int)downYF));
			mJSONObject.put("up_x", String.valueOf((int)upXF));
			mJSONObject.put("up_y", String.valueOf((int)upYF));
			ret = mJSONObject.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	public RewardVideoListener getRewardListener() {
		// Returns a fresh no-op listener on each call while none is set, so callers never get
		// null. The returned object is not stored.
		return this.rewardListener == null?new RewardVideoListener() {
			public void onAdClick(String msg) {
			}

			public void onAdDismiss() {
			}

			public void onAdFailed(String msg) {
			}

			public void onAdReady() {
			}

			public void onAdShow() {
			}

			public void onAdSkip() {

			}

			public void onDialogDismissed() {
			}

			public void onDialogShow() {
			}

			public void onPlayCompleted() {
			}
		}:this.rewardListener;
	}

	/**
	 * Returns -1 whenever no classic splash delegate exists, including for native splash slots.
	 */
	public int getSplashAdMaterialType() {
		return this.splashAd != null?this.splashAd.getAdMaterialType():-1;
	}

	public VideoPlayListener getVideoListener() {
		// Same fallback as getRewardListener: a new no-op listener per call while none is set.
		return this.videoListener == null?new VideoPlayListener() {
			public void onVideoError() {
			}

			public void onVideoPlayEnd() {
			}

			public void onVideoPlayPause() {
			}

			public void onVideoPlayStart() {
			}
		}:this.videoListener;
	}

	/**
	 * Overrides View.getVisibility to report the last window visibility, not the flag set by
	 * setVisibility.
	 */
	public int getVisibility() {
		return this.visibility;
	}

	public boolean isVideoAdOk() {
		return this.adSize == 6 && this.newVideo != null?this.newVideo.isVideoOk():false;
	}

	public void loadNativeInterstialAd() {
		if(this.adSize == 8) {
			if(this.nativeInterstialAd != null) {
				this.nativeInterstialAd.loadNextAd();
			}

		}
	}

	protected void onVideoPause() {
	}

	protected void onVideoResume() {
	}

	/**
	 * Delegates of the destroyed kinds are set to null so later calls skip them. The banner
	 * delegates for sizes 1 and 7 are destroyed but kept, and size 6 is left alone.
	 */
	public void onDestroyAd() {
		if(this.mHandler != null) {
			this.mHandler.removeCallbacksAndMessages((Object)null);
		}

		if(handler != null) {
			handler.removeCallbacksAndMessages((Object)null);
		}

		switch(this.adSize) {
		case 1:
			if(this.bannerAdsOld != null) {
				this.bannerAdsOld.onDestroy();
			}
			break;
		case 2:
			if(this.splashAd != null) {
				this.splashAd.onDestroy();
				this.splashAd = null;
			}
			break;
		case 3:
			if(this.interstialAd != null) {
				this.interstialAd.onDestroy();
				this.interstialAd = null;
			}
			break;
		case 4:
		case 5:
		case 6:
		default:
			break;
		case 7:
			if(this.bannerAds != null) {
				this.bannerAds.onDestroy();
			}
			break;
		case 8:
			if(this.nativeInterstialAd != null) {
				this.nativeInterstialAd.onDestroy();
				this.nativeInterstialAd = null;
			}
			break;
		case 9:
			if(this.nativeSplashAd != null) {
				this.nativeSplashAd.onDestroy();
				this.nativeSplashAd = null;
			}
		}

	}

	/**
	 * The field is updated before super and the delegate switch, so getVisibility already returns
	 * the new value while they run.
	 */
	protected void onWindowVisibilityChanged(int visibility) {
		Log.d("onWindowVisibilityChanged: " + visibility);
		this.visibility = visibility;
		super.onWindowVisibilityChanged(visibility);
		switch(this.adSize) {
		case 1:
			if(this.bannerAdsOld != null) {
				// When the window becomes visible, banner rotation restarts after 200 ms; removing
				// first avoids a second pending copy. Any other visibility cancels it, so rotation
				// pauses while hidden.
				if(this.visibility == 0 && this.mHandler != null) {
					Log.d("banner ad start visible!!");
					this.mHandler.removeCallbacks(this.bannerAdsOld.switchThread);
					this.mHandler.postDelayed(this.bannerAdsOld.switchThread, 200L);
				} else if(this.mHandler != null) {
					this.mHandler.removeCallbacks(this.bannerAdsOld.switchThread);
				}
			}
			break;
		case 7:
			if(this.bannerAds != null) {
				if(this.visibility == 0) {
					if(this.mHandler != null) {
						this.mHandler.removeCallbacks(this.bannerAds.switchThread2);
						this.mHandler.postDelayed(this.bannerAds.switchThread2, 200L);
					}
				} else if(this.mHandler != null) {
					this.mHandler.removeCallbacks(this.bannerAds.switchThread2);
				}
			}
		}

	}

	public void refreshBannerNow() {
		if(this.adSize == 1 && this.bannerAdsOld != null) {
			this.bannerAdsOld.refresh();
		} else {
			Log.e("仅AdSize.Banner 广告类型使用");
		}

	}

	/**
	 * Takes seconds and stores milliseconds, for example 45 gives 45000. Only 0 or 30 to 120 is
	 * accepted; other values are logged and the previous interval stays.
	 */
	public void setBannerInterval(int bannerInterval) {
		if(this.adSize == 1 && this.bannerAdsOld != null) {
			if(bannerInterval != 0 && (bannerInterval < 30 || bannerInterval > 120)) {
				Log.e("只接受参数0或者30~120，请重新设置");
			} else {
				this.bannerAdsOld.bannerInterval = bannerInterval * 1000;
			}
		} else {
			Log.e("仅AdSize.Banner 广告类型使用");
		}

	}

	/**
	 * These width and height overrides take effect only at the next setLayoutParams call, and only
	 * for size 1.
	 */
	public void setBannerWidth(int width) {
		this.bannerWidth = width;
	}

	public void setBannerWidth(int width, int maxHeight) {
		this.bannerWidth = width;
		this.maxBannerHeight = maxHeight;
	}

	public void setBannerWidthHeight(int width, int height) {
		this.bannerWidth = width;
		this.bannerHeight = height;
	}

	/**
	 * Changes the caller's params object in place before passing it on.
	 */
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		Log.d("AdView.setLayoutParams", new Object[]{Integer.valueOf(params.width), Integer.valueOf(params.height), Integer.valueOf(this.getWidth()), Integer.valueOf(this.getHeight())});
		int screenWidth = DeviceUtil.getMetrics(this.context).widthPixels;
		int screenHeight = DeviceUtil.getMetrics(this.context).heightPixels;
		Log.d("screen width=   " + screenWidth);
		switch(this.adSize) {
		case 1:
			if(this.bannerWidth > 0) {
				screenWidth = this.bannerWidth;
			}

			// The slot's stored width and height set the aspect ratio, with 800 and 120 as
			// defaults for missing keys. For example, a 640 by 100 config on a 1080 px width gives
			// 168 px.
			JSONObject adConfig = (JSONObject)AdManager.adObject.get(this.slotId);
			int bannerHeiht = 0;
			if(adConfig != null) {
				float configWidth = (float)adConfig.optInt("width", 800);
				float height = (float)adConfig.optInt("height", 120);
				bannerHeiht = (int)((float)screenWidth * (height / configWidth));
			} else {
				bannerHeiht = (int)((float)screenWidth * HEIGHT_FACTOR);
			}

			// An explicit banner height overrides the computed one, and a positive maxBannerHeight
			// then caps the result.
			if(this.bannerHeight > 0) {
				bannerHeiht = this.bannerHeight;
			}

			if(this.maxBannerHeight > 0 && bannerHeiht > this.maxBannerHeight) {
				bannerHeiht = this.maxBannerHeight;
			}

			params.width = screenWidth;
			params.height = bannerHeiht;
			Log.d("set banner width=   " + screenWidth + "   height=   " + bannerHeiht);
		// The banner case falls through to this break; only sizes 1 and 6 change the params.
		case 2:
		case 3:
		case 4:
		case 5:
		default:
			break;
		case 6:
			// -1 is MATCH_PARENT, so the video view fills its parent in both directions.
			params.width = -1;
			params.height = -1;
		}

		super.setLayoutParams(params);
	}

	public void setListener(AdViewListener listener) {
		// Video slots report through the reward listener instead, so this one is refused for size
		// 6.
		if(this.adSize == 6) {
			Log.e("You should invoke method:\"setRewardVideoListener(RewardVideoListener rewardVideoListener)\"");
		} else {
			this.listener = listener;
		}

	}

	public void setRewardVideoListener(RewardVideoListener rewardListener) {
		if(this.adSize == 6) {
			this.rewardListener = rewardListener;
		} else {
			Log.e("setRewardVideoListener error!!!");
		}

	}

	/**
	 * Only 0 and 1, the REQUEST_SCREENORIENTATION values, are accepted; others are ignored
	 * silently. The value is kept even when no video delegate exists yet.
	 */
	public void setRewardVideoOrientation(int rewardOrientation) {
		if(rewardOrientation == 0 || rewardOrientation == 1) {
			this.rewardOrientation = rewardOrientation;
			if(this.adSize == 6 && this.newVideo != null) {
				this.newVideo.setRewardVideoOrientation(rewardOrientation);
			}
		}

	}

	public void setSmallClose(boolean small) {
		if(this.adSize != 8) {
			Log.e("only AdSize.NativeInterstial can use this method");
		} else {
			if(this.nativeInterstialAd != null) {
				this.nativeInterstialAd.setSmallClose(small);
			}

		}
	}

	public void setVideoListener(VideoPlayListener videoListener) {
		this.videoListener = videoListener;
	}

	public void showInterstialAd(int showType) {
		if(this.adSize != 3) {
			Log.e("only AdSize.InterstitialAd can use this method");
		} else if(showType <= 0) {
			Log.e("the method parameter must > 0");
		} else {
			try {
				// Values above 3 are clamped, for example 5 becomes 3. The user-invoke time is
				// recorded before showing.
				if(showType > 3) {
					showType = 3;
				}

				if(this.interstialAd != null) {
					this.interstialAd.setUserInvokeShowMethodTime();
					this.interstialAd.show(true, showType);
				} else {
					Log.d("other type can\'t show()");
				}
			} catch (Exception e) {
				Log.e(e);
			}

		}
	}

	public void showInterstialAdByPopup(int showType) {
		if(this.adSize != 3) {
			Log.e("only AdSize.InterstitialAd can use this method");
		} else if(showType <= 0) {
			Log.e("the method parameter must > 0");
		} else {
			try {
				if(showType > 3) {
					showType = 3;
				}

				if(this.interstialAd != null) {
					this.interstialAd.setUserInvokeShowMethodTime();
					this.interstialAd.showPopupWindow(true, showType);
				} else {
					Log.e("other type can\'t show()");
				}
			} catch (Exception e) {
				Log.e(e);
			}

		}
	}

	public void showNativeInterstialAd(int type) {
		if(this.adSize != 8) {
			Log.e("only AdSize.NativeInterstial can use this method");
		} else if(type <= 0) {
			Log.e("the method parameter must > 0");
		} else {
			try {
				if(this.nativeInterstialAd != null) {
					this.nativeInterstialAd.setUserInvokeShowMethodTime();
					// 100 to 102 pass their own value to the popup, and 103 as well as any other
					// unmatched positive value open the detail popup; for example 50 opens the
					// detail popup.
					switch(type) {
					case 100:
					case 101:
					case 102:
						this.nativeInterstialAd.showPopupWindow(true, type);
						break;
					case 103:
						this.nativeInterstialAd.showDetailPopupWindow(true);
						break;
					case 104:
						this.nativeInterstialAd.showNewType1(true);
						break;
					case 105:
						this.nativeInterstialAd.showNewType2(true);
						break;
					case 106:
						this.nativeInterstialAd.showNewType3(true);
						break;
					case 107:
						this.nativeInterstialAd.showNewType4(true);
						break;
					case 108:
						this.nativeInterstialAd.showNewType5(true);
						break;
					case 109:
						this.nativeInterstialAd.showBannerType(true);
						break;
					default:
						this.nativeInterstialAd.showDetailPopupWindow(true);
					}
				} else {
					Log.e("other type can\'t show()");
				}
			} catch (Exception e) {
				Log.e(e);
			}

		}
	}

	/**
	 * Silently does nothing unless this is a video slot with a built delegate.
	 */
	public void showVideoAd() {
		if(this.adSize == 6 && this.newVideo != null) {
			this.newVideo.showAd();
		}

	}
}
