/*
 * Loads one native interstitial ad from the ad search server and draws it over the host activity
 * in one of several layout variants. A load is posted to adView's handler and runs on
 * AdView.MTHREADPOOL. It downloads the creative and the optional logo and stores them with the
 * ad's texts in fields. Every show method treats a non-null adBitmap as "ready". A show requested
 * before loading finishes sets pendingShow and lastShowTime, and the loader replays it on the main
 * thread through showHandler if the request is under 30 seconds old. show() attaches this view
 * straight to the decor view, while the popup variants place it in a PopupWindow, lower the window
 * alpha and may run a countdown. Touch points from dispatchTouchEvent and the request, response
 * and show timestamps feed the click report, and removeAd or removePopupAd drop the bitmap, so a
 * new load is needed before the next show.
 */
package com.fenvezo.union.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.API;
import com.fenvezo.union.AdView;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The view itself is the ad's root: each layout variant adds its children to this vertical
 * LinearLayout. The result is attached to the decor view, to a transparent wrapper inside a
 * PopupWindow, or directly to a PopupWindow.
 */
public class NativeInterstialAds extends LinearLayout{
    String appId;
    AdView adView;
    Context context;
    String slotId;
    /**
     * Target creative size in pixels, written only by computeAdSize during a load; the show
     * methods size the image from displayMetrics or the density instead.
     */
    int adWidth=0, adHeight=0;
    /**
     * Creative of the loaded ad. While it is null, each show method starts a load instead of
     * drawing. removeAd, removePopupAd and onDestroy set it back to null, so a shown ad must be
     * reloaded before it can appear again. The show methods replace it with a rescaled copy.
     */
    Bitmap adBitmap;
    /**
     * True while a user-requested show waits for the load to finish; the loader checks it before
     * posting to showHandler. Cleared by removeAd, removePopupAd, and by showHandler when the
     * request is more than 30 seconds old.
     */
    boolean pendingShow = false;
    /**
     * Set as soon as a layout starts being built and cleared on removal; a user-invoked show while
     * it is set only refreshes lastShowTime and returns.
     */
    boolean isAdShowing = false;
    /**
     * Image view of the current layout; onConfigurationChanged checks its visibility to decide
     * whether there is an ad on screen to rebuild.
     */
    ImageView adImageView = null;
    /**
     * Holds the impression and click tracking of the current ad; the loader replaces it for each
     * accepted ad.
     */
    AdsResponseHelper responseHelper = new AdsResponseHelper();
    /**
     * Guards against overlapping requests: loadAdRunnable claims it with getAndSet and the worker
     * clears it after handling the response.
     */
    AtomicBoolean isLoading = new AtomicBoolean(false);
	private API api;
    /**
     * Screen size and density, refreshed by currentScreenWH in the constructor and at the start of
     * each show; show, showPopupWindow and computeAdSize size the creative from it.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Static, so one setting applies to every instance. When it is true, the popup layouts other
     * than showPopupWindow add the countdown label and start countDownRunnable once the window is
     * shown.
     */
    public static boolean isCountDown;

    /**
     * Bound to the main looper, so a show replayed after a background load builds its views on the
     * UI thread. Each message calls the layout chosen by showType with fromUser true. Because
     * isAdShowing is still false and pendingShow is true, that call keeps firstShowTime, refreshes
     * lastShowTime, reports onAdShow and records the impression.
     */
    Handler showHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                long currentTime = System.currentTimeMillis();
                // Only a recent request is replayed. For example, a show requested at t is
                // displayed if the ad arrives at t+12 s and dropped if it arrives at t+31 s.
                if(currentTime - lastShowTime < 30000L) {
                    // Codes 100 to 102 are the three close-button variants of showPopupWindow. Any
                    // value outside 100 to 109, including the 1 the removal methods reset to,
                    // falls back to showDetailPopupWindow. A deferred show() call with such a type
                    // is therefore replayed as the detail popup.
                    switch (showType) {
                        case 100:
                        case 101:
                        case 102:
                            showPopupWindow(true,showType);
                            break;
                        case 103:
                            showDetailPopupWindow(true);
                            break;
                        case 104:
                            showNewType1(true);
                            break;
                        case 105:
                            showNewType2(true);
                            break;
                        case 106:
                            showNewType3(true);
                            break;
                        case 107:
                            showNewType4(true);
                            break;
                        case 108:
                            showNewType5(true);
                            break;
                        case 109:
                            showBannerType(true);
                            break;
                        default:
                            showDetailPopupWindow(true);
                            break;
                    }
                }
                else{
                    // With the request dropped, later loads only report onAdReady and display
                    // nothing.
                    pendingShow = false;
                }
            }catch(Exception e){
                Log.e(e);
            }
        }
    };

    /**
     * Static starting value of the countdown for all instances; each instance copies it into
     * countDown at construction, and removePopupAd copies it back after every removal.
     */
    public static int countDownSecond = 5;

    /**
     * currentScreenWH reads adView's context, so adView is assigned before that call; nothing is
     * shown until a show method is called.
     */
    public NativeInterstialAds(Context context, AdView adView, String appId, String slotId, API api) {
        super(context);
        this.appId = appId;
        this.slotId = slotId;
        this.adView=adView;
        this.context=context;
        this.api = api;
        pendingShow = false;
        currentScreenWH();
    }


    /**
     * Stops the log writer task once both the task's cache and the write queue are empty.
     * Otherwise it posts itself again but removes that post at once, so no further check runs.
     */
    Runnable cacheCheckRunnable = new Runnable() {
        @Override
        public void run() {
            try{
                if(OutReqResTask.getInstance(adView.getContext()).isCacheListNull() && WriteQueue.getQueue().isCacheListNull()){
                    OutReqResTask.getInstance(adView.getContext()).interrupt();
                    Log.w("FenveZo write runable has removed now!!");
                }
                else{
                    adView.mHandler.postDelayed(this, 5000L);
                    adView.mHandler.removeCallbacks(this);
                }
            } catch (Exception e) {
            	Log.e(e);
            }
        }
    };


    /**
     * 通过反射调用PopupWindow的setTouchModal
     *
     * @param touchModal
     *            touchModal=false 时，touch 不会调用PopupWindow的dismiss
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow,
                                                boolean touchModal) {
        // A null popup is ignored rather than passed to reflection.
        if (null == popupWindow) {
            return;
        }
        Method method;
        try {
            // setTouchModal is looked up reflectively because it is not public API. Any failure,
            // such as NoSuchMethodException, is only printed, and the popup keeps its default
            // touch-modal setting.
            method = PopupWindow.class.getDeclaredMethod("setTouchModal",
                    boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    TextView countDownView;

    /**
     * Builds the countdown label: the current countDown value followed by a fixed suffix, 12 dp
     * text converted to pixels with the display density, white at alpha 0xCC, about 80 percent
     * opacity. Returns null only if building the view throws.
     */
    public TextView createCountDown(Context context) {
        TextView tv = null;
        try{
            tv = new TextView(context);
            tv.setText(countDown + "\u79d2\u540e\u81ea\u52a8\u5173\u95ed");
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (DeviceUtil.getMetrics(context).density * 12));
            tv.setTextColor(0xCCFFFFFF);
        }catch(Exception e){
        	Log.e(e);
        }
        return tv;
    }
    /**
     * Fills displayMetrics from the default display of the application's window manager. If that
     * throws, the field is left as a new DisplayMetrics whose pixel sizes are zero.
     */
    public void currentScreenWH(){
        try {
            displayMetrics = new DisplayMetrics();
            WindowManager mWm = (WindowManager) adView.getContext().getApplicationContext()
                    .getSystemService(Context.WINDOW_SERVICE);
            mWm.getDefaultDisplay().getMetrics(displayMetrics);
        } catch (Exception e) {
            Log.d(e);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key closes the directly attached ad and empties dialogContainer. Returning true
        // consumes the key so it goes no further; other keys take the normal path. show() makes
        // this view focusable so it can receive keys.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            try {
                removeAd();
                dialogContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.d("remove ad back key!!!");
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Records where a gesture starts and ends, in this view's own coordinates, with timestamps
        // for the click report. The event still goes to super so the children get their clicks.
        if (action == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            clickDownTime = System.currentTimeMillis();
            Log.d("chapin ad down X= " + mDownX + "    down Y = " + mDownY + "---------down X = " + event.getX()
                    + " down Y = " + event.getY());
        } else if (action == MotionEvent.ACTION_UP) {
            mUpX = event.getX();
            mUpY = event.getY();
            clickUpTime = System.currentTimeMillis();
            Log.d("chapin ad up X= " + mUpX + "    up Y = " + mUpY + "---------up X = " + event.getX() + " up Y = "
                    + event.getY());
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The last down and up points are truncated to int and stored as strings in a JSON object; the
     * method returns an empty string if building it fails.
     */
    public String getAbsoluteCoord() {
        JSONObject coord = new JSONObject();
        String result;
        try {
            coord.put("down_x", String.valueOf((int) mDownX));
            coord.put("down_y", String.valueOf((int) mDownY));
            coord.put("up_x", String.valueOf((int) mUpX));
            coord.put("up_y", String.valueOf((int) mUpY));
            result = coord.toString();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    // coordinates scaled to a 1000 x 1000 view
    public String getRelativeCoord() {
        JSONObject coord = new JSONObject();
        String result;
        try {
            double width = getWidth();
            double height = getHeight();
            Log.d("Interstial ad width= " + width + " height= " + height);
            // Example: a 720 x 1280 view touched down at (360, 640) gives scales 1000/720 and
            // 1000/1280, so down_x and down_y are both 500. Values are truncated after scaling.
            double xScale = 1000.0 / width;
            coord.put("down_x", String.valueOf((int) (mDownX * xScale)));
            double yScale = 1000.0 / height;
            coord.put("down_y", String.valueOf((int) (mDownY * yScale)));
            coord.put("up_x", String.valueOf((int) (mUpX * xScale)));
            coord.put("up_y", String.valueOf((int) (mUpY * yScale)));
            result = coord.toString();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }

    private String title = "";
    private String description = "";

    private int interactionType = 1; // 2 or 3 下载， 1 or 5 打开落地页
    private Bitmap logoBitmap;
    private ImageView logoView;
    private FenvezoRelativeLayout dialogContainer;


    /**
     * These feed the last ADClickObj field: popupShowTime minus the later of firstShowTime and
     * responseTime. Example: request at 1000 ms, response at 1500 ms, popup at 1700 ms gives 200
     * ms; had the ad arrived first, at 800 ms, it would be 700 ms.
     */
    private long firstShowTime;
    private long responseTime;
    private long popupShowTime;
    /**
     * Down and up times from dispatchTouchEvent; their difference is the press duration in the
     * click report.
     */
    private long clickUpTime;
    private long clickDownTime;
    /**
     * Last gesture points in this view's coordinates, written by dispatchTouchEvent and cast to
     * int for ADClickObj and the coordinate JSON.
     */
    public double mDownX;
    public double mDownY;
    public double mUpX;
    public double mUpY;

    long requestStartTime;

    /**
     * Posted to adView's handler by loadNextAd and by the show methods when no bitmap is ready.
     * getAndSet checks and claims the flag in one atomic step, so a second post during a request
     * returns at once. The network work runs on the shared thread pool, not on the handler's
     * thread.
     */
    Runnable loadAdRunnable = new Runnable() {
        public void run() {
            if (isLoading.getAndSet(true)) {
                return;
            }
            AdView.MTHREADPOOL.execute(new Runnable() {
                public void run() {
                    requestStartTime = System.currentTimeMillis();
                    int screenHeightPix = displayMetrics.heightPixels;
                    int screenWidthPix = displayMetrics.widthPixels;
                    float density = displayMetrics.density;

                    // The request body for this app and slot is built by AdManager and posted to
                    // the configured search server; the reply comes back as text.
                    JSONObject sendJson = AdManager.createAdReqQuery(
                            adView.getContext(),
                            4,
                            appId,
                            slotId,
                            api);

                    Log.d("NativeInterstialRq: " +sendJson);

                    String ret = AdUtil.okhttpPost(
                            adView.getContext().getApplicationContext(), AdConfig.getAdSearchServer(), sendJson);
                    // Tabs and line breaks become spaces before the reply is logged and parsed;
                    // responseTime marks its arrival for the click report.
                    ret = ret.replaceAll("[\\t\\n\\r]", " ");
                    responseTime = System.currentTimeMillis();


                    // Only when logging is on: one record is queued for the writer with the time,
                    // a fixed type label, the request, and the parsed response, or an empty object
                    // when the reply is not usable.
                    if (AdView.logSwitch) {
                        try {
                            JSONObject formatJson = null;
                            if(AdUtil.checkStringAvaliable(ret)) {
                                formatJson = new JSONObject(ret);
                                WriteQueue.getQueue().put(
                                        new JSONObject()
                                                .put("time", AdConfig.mFormat.format(System.currentTimeMillis()))
                                                .put("type", "原生插屏广告")
                                                .put("request json",sendJson)
                                                .put("response json",formatJson)
                                                .toString()
                                );
                            }
                            else{
                                WriteQueue.getQueue().put(
                                        new JSONObject()
                                                .put("time", AdConfig.mFormat.format(System.currentTimeMillis()))
                                                .put("type", "原生插屏广告")
                                                .put("request json",sendJson)
                                                .put("response json",new JSONObject())
                                                .toString()
                                );
                            }
                            // Starts the writer task on the pool if it is not running, and
                            // schedules cacheCheckRunnable 5 seconds later to stop it once both
                            // caches are empty.
                            if (!OutReqResTask.isActive() && adView != null) {
                                AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(adView.getContext()));
                                adView.mHandler.postDelayed(cacheCheckRunnable, 5000L);
                            }
                        }catch(Exception e){
                            Log.e(e);
                        }
                    }


                    try {
                        JSONObject obj = new JSONObject(ret);

                        Log.d("NativeInterstial  response>>>:" +obj);
                        // If success is not true, onAdFailed is reported with the server's
                        // error_code, which is empty when absent. The ads array is passed through
                        // AdsResponseHelper with ad_source before any entry is read.
                        if (obj.optBoolean("success")) {
                            JSONArray array = obj.getJSONArray("ads");
                            int ad_source = obj.optInt("ad_source");

                            array = AdsResponseHelper.getYYBResJson(adView.getMyContext(), array, ad_source,true);

                            if (array.length() > 0) {
                                // Takes the first usable entry. An entry whose type is neither 3
                                // nor 4 ends the loop with onAdFailed. An entry skipped by the
                                // installed-package check moves on to the next. The first entry
                                // that passes is downloaded, reported with onAdReady, and ends the
                                // loop.
                                for(int index = 0; index < array.length(); ++index){
                                    if(((JSONObject)array.get(index)).optInt("type") != 4 && ((JSONObject)array.get(index)).optInt("type") != 3){
                                        adView.getListener().onAdFailed("returned ad is not Interstial type!");
                                        break;
                                    }
                                    // The rest of the loader and the response helper read the
                                    // material object, so ad_source and the whole ad_appinfo are
                                    // copied into it first.
                                    JSONObject js = (JSONObject)((JSONObject)array.get(index)).get("native_material");
                                    js.put("ad_source", ad_source);

                                    JSONObject optJson = array.optJSONObject(index);
                                    JSONObject ad_appinfo = optJson.optJSONObject("ad_appinfo");
                                    js.put("ad_appinfo", ad_appinfo);
                                    // Package preference: ad_appinfo's pkgName, falling back to
                                    // the material's app_pkg when ad_appinfo is absent or gives no
                                    // usable value.
                                    String pkg = "";
                                    if(ad_appinfo != null) {
                                        String logoUrl = AdUtil.optString(ad_appinfo, "iconUrl");
                                        if (AdUtil.checkStringAvaliable(logoUrl)) {
                                            js.put("logo_url", logoUrl);
                                        }
                                        pkg = AdUtil.optString(ad_appinfo, "pkgName");
                                    }
                                    if(!AdUtil.checkStringAvaliable(pkg)){
                                        pkg = AdUtil.optString(js, "app_pkg");
                                    }
                                    // For ads from the source constant tested here, an app already
                                    // installed on the device is skipped. Only a skip on the last
                                    // entry reports onAdFailed: with two entries whose apps are
                                    // both installed, the first is skipped silently and the second
                                    // fails.
                                    if(ad_source == NativeAdResponse.NATIVEAD_SOURCE_YYB && !"".equals(pkg) && AdUtil.isInstalled(context, pkg)){
                                        if(index == array.length() - 1){
                                            adView.getListener().onAdFailed("no ad returned!!");
                                        }
                                        continue;
                                    }

                                    // A fresh helper for each accepted ad, loaded with its
                                    // tracking before any download, so tracking from an earlier
                                    // response is never reused.
                                    responseHelper = new AdsResponseHelper();
                                    responseHelper.setImpressionAndClickFromNativeMaterial(js);

                                    // getString throws if a key is absent, which lands in the
                                    // catch below and reports onAdFailed; logo_url is only present
                                    // when the material or ad_appinfo supplied one, otherwise
                                    // logoBitmap stays null.
                                    adBitmap = AdUtil.getHttpBitmap(js.getString("image_url"));
                                    logoBitmap = js.has("logo_url") ? AdUtil.getHttpBitmap(js.getString("logo_url")) : null;
                                    title = js.getString("title");
                                    description = js.getString("description");
                                    interactionType = js.getInt("interaction_type");
                                    // computeAdSize reads the adBitmap field, which at this point
                                    // holds the freshly downloaded creative.
                                    int w = adBitmap.getWidth(), h = adBitmap.getHeight();
                                    computeAdSize(adView.getContext(), adBitmap);
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(adWidth / w, adHeight / h);
                                    matrix.reset();
                                    adBitmap = Bitmap.createBitmap(adBitmap, 0, 0, w, h, matrix, true);

                                    // A show requested before this load finished is replayed on
                                    // the main thread through showHandler, which also applies the
                                    // 30-second limit. onAdReady is reported right after the post,
                                    // before that show runs.
                                    if (pendingShow) {
                                        showHandler.sendEmptyMessage(0);
                                    }
                                    adView.getListener().onAdReady();
                                    break;
                                }
                            } else {
                                // Nothing left after filtering: the failure reports the server's
                                // error_code.
                                String errorCode = obj.optString("error_code");
                                adView.getListener().onAdFailed("no ad returned,error_code:  " + errorCode);
                            }

                        } else {
                            String errorCode = obj.optString("error_code");
                            adView.getListener().onAdFailed("request ad failed,error_code:  " + errorCode);
                        }
                    } catch (Exception e) {
                        // Parse errors, missing keys, failed downloads and bad casts in the block
                        // above all end here with one generic failure message.
                        if(adView != null) {
                            adView.getListener().onAdFailed("no ad returned!!");
                        }
                        Log.e(e);
                    }
                    // Reached after both the success and failure handling, so loadNextAd and the
                    // show methods can start another request.
                    isLoading.set(false);
                }
            });
        }
    };

    /**
     * Reports the visibility last passed to onWindowVisibilityChanged instead of the view's own
     * flag; it stays INVISIBLE until this view has been attached to a window.
     */
    @Override
    public int getVisibility() {
        return windowVisibility;
    }

    /**
     * Does nothing while a request is in flight or after onDestroy. Otherwise it posts
     * loadAdRunnable, which repeats the isLoading check atomically in case two calls race.
     */
    public void loadNextAd() {
        if (!isLoading.get()) {
        	if(!isActive)
        		return;
            if(adView != null)
                adView.mHandler.post(loadAdRunnable);
        }
    }

    private boolean isActive = true;

    /**
     * Teardown order: restore the window alpha, clear isActive so no later call starts a load,
     * remove whichever layout is showing, detach, then recycle the creative. context must be an
     * Activity; otherwise the cast throws, the outer catch logs it and none of the later steps
     * run.
     */
    public void onDestroy(){
        try{
            restoreWindow((Activity)context);
            isActive = false;
            if(isPopupShow){
                // Popup layouts go through removePopupAd, which dismisses the window; the direct
                // layout from show() goes through removeAd.
                removePopupAd(false);
        	}
            else if (isAdShowing) {
                removeAd();
            }
            removeAllViews();
            try {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    parent.removeView(this);
                }
            }catch(Exception e){
            	Log.e(e);
            }
            // Recycled only if not already recycled, and then cleared so no show method tries to
            // draw it.
            if(adBitmap != null && !adBitmap.isRecycled()) {
                adBitmap.recycle();
                adBitmap = null;
            }
        }catch(Exception e){
        	Log.e(e);
        }
    }

    /**
     * Undoes show(): clears the children, detaches from the decor view and resets the ad state.
     * Every call reports onAdDismissed, even if nothing was attached, and showType goes back to 1.
     */
    public void removeAd() {
        try{
            removeAllViews();
            try {
            	if(getParent() != null){
                    ((ViewGroup)getParent()).removeView(this);
                }
            }catch(Exception e){
            	Log.e(e);
            }
            adBitmap = null;
            pendingShow = false;
            adView.getListener().onAdDismissed();
            isAdShowing = false;
            showType = 1;
            Log.d("Interstial.onClosed");
        }catch(Exception e){
        	Log.e(e);
        }
      
    }
    /**
     * Closes the direct layout and empties dialogContainer; does nothing while dialogContainer is
     * null.
     */
    public void removeDialog(){
        if(dialogContainer!=null){
            try {
                removeAd();
                dialogContainer.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts INVISIBLE and follows onWindowVisibilityChanged; read by getVisibility.
     */
    int windowVisibility = View.INVISIBLE;

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisibility = visibility;
    }

    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {  
          
        // The back key removes the directly shown ad and is consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {  
            removeAd();  
            Log.d("click back key on normal show");
            return true;  
        }  
          
        return super.onKeyDown(keyCode, event);  
    } 

    int showType;

    /**
     * Fits the creative in three quarters of the screen with its aspect ratio kept. In portrait,
     * the width is 75 percent of the screen width, then both sides shrink by 10 percent until the
     * height is at most 75 percent of the screen height. Example: screen 1080 x 1920, creative 600
     * x 1200 gives 810 x 1620, then 729 x 1458, then 656 x 1312. Landscape starts from 75 percent
     * of the shorter side as the height. Other orientation values leave both fields unchanged.
     */
    private void computeAdSize(Context context,Bitmap bitmap){
        int orentition = context.getResources().getConfiguration().orientation;

        int w = adBitmap.getWidth();
        int h = adBitmap.getHeight();
        int showW = displayMetrics.widthPixels;
        int showH = displayMetrics.heightPixels;

        if(orentition == Configuration.ORIENTATION_PORTRAIT){
            double scaledW = showW*0.75;

            adWidth = (int)scaledW;
            adHeight = (int)(scaledW * h/w);

            while (adHeight > (int)(showH*0.75)){
                adWidth = (int) (adWidth*0.9);
                adHeight = (int) (adHeight*0.9);
            }
        }
        else if(orentition == Configuration.ORIENTATION_LANDSCAPE){
            int tmpW = (showW > showH) ? showW : showH;
            double scaledH = ((showW >= showH) ? showH : showW)*0.75;
            adHeight = (int) scaledH;
            adWidth = (int)(scaledH * w /h);

            while (adWidth > (int)(tmpW*0.75)){
                adHeight = (int) (adHeight*0.9);
                adWidth = (int) (adWidth*0.9);
            }

        }
    }

    /**
     * Rebuilds the ad for the new orientation, only while an ad image is visible. The direct
     * layout is detached and rebuilt by show(false, ...), so no second onAdShow or impression is
     * reported.
     */
    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        int orientation = configuration.orientation;

        try {
            if (adImageView != null && adImageView.getVisibility() == View.VISIBLE) {
                if (!isPopupShow) {
                    ViewGroup parent = (ViewGroup) getParent();
                    removeAllViews();
                    if (parent != null) {
                        parent.removeView(this);
                    }
                    if (dialogContainer != null) {
                        dialogContainer.removeAllViews();
                    }
                    show(false,showType);
                } else {
                    // isRelayouting makes the dismiss listener skip removePopupAd, so this
                    // dismissal keeps the bitmap and state and reports no onAdDismissed. The
                    // listener still restores the window alpha, and the rebuilding show method
                    // clears the flag at its end.
                    isRelayouting = true;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    removeAllViews();
                    if (getParent() != null) {
                        ((ViewGroup) getParent()).removeView(this);
                    }
                    // Same showType-to-method mapping as showHandler, called with fromUser false
                    // so no second onAdShow or impression is reported.
                    switch (showType) {
                        case 100:
                        case 101:
                        case 102:
                            showPopupWindow(false,showType);
                            break;
                        case 103:
                            showDetailPopupWindow(false);
                            break;
                        case 104:
                            showNewType1(false);
                            break;
                        case 105:
                            showNewType2(false);
                            break;
                        case 106:
                            showNewType3(false);
                            break;
                        case 107:
                            showNewType4(false);
                            break;
                        case 108:
                            showNewType5(false);
                            break;
                        case 109:
                            showBannerType(false);
                            break;
                        default:
                            showDetailPopupWindow(false);
                            break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }

    }

    public void setUserInvokeShowMethodTime() {
    }
    /**
     * Seconds left on the countdown; decremented by countDownRunnable and reset by removePopupAd.
     */
    private int countDown = countDownSecond;
    /**
     * True only during a popup rebuild in onConfigurationChanged; tells the dismiss listeners to
     * leave the ad state alone.
     */
    private boolean isRelayouting = false;

    /**
     * The current popup; each popup show method replaces it with a new window.
     */
    PopupWindow popupWindow = null;
    /**
     * Set by every popup show method, even one that found no bitmap and only started a load;
     * cleared by removePopupAd. onDestroy and onConfigurationChanged use it to choose between
     * popup and direct handling.
     */
    public boolean isPopupShow = false;
    /**
     * Time of the latest user show request; showHandler compares it with the current time.
     */
    long lastShowTime = 0;

    /**
     * Attaches the ad centred on the activity's decor view and returns true. When no bitmap is
     * ready it starts a load and returns false. A user call while the ad is already showing only
     * refreshes lastShowTime and returns true. Unlike the popup variants, it sets neither
     * firstShowTime nor isPopupShow.
     */
    public boolean show(boolean fromUser, int showType) {
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return true;
            } else {
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = showType;
        if (adBitmap != null) {
        	currentScreenWH();
            Log.d("bitmap != null");
        	isAdShowing = true;
            Context context = getContext();
    
            setOrientation(VERTICAL);
            adImageView = new ImageView(context);
            adImageView.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        // Click report: gesture points, this view's size, press duration, and the
                        // time from the later of request and response to popupShowTime.
                        // setImpressed2 gets the click tracking and this report, then
                        // handleActionUrl's result goes to onAdClick; any exception is only
                        // logged.
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });
            // Only user-initiated shows count: a rebuild after rotation passes false and reports
            // neither onAdShow nor a second impression.
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if(fromUser)
            	responseHelper.setImpressed(getContext());
        	
            RelativeLayout.LayoutParams imParams = null;
            // Portrait: the image is 3/4 of the screen width, with the height from the creative's
            // aspect ratio; landscape: 3/4 of the screen height, with the width from it. Example:
            // a 1080-pixel-wide portrait screen and a 600 x 400 creative give 810 x 540.
            if(AdUtil.isVerticalScreen(adView.getContext())){
                int scaleAdWidth = displayMetrics.widthPixels * 3 / 4;
            	imParams = new RelativeLayout.LayoutParams(scaleAdWidth, adBitmap.getHeight() * scaleAdWidth / adBitmap.getWidth());
                
            }
           else{
                int scaleAdHeight = displayMetrics.heightPixels * 3 / 4;
                imParams = new RelativeLayout.LayoutParams(scaleAdHeight * adBitmap.getWidth() / adBitmap.getHeight(), scaleAdHeight);
               
            }
            imParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imParams.topMargin = (int)(30 * displayMetrics.density);
            // The creative is resized to the exact layout size, then given 10 dp rounded corners.
            adBitmap = AdUtil.scaleBitmap(adBitmap, imParams.width, imParams.height);
            Bitmap roundBitmap = AdUtil.toRoundCorner(adBitmap, (int) (10 * displayMetrics.density));
            adImageView.setImageBitmap(roundBitmap);

            RelativeLayout relativeLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams bannerlp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            // The image container needs an id because leftCloseButton is placed RIGHT_OF it;
            // View.generateViewId exists only from API 17, so AdUtil supplies ids below that.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                relativeLayout.setId(AdUtil.generateViewId());
            } else {
                relativeLayout.setId(View.generateViewId());
            }
            relativeLayout.addView(adImageView, bannerlp);

            RelativeLayout relativeLayout1 = new RelativeLayout(context);
            LayoutParams bannerlp1 = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // Badge at the image's bottom-right. Its pixel size divided by 1.5 is converted by
            // dip2px as if it were dp.
            Bitmap iconBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fenvezo_union_adicon);
            if(iconBitmap != null) {
                ImageView logoImageView = new ImageView(context);
                logoImageView.setImageBitmap(iconBitmap);
                int w =  AdManager.dip2px(context,(float)(iconBitmap.getWidth()/1.5));
                int h =  AdManager.dip2px(context,(float)(iconBitmap.getHeight()/1.5));
                RelativeLayout.LayoutParams adlp = new RelativeLayout.LayoutParams(w, h);
                adlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                adlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                logoImageView.setLayoutParams(adlp);
                relativeLayout.addView(logoImageView, adlp );
            }

            Log.d("Interstial.addAdImage");

            // Three close buttons are created: top-right above the image, beside the image, and
            // centred below it. showType decides which stay visible.
            ImageView closeButton = new ImageView(context);

            closeButton.setImageResource(R.drawable.fenvezo_union_close_2);
            LinearLayout.LayoutParams clp = new LayoutParams(
            		(int) (31*displayMetrics.density), 
                    		(int) (31*displayMetrics.density));
            clp.rightMargin = (int) (15 * displayMetrics.density);
            clp.bottomMargin = (int) (3 * displayMetrics.density);
            clp.gravity = Gravity.RIGHT;
            
            ImageView leftCloseButton = new ImageView(context);
            leftCloseButton.setImageResource(R.drawable.fenvezo_union_lp_close_btn);
            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
            				(int) (30*displayMetrics.density),
            				(int) (30*displayMetrics.density));
            rlp.addRule(RelativeLayout.RIGHT_OF,relativeLayout.getId());

            ImageView downCloseButton = new ImageView(context);
            downCloseButton.setImageResource(R.drawable.fenvezo_union_close_2);
            LinearLayout.LayoutParams dclp = new LayoutParams(
                    (int) (31*displayMetrics.density),
                    (int) (31*displayMetrics.density));
            dclp.topMargin = (int) (30*displayMetrics.density);
            dclp.gravity = Gravity.CENTER_HORIZONTAL;

            // Vertical order inside this view: the top close button, the image with its side close
            // button, then the bottom close button.
            relativeLayout1.addView(relativeLayout, imParams);//图片
            relativeLayout1.addView(leftCloseButton,rlp);
            addView(closeButton,clp);
            addView(relativeLayout1, bannerlp1);
            addView(downCloseButton,dclp);

            Log.d("Interstial.closeImage");
            
            closeButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					removeAd();
				}
			});
            
            leftCloseButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					removeAd();
				}
			});

            downCloseButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removeAd();
                }
            });
            
            // Types 100 and unknown keep only the top close button, 101 keeps the one beside the
            // image, and 102 the one below. INVISIBLE keeps the side button's space in the layout;
            // GONE removes it.
            switch(showType){
            	case 100:
            		leftCloseButton.setVisibility(View.INVISIBLE);
                    downCloseButton.setVisibility(View.GONE);
            		break;
            	case 101:
            		closeButton.setVisibility(View.GONE);
                    downCloseButton.setVisibility(View.GONE);
            		break;
            	case 102:
            		closeButton.setVisibility(View.GONE);
            		leftCloseButton.setVisibility(View.GONE);
            		break;
            	default:
            		leftCloseButton.setVisibility(View.INVISIBLE);
                    downCloseButton.setVisibility(View.GONE);
            		break;
                
            }
            

            ViewGroup decorView = (ViewGroup) ((Activity) context).getWindow().getDecorView();
            
            FrameLayout.LayoutParams lpIn = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            lpIn.gravity = Gravity.CENTER;
            int marginTopOfWindow = 0;
            // bannerlp1.height is the WRAP_CONTENT constant -2, not a measured height. At density
            // 3, type 3 gives (90 - 2 + 93) / 2 - (-1) = 91 pixels down, and type 1 gives -1 - (-2
            // + 9 + 93) / 2 = -51, shifting the view up. Every other type gets 0.
            if(this.showType == 3){
            	marginTopOfWindow = ((int) (30*displayMetrics.density) + bannerlp1.height + (int) (31*displayMetrics.density)) / 2 - bannerlp1.height / 2;
            }
            else if(this.showType == 1){
            	marginTopOfWindow = bannerlp1.height / 2 - (bannerlp1.height + (int)(3*displayMetrics.density) + (int)(31*displayMetrics.density)) / 2;
            }
            lpIn.topMargin = marginTopOfWindow;

            // Focus lets this view receive the back key through dispatchKeyEvent and onKeyDown.
            setFocusable(true);
            setFocusableInTouchMode(true);
            decorView.addView(NativeInterstialAds.this, lpIn);
            return true;
        }

        // No bitmap yet: a load starts unless one is running or the instance is destroyed. A user
        // call has already set pendingShow, so the loader will replay it through showHandler.
        Log.d("bitmap == null");
        if (!isLoading.get()) {
        	if(!isActive)
        		return false;
            if(adView != null)
            adView.mHandler.post(loadAdRunnable);
        }
        return false;

    }

    /**
     * Popup layout 104: a card styled by AdUtil.createLayoutCircle with the creative on top and a
     * row of title and ad badge below. The close button sits to the right of the card, with an
     * optional countdown above. Returns early when already showing, and starts a load instead of
     * drawing when no bitmap is ready.
     */
    public void showNewType1(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                // Only the first of repeated requests made while waiting sets firstShowTime, so
                // the click report measures from the earliest one.
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 104;
        // Set before the bitmap check, so isPopupShow is true even when this call only starts a
        // load.
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
            Log.d("bitmap != null");
            isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if (fromUser)
                responseHelper.setImpressed(getContext());
            String textContent1 = title;
            setOrientation(VERTICAL);

            LinearLayout adContainer = new LinearLayout(this.context);

            adContainer.setOrientation(LinearLayout.HORIZONTAL);
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout innerLayout = new LinearLayout(this.context);
            innerLayout.setOrientation(LinearLayout.VERTICAL);
            AdUtil.createLayoutCircle(this.context, innerLayout);
            LinearLayout.LayoutParams innerLayoutLp = new LinearLayout.LayoutParams(
                    (int)(275.6*DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            innerLayoutLp.gravity = Gravity.TOP;
            // The card sits marginTop dp below the close button's top, and the negative right
            // margin of marginRight dp pulls the close button back over the card's top-right
            // corner. With the defaults at density 2, that is 30 px down and 40 px of overlap for
            // a 60 px button.
            innerLayoutLp.setMargins(0,(int)(marginTop*DeviceUtil.getMetrics(this.context).density),-(int)(marginRight*DeviceUtil.getMetrics(this.context).density),0);
            innerLayout.setLayoutParams(innerLayoutLp);
            innerLayout.setPadding((int)(15.3*DeviceUtil.getMetrics(this.context).density),(int)(15.3*DeviceUtil.getMetrics(this.context).density),0,(int)(11.67*DeviceUtil.getMetrics(this.context).density));

            int width = (int)(245*DeviceUtil.getMetrics(this.context).density);
            Log.d("bitmap: w: " + adBitmap.getWidth() + "  h: " + adBitmap.getHeight());
            // The creative is requested at 245 dp wide with its aspect ratio kept; at density 2, a
            // 600 x 400 creative is requested as 490 x 326.
            adBitmap = AdUtil.scaleBitmap(adBitmap, width, (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            adImageView.setImageBitmap(adBitmap);
            LinearLayout.LayoutParams inImageLp = new LinearLayout.LayoutParams(
                    width,
                    (int)(width*((float)adBitmap.getHeight()/adBitmap.getWidth())));
            inImageLp.gravity = Gravity.LEFT;
            adImageView.setLayoutParams(inImageLp);

            // title + ad_txt
            RelativeLayout headerLayout = new RelativeLayout(this.context);
            LinearLayout.LayoutParams headerLayoutLp = new LinearLayout.LayoutParams(
                    (int)(245*DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headerLayoutLp.gravity = Gravity.LEFT;
            headerLayoutLp.setMargins(0,(int)(11.67*DeviceUtil.getMetrics(this.context).density),0,0);
            headerLayout.setLayoutParams(headerLayoutLp);

            TextView tv = new TextView(this.context);
            tv.setSingleLine();
            tv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tv.setText(textContent1);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (12 * DeviceUtil.getMetrics(this.context).density));
            tv.setTextColor(Color.parseColor("#222222"));
            RelativeLayout.LayoutParams tvlp = new RelativeLayout.LayoutParams(
                    (int)(122 * DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tvlp.addRule(RelativeLayout.CENTER_VERTICAL);
            tvlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tvlp.addRule(RelativeLayout.BELOW);
            tv.setLayoutParams(tvlp);

            headerLayout.addView(tv);

            ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams adTxtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * DeviceUtil.getMetrics(this.context).density),
                    (int)(18 * DeviceUtil.getMetrics(this.context).density));
            adTxtlp.addRule(RelativeLayout.CENTER_VERTICAL);
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt);
            ad_txtView.setLayoutParams(adTxtlp);
            headerLayout.addView(ad_txtView);
    
            // The countdown label is built every time but added only when isCountDown is set. Its
            // bottom margin of (8 - marginTop) dp is -7 dp with the default margins and 0.5 dp
            // with the small ones.
            countDownView = createCountDown(this.context);
            LinearLayout.LayoutParams countdownLayoutLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            countdownLayoutLp.gravity = Gravity.LEFT;
            countdownLayoutLp.bottomMargin = (int)((8-marginTop)*DeviceUtil.getMetrics(this.context).density);
            countDownView.setLayoutParams(countdownLayoutLp);


            innerLayout.addView(adImageView);
            innerLayout.addView(headerLayout);
            // The whole card is the click target; the close button lies outside it, in
            // adContainer.
            innerLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });
 
            adContainer.addView(innerLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.bringToFront();
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close);
            LinearLayout.LayoutParams closelp1 = new LinearLayout.LayoutParams(
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density),
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density));
            closelp1.gravity = Gravity.TOP;
            adContainer.addView(closeButton1, closelp1);

            if(isCountDown)
                addView(countDownView);

            addView(adContainer);

            Log.d("Interstial.closeImage");

            // The close button calls removePopupAd(false), which dismisses the window. dismiss()
            // runs the dismiss listener, whose removePopupAd(true) reports onAdDismissed.
            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            // Sets the activity window's alpha to 0.4 while the popup is up; the dismiss listener
            // sets it back to 1.
            dimWindow((Activity) context);

            int leftMarginPx = (int)(marginLeft*DeviceUtil.getMetrics(this.context).density);

            // This view is centred inside a transparent RelativeLayout and shifted right by
            // marginLeft dp. That wrapper fills the popup, so the card appears in the middle of
            // the screen.
            RelativeLayout adLayout = new RelativeLayout(context);
            adLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adLayoutLp.setMargins(leftMarginPx,0,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);

            // Full screen and focusable, so the popup receives key and touch input instead of the
            // activity below.
            popupWindow = new PopupWindow(adLayout,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // 设置背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);

            // removePopupAd(true) runs on every dismissal except one made while relayouting; the
            // alpha is restored in both cases.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 恢复
                    if (!isRelayouting) {
                        removePopupAd(true);
                    }
                    restoreWindow((Activity) context);
                }
            });

            // 点击窗体外部的事件被拦截
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                // ACTION_OUTSIDE is consumed, so touches outside the content do not dismiss the
                // popup; all other events return false and reach the content.
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }

            });

            setPopupWindowTouchModal(popupWindow, false);

            try {
                // If showAtLocation throws, the catch logs it, popupShowTime keeps its old value
                // and no countdown starts. Otherwise the first countdown tick runs after 200 ms.
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown && adView != null)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
            } catch (Exception e) {
            	Log.e(e);
            }
            // Clears the relayout flag set by onConfigurationChanged, whether or not the window
            // could be shown.
            isRelayouting = false;

        } else {
            Log.d("bitmap == null");
            // Same deferred path as show(): pendingShow is already set for user calls, so the
            // finished load replays layout 104 through showHandler.
            if (!isLoading.get()) {
                if(!isActive)
                    return;
                if(adView != null)
                adView.mHandler.post(loadAdRunnable);
            }
        }
    }

    /**
     * Popup layout 105: the same card and close button as layout 104. The card holds only the
     * creative, with the ad badge in its bottom-left corner, and no title, description or logo.
     */
    public void showNewType2(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 105;
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
            Log.d("bitmap != null");
            isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if (fromUser)
                responseHelper.setImpressed(getContext());
            setOrientation(VERTICAL);

            LinearLayout adContainer = new LinearLayout(this.context);

            adContainer.setOrientation(LinearLayout.HORIZONTAL);
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout innerLayout = new LinearLayout(this.context);
            innerLayout.setOrientation(LinearLayout.VERTICAL);
            AdUtil.createLayoutCircle(this.context, innerLayout);
            LinearLayout.LayoutParams innerLayoutLp = new LinearLayout.LayoutParams(
                    (int)(275.6*DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            innerLayoutLp.gravity = Gravity.TOP;
            innerLayoutLp.setMargins(0,(int)(marginTop*DeviceUtil.getMetrics(this.context).density),-(int)(marginRight*DeviceUtil.getMetrics(this.context).density),0);
            innerLayout.setLayoutParams(innerLayoutLp);
            // The card's bottom padding differs between layouts: 11.67 dp in 104, 15.3 dp here and
            // in 108, 18 dp in 106, and 13.3 dp in 107.
            innerLayout.setPadding((int)(15.3*DeviceUtil.getMetrics(this.context).density),(int)(15.3*DeviceUtil.getMetrics(this.context).density),0,(int)(15.3*DeviceUtil.getMetrics(this.context).density));

            int width = (int)(245*DeviceUtil.getMetrics(this.context).density);
            Log.d("bitmap: w: " + adBitmap.getWidth() + "  h: " + adBitmap.getHeight());
            adBitmap = AdUtil.scaleBitmap(adBitmap, width, (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            adImageView.setImageBitmap(adBitmap);
            RelativeLayout.LayoutParams inImageLp = new RelativeLayout.LayoutParams(
                    width,
                    (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            inImageLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImageView.setLayoutParams(inImageLp);

            // The image and badge share a RelativeLayout sized to the scaled creative, so the
            // badge aligns to the image's corner with a 4 dp inset.
            RelativeLayout relativeLayout = new RelativeLayout(this.context);
            LinearLayout.LayoutParams relativeLp = new LinearLayout.LayoutParams(width,(int)(width*((float)adBitmap.getHeight()/adBitmap.getWidth())));
            relativeLayout.setLayoutParams(relativeLp);
            relativeLayout.addView(adImageView);

            ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams adTxtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * DeviceUtil.getMetrics(this.context).density),
                    (int)(18 * DeviceUtil.getMetrics(this.context).density));
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            adTxtlp.setMargins((int)(4*DeviceUtil.getMetrics(this.context).density),0,0,(int)(4*DeviceUtil.getMetrics(this.context).density));
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt2);
            ad_txtView.setLayoutParams(adTxtlp);
            relativeLayout.addView(ad_txtView);

            countDownView = createCountDown(this.context);
            LinearLayout.LayoutParams countdownLayoutLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            countdownLayoutLp.gravity = Gravity.LEFT;
            countdownLayoutLp.bottomMargin = (int)((8-marginTop)*DeviceUtil.getMetrics(this.context).density);
            countDownView.setLayoutParams(countdownLayoutLp);


            innerLayout.addView(relativeLayout);

            // As in the other popup layouts, the card is the click target and builds the same
            // ADClickObj report.
            innerLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });

            adContainer.addView(innerLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.bringToFront();
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close);
            LinearLayout.LayoutParams closelp1 = new LinearLayout.LayoutParams(
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density),
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density));
            closelp1.gravity = Gravity.TOP;
            adContainer.addView(closeButton1, closelp1);

            if(isCountDown)
                addView(countDownView);

            addView(adContainer);

            Log.d("Interstial.closeImage");

            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            dimWindow((Activity) context);

            int leftMarginPx = (int)(marginLeft*DeviceUtil.getMetrics(this.context).density);

            RelativeLayout adLayout = new RelativeLayout(context);
            adLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adLayoutLp.setMargins(leftMarginPx,0,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);

            popupWindow = new PopupWindow(adLayout,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // 设置背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);

            // The dismiss listener is where popup state is torn down and onAdDismissed reported,
            // whether the dismissal came from the close button or from any other dismiss() call.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 恢复
                    if (!isRelayouting) {
                        removePopupAd(true);
                    }
                    restoreWindow((Activity) context);
                }
            });

            // 点击窗体外部的事件被拦截
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }

            });

            setPopupWindowTouchModal(popupWindow, false);

            try {
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown && adView != null)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
            } catch (Exception e) {
            	Log.e(e);
            }
            isRelayouting = false;

        } else {
            Log.d("bitmap == null");
            if (!isLoading.get()) {
                if(!isActive)
                    return;
                if(adView != null)
                adView.mHandler.post(loadAdRunnable);
            }
        }
    }

    /**
     * Popup layout 106: the creative with the ad badge in its top-left corner, then a row with the
     * optional app logo, a single-line title and description, and an action label chosen by
     * interactionType.
     */
    public void showNewType3(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 106;
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
            Log.d("bitmap != null");
            isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if (fromUser)
                responseHelper.setImpressed(getContext());
            setOrientation(VERTICAL);

            LinearLayout adContainer = new LinearLayout(this.context);

            adContainer.setOrientation(LinearLayout.HORIZONTAL);
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout innerLayout = new LinearLayout(this.context);
            innerLayout.setOrientation(LinearLayout.VERTICAL);
            AdUtil.createLayoutCircle(this.context, innerLayout);
            LinearLayout.LayoutParams innerLayoutLp = new LinearLayout.LayoutParams(
                    (int)(275.6*DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            innerLayoutLp.gravity = Gravity.TOP;
            innerLayoutLp.setMargins(0,(int)(marginTop*DeviceUtil.getMetrics(this.context).density),-(int)(marginRight*DeviceUtil.getMetrics(this.context).density),0);
            innerLayout.setLayoutParams(innerLayoutLp);
            innerLayout.setPadding((int)(15.3*DeviceUtil.getMetrics(this.context).density),(int)(15.3*DeviceUtil.getMetrics(this.context).density),0,(int)(18*DeviceUtil.getMetrics(this.context).density));

            int width = (int)(245*DeviceUtil.getMetrics(this.context).density);
            Log.d("bitmap: w: " + adBitmap.getWidth() + "  h: " + adBitmap.getHeight());
            adBitmap = AdUtil.scaleBitmap(adBitmap, width, (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            adImageView.setImageBitmap(adBitmap);
            RelativeLayout.LayoutParams inImageLp = new RelativeLayout.LayoutParams(
                    width,
                    (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            inImageLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImageView.setLayoutParams(inImageLp);

            RelativeLayout relativeLayout = new RelativeLayout(this.context);
            LinearLayout.LayoutParams relativeLp = new LinearLayout.LayoutParams(width,(int)(width*((float)adBitmap.getHeight()/adBitmap.getWidth())));
            relativeLp.gravity = Gravity.LEFT;
            relativeLayout.setLayoutParams(relativeLp);
            relativeLayout.addView(adImageView);

            ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams adTxtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * DeviceUtil.getMetrics(this.context).density),
                    (int)(18 * DeviceUtil.getMetrics(this.context).density));
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            adTxtlp.setMargins((int)(4*DeviceUtil.getMetrics(this.context).density),(int)(4*DeviceUtil.getMetrics(this.context).density),0,0);
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt2);
            ad_txtView.setLayoutParams(adTxtlp);
            relativeLayout.addView(ad_txtView);

            RelativeLayout relativeLayout2 = new RelativeLayout(this.context);
            LinearLayout.LayoutParams relativeLp2 = new LinearLayout.LayoutParams((int)(245*DeviceUtil.getMetrics(this.context).density),LayoutParams.WRAP_CONTENT);
            relativeLp2.gravity = Gravity.LEFT;
            relativeLp2.setMargins(0,(int)(14*DeviceUtil.getMetrics(this.context).density),0,0);
            relativeLayout2.setLayoutParams(relativeLp2);

            logoView = new ImageView(this.context);
            if(logoBitmap != null){
                // The rounded copy is stored back in logoBitmap. The logo gets an id only when
                // present, because the text column is placed RIGHT_OF it in that case.
                logoBitmap = AdUtil.toRoundCorner(logoBitmap, (int) (3.3 * DeviceUtil.getMetrics(this.context).density));
                logoView.setImageBitmap(logoBitmap);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    logoView.setId(AdUtil.generateViewId());
                } else {
                    logoView.setId(View.generateViewId());
                }
            }
            RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams((int)(29*DeviceUtil.getMetrics(this.context).density),(int)(29*DeviceUtil.getMetrics(this.context).density));
            llv.addRule(RelativeLayout.CENTER_VERTICAL);
            llv.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            logoView.setLayoutParams(llv);


            LinearLayout contentLayout = new LinearLayout(this.context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams contentLp = null;

            // With a logo, the text column is 142 dp wide to the right of the logo with a 12 dp
            // gap. Without one, it is left-aligned and 142 + 38 dp wide.
            if(logoBitmap != null) {
                contentLp = new RelativeLayout.LayoutParams(
                        (int)(142 * DeviceUtil.getMetrics(this.context).density),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLp.setMargins((int)(12*DeviceUtil.getMetrics(this.context).density),0,0,0);
                contentLp.addRule(RelativeLayout.RIGHT_OF, logoView.getId());
                contentLp.addRule(RelativeLayout.CENTER_VERTICAL);
            }else{
                contentLp = new RelativeLayout.LayoutParams(
                        (int)(142 * DeviceUtil.getMetrics(this.context).density) + (int)(38 * DeviceUtil.getMetrics(this.context).density),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                contentLp.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            contentLayout.setLayoutParams(contentLp);

            // title && description
            TextView tv1 = new TextView(this.context);
            tv1.setSingleLine();
            tv1.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tv1.setText(title);
            tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (12 * DeviceUtil.getMetrics(this.context).density));
            tv1.setTextColor(Color.parseColor("#222222"));
            int w = (int)(142 * DeviceUtil.getMetrics(this.context).density);
            LinearLayout.LayoutParams tvlp1 = new LinearLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvlp1.setMargins(0,0,0,(int)(5.6*DeviceUtil.getMetrics(this.context).density));
            tvlp1.gravity = Gravity.LEFT;
            tv1.setLayoutParams(tvlp1);

            TextView tv2 = new TextView(this.context);
            tv2.setSingleLine();
            tv2.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tv2.setText(description);
            tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (10 * DeviceUtil.getMetrics(this.context).density));
            tv2.setTextColor(Color.parseColor("#444444"));
            int w2 = (int)(142 * DeviceUtil.getMetrics(this.context).density);
            LinearLayout.LayoutParams tvlp2 = new LinearLayout.LayoutParams(w2, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvlp2.gravity = Gravity.LEFT;
            tv2.setLayoutParams(tvlp2);

            contentLayout.addView(tv1);
            contentLayout.addView(tv2);

            if(logoBitmap != null)
                relativeLayout2.addView(logoView);
            relativeLayout2.addView(contentLayout);
            ImageView actionLabelView = new ImageView(this.context);
            // Picks the cp_click_down drawable for 2 and 3 and cp_click_lp for 1 and 5. Any other
            // value leaves the label without an image, while it still takes its 45 x 19 dp space
            // at the row's top-right.
            switch (interactionType){
                case 2:
                case 3:
                    actionLabelView.setImageResource(R.drawable.fenvezo_union_cp_click_down);
                    break;
                case 1:
                case 5:
                    actionLabelView.setImageResource(R.drawable.fenvezo_union_cp_click_lp);
                    break;
                default:
                    break;
            }
            RelativeLayout.LayoutParams tvlp = new RelativeLayout.LayoutParams(
                    (int)(45 * DeviceUtil.getMetrics(this.context).density),
                    (int)(19 * DeviceUtil.getMetrics(this.context).density));
            tvlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            tvlp.setMargins(0,(int)(5*DeviceUtil.getMetrics(this.context).density),0,0);
            actionLabelView.setLayoutParams(tvlp);
            relativeLayout2.addView(actionLabelView);

            countDownView = createCountDown(this.context);
            LinearLayout.LayoutParams countdownLayoutLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            countdownLayoutLp.gravity = Gravity.LEFT;
            countdownLayoutLp.bottomMargin = (int)((8-marginTop)*DeviceUtil.getMetrics(this.context).density);
            countDownView.setLayoutParams(countdownLayoutLp);

            innerLayout.addView(relativeLayout);

            innerLayout.addView(relativeLayout2);

            innerLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });

            adContainer.addView(innerLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.bringToFront();
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close);
            LinearLayout.LayoutParams closelp1 = new LinearLayout.LayoutParams(
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density),
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density));
            closelp1.gravity = Gravity.TOP;
            adContainer.addView(closeButton1, closelp1);

            if(isCountDown)
                addView(countDownView);

            addView(adContainer);

            Log.d("Interstial.closeImage");

            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            dimWindow((Activity) context);

            int leftMarginPx = (int)(marginLeft*DeviceUtil.getMetrics(this.context).density);

            RelativeLayout adLayout = new RelativeLayout(context);
            adLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adLayoutLp.setMargins(leftMarginPx,0,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);

            popupWindow = new PopupWindow(adLayout,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // 设置背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 恢复
                    if (!isRelayouting){
                        removePopupAd(true);
                    }
                    restoreWindow((Activity) context);
                }
            });

            // 点击窗体外部的事件被拦截
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }

            });

            setPopupWindowTouchModal(popupWindow, false);

            try {
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown && adView != null)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
            } catch (Exception e) {
            	Log.e(e);
            }
            isRelayouting = false;

        } else {
            Log.d("bitmap == null");
            if (!isLoading.get()) {
                if(!isActive)
                    return;
                if(adView != null)
                adView.mHandler.post(loadAdRunnable);
            }
        }
    }

    /**
     * Popup layout 107: the creative with a top-left ad badge, a row with the optional logo and
     * title, then a full-width action image 27.3 dp tall below them.
     */
    public void showNewType4(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 107;
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
            Log.d("bitmap != null");
            isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if (fromUser)
                responseHelper.setImpressed(getContext());
            setOrientation(VERTICAL);

            LinearLayout adContainer = new LinearLayout(this.context);

            adContainer.setOrientation(LinearLayout.HORIZONTAL);
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout innerLayout = new LinearLayout(this.context);
            innerLayout.setOrientation(LinearLayout.VERTICAL);
            AdUtil.createLayoutCircle(this.context, innerLayout);
            LinearLayout.LayoutParams innerLayoutLp = new LinearLayout.LayoutParams(
                    (int)(275.6*DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            innerLayoutLp.gravity = Gravity.TOP;
            innerLayoutLp.setMargins(0,(int)(marginTop*DeviceUtil.getMetrics(this.context).density),-(int)(marginRight*DeviceUtil.getMetrics(this.context).density),0);
            innerLayout.setLayoutParams(innerLayoutLp);
            innerLayout.setPadding((int)(15.3*DeviceUtil.getMetrics(this.context).density),(int)(15.3*DeviceUtil.getMetrics(this.context).density),0,(int)(13.3*DeviceUtil.getMetrics(this.context).density));

            int width = (int)(245*DeviceUtil.getMetrics(this.context).density);
            Log.d("bitmap: w: " + adBitmap.getWidth() + "  h: " + adBitmap.getHeight());
            adBitmap = AdUtil.scaleBitmap(adBitmap, width, (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            adImageView.setImageBitmap(adBitmap);
            RelativeLayout.LayoutParams inImageLp = new RelativeLayout.LayoutParams(
                    width,
                    (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            inImageLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImageView.setLayoutParams(inImageLp);
            //add content for imagelayout
            RelativeLayout imageLayout = new RelativeLayout(this.context);
            LayoutParams imageLayoutlp = new LayoutParams(width,(int)(width*((float)adBitmap.getHeight()/adBitmap.getWidth())));
            imageLayout.setLayoutParams(imageLayoutlp);
            imageLayout.addView(adImageView);

            ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams adTxtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * DeviceUtil.getMetrics(this.context).density),
                    (int)(18 * DeviceUtil.getMetrics(this.context).density));
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            adTxtlp.setMargins((int)(4*DeviceUtil.getMetrics(this.context).density),(int)(4*DeviceUtil.getMetrics(this.context).density),0,0);
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt2);
            ad_txtView.setLayoutParams(adTxtlp);
            imageLayout.addView(ad_txtView);
           //add content for textLayout

            logoView = new ImageView(this.context);
            if(logoBitmap != null){
                // Here the logo is rounded by makeRoundCorner without storing the result, so
                // logoBitmap itself is unchanged.
                logoView.setImageBitmap(AdUtil.makeRoundCorner(logoBitmap));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    logoView.setId(AdUtil.generateViewId());
                } else {
                    logoView.setId(View.generateViewId());
                }
            }

            RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams(
                    (int)(28*DeviceUtil.getMetrics(this.context).density),
                    (int)(28*DeviceUtil.getMetrics(this.context).density));
            llv.addRule(RelativeLayout.CENTER_VERTICAL);
            llv.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            logoView.setLayoutParams(llv);

            RelativeLayout textLayout = new RelativeLayout(this.context);
            LayoutParams textLayoutlp = new LayoutParams((int)(245*DeviceUtil.getMetrics(this.context).density),LayoutParams.WRAP_CONTENT);
            textLayoutlp.gravity = Gravity.LEFT;
            textLayoutlp.setMargins(0,(int)(10*DeviceUtil.getMetrics(this.context).density),0,(int)(14.7*DeviceUtil.getMetrics(this.context).density));
            textLayout.setLayoutParams(textLayoutlp);
            if(logoBitmap != null)
            textLayout.addView(logoView);

            TextView titleTextView = new TextView(this.context);
            titleTextView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            titleTextView.setText(title);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (10 * DeviceUtil.getMetrics(this.context).density));
            titleTextView.setTextColor(Color.parseColor("#444444"));
            RelativeLayout.LayoutParams titleTextlp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            titleTextlp.addRule(RelativeLayout.CENTER_VERTICAL);
            // logoView is always non-null at this point, so the title sits right of the logo
            // exactly when a logo bitmap exists, and is left-aligned otherwise.
            if(logoBitmap != null && logoView != null) {
                titleTextlp.addRule(RelativeLayout.RIGHT_OF, logoView.getId());
                titleTextlp.setMargins((int) (12 * DeviceUtil.getMetrics(this.context).density), 0, 0, 0);
            }else{
                titleTextlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            titleTextView.setLayoutParams(titleTextlp);
            textLayout.addView(titleTextView);

            countDownView = createCountDown(this.context);
            LinearLayout.LayoutParams countdownLayoutLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            countdownLayoutLp.gravity = Gravity.LEFT;
            countdownLayoutLp.bottomMargin = (int)((8-marginTop)*DeviceUtil.getMetrics(this.context).density);
            countDownView.setLayoutParams(countdownLayoutLp);

            innerLayout.addView(imageLayout);
            innerLayout.addView(textLayout);

            //down imageview
            ImageView downView = new ImageView(this.context);
            // The action image depends only on whether interactionType is 1: one drawable for 1
            // and the other for every other value. Layouts 103, 106 and 108 use a four-way switch
            // instead.
            if(interactionType == 1){
                downView.setImageResource(R.drawable.fenvezo_union_down_action_1);
            }
            else {
                downView.setImageResource(R.drawable.fenvezo_union_down_action_2);
            }
            LayoutParams downLp = new LayoutParams((int)(245*DeviceUtil.getMetrics(this.context).density),(int)(27.3*DeviceUtil.getMetrics(this.context).density));
            downView.setLayoutParams(downLp);
            innerLayout.addView(downView);

            innerLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });

            adContainer.addView(innerLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.bringToFront();
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close);
            LinearLayout.LayoutParams closelp1 = new LinearLayout.LayoutParams(
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density),
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density));
            closelp1.gravity = Gravity.TOP;
            adContainer.addView(closeButton1, closelp1);

            if(isCountDown)
                addView(countDownView);

            addView(adContainer);

            Log.d("Interstial.closeImage");

            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            dimWindow((Activity) context);

            int leftMarginPx = (int)(marginLeft*DeviceUtil.getMetrics(this.context).density);

            RelativeLayout adLayout = new RelativeLayout(context);
            adLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adLayoutLp.setMargins(leftMarginPx,0,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);

            popupWindow = new PopupWindow(adLayout,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // 设置背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 恢复
                    if (!isRelayouting){
                        removePopupAd(true);
                    }
                    restoreWindow((Activity) context);
                }
            });

            // 点击窗体外部的事件被拦截
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }

            });

            setPopupWindowTouchModal(popupWindow, false);

            try {
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown && adView != null)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
            } catch (Exception e) {
            	Log.e(e);
            }
            isRelayouting = false;

        } else {
            Log.d("bitmap == null");
            if (!isLoading.get()) {
                if(!isActive)
                    return;
                if(adView != null)
                adView.mHandler.post(loadAdRunnable);
            }
        }
    }

    /**
     * Popup layout 108: a text row with the optional logo, title and description on top, the
     * creative below it, and a bottom row with the ad badge on the left and the action label on
     * the right.
     */
    public void showNewType5(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 108;
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
            Log.d("bitmap != null");
            isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if (fromUser)
                responseHelper.setImpressed(getContext());
            setOrientation(VERTICAL);

            LinearLayout adContainer = new LinearLayout(this.context);

            adContainer.setOrientation(LinearLayout.HORIZONTAL);
            adContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout innerLayout = new LinearLayout(this.context);
            innerLayout.setOrientation(LinearLayout.VERTICAL);
            AdUtil.createLayoutCircle(this.context, innerLayout);
            LinearLayout.LayoutParams innerLayoutLp = new LinearLayout.LayoutParams(
                    (int)(275.6*DeviceUtil.getMetrics(this.context).density),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            innerLayoutLp.gravity = Gravity.TOP;
            innerLayoutLp.setMargins(0,(int)(marginTop*DeviceUtil.getMetrics(this.context).density),-(int)(marginRight*DeviceUtil.getMetrics(this.context).density),0);
            innerLayout.setLayoutParams(innerLayoutLp);
            innerLayout.setPadding((int)(15.3*DeviceUtil.getMetrics(this.context).density),(int)(15.3*DeviceUtil.getMetrics(this.context).density),0,(int)(15.3*DeviceUtil.getMetrics(this.context).density));

            int width = (int)(245*DeviceUtil.getMetrics(this.context).density);
            Log.d("bitmap: w: " + adBitmap.getWidth() + "  h: " + adBitmap.getHeight());
            adBitmap = AdUtil.scaleBitmap(adBitmap, width, (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            adImageView.setImageBitmap(adBitmap);
            LinearLayout.LayoutParams inImageLp = new LinearLayout.LayoutParams(
                    width,
                    (int)(width*((float)adBitmap.getHeight()/adBitmap.getWidth())));
            inImageLp.gravity = Gravity.LEFT;
            adImageView.setLayoutParams(inImageLp);

            ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams adTxtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * DeviceUtil.getMetrics(this.context).density),
                    (int)(18 * DeviceUtil.getMetrics(this.context).density));
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            adTxtlp.addRule(RelativeLayout.CENTER_VERTICAL);
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt);
            ad_txtView.setLayoutParams(adTxtlp);
            //add content for textLayout

            RelativeLayout textLayout = new RelativeLayout(this.context);
            LayoutParams textLayoutlp = new LayoutParams((int)(245*DeviceUtil.getMetrics(this.context).density),LayoutParams.WRAP_CONTENT);
            textLayoutlp.setMargins(0,0,0,(int)(10.7*DeviceUtil.getMetrics(this.context).density));
            textLayout.setLayoutParams(textLayoutlp);
            //add logo
            logoView = new ImageView(this.context);
            if(logoBitmap != null){
                logoView.setImageBitmap(AdUtil.toRoundCorner(logoBitmap, (int) (3.3 * DeviceUtil.getMetrics(this.context).density)));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    logoView.setId(AdUtil.generateViewId());
                } else {
                    logoView.setId(View.generateViewId());
                }
            }

            RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams(
                    (int)(29*DeviceUtil.getMetrics(this.context).density),
                    (int)(29*DeviceUtil.getMetrics(this.context).density));
            llv.addRule(RelativeLayout.CENTER_VERTICAL);
            llv.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            logoView.setLayoutParams(llv);
            if(logoBitmap != null)
                textLayout.addView(logoView);
            //add content for textLayout
            LinearLayout contentLayout = new LinearLayout(this.context);
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            RelativeLayout.LayoutParams contentLayoutLp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if(logoBitmap != null) {
                contentLayoutLp.addRule(RelativeLayout.RIGHT_OF, logoView.getId());
                contentLayoutLp.setMargins((int)(12* DeviceUtil.getMetrics(this.context).density),0,0,0);
            }else{
                contentLayoutLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            contentLayout.setLayoutParams(contentLayoutLp);

            TextView textView1 = new TextView(this.context);
            textView1.setSingleLine();
            textView1.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            textView1.setText(title);
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (12 * DeviceUtil.getMetrics(this.context).density));
            textView1.setTextColor(Color.parseColor("#222222"));

            TextView textView2 = new TextView(this.context);
            textView2.setSingleLine();
            textView2.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            textView2.setText(description);
            textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (10 * DeviceUtil.getMetrics(this.context).density));
            textView2.setTextColor(Color.parseColor("#444444"));

            LinearLayout.LayoutParams textView1Lp;
            LinearLayout.LayoutParams textView2Lp;
            // Text widths are 194 dp beside the logo and 235 dp without it; the title has a 5.7 dp
            // gap below it.
            if(logoBitmap != null) {
                textView1Lp = new LinearLayout.LayoutParams((int)(194*DeviceUtil.getMetrics(this.context).density), LayoutParams.WRAP_CONTENT);
                textView2Lp = new LinearLayout.LayoutParams((int)(194*DeviceUtil.getMetrics(this.context).density), LayoutParams.WRAP_CONTENT);
            }else{
                textView1Lp = new LinearLayout.LayoutParams((int)(235*DeviceUtil.getMetrics(this.context).density), LayoutParams.WRAP_CONTENT);
                textView2Lp = new LinearLayout.LayoutParams((int)(235*DeviceUtil.getMetrics(this.context).density), LayoutParams.WRAP_CONTENT);
            }
            textView1Lp.gravity = Gravity.LEFT;
            textView1Lp.setMargins(0,0,0,(int)(5.7*DeviceUtil.getMetrics(this.context).density));
            textView2Lp.gravity = Gravity.LEFT;

            textView1.setLayoutParams(textView1Lp);
            textView2.setLayoutParams(textView2Lp);

            contentLayout.addView(textView1);
            contentLayout.addView(textView2);
            textLayout.addView(contentLayout);

            countDownView = createCountDown(this.context);
            LinearLayout.LayoutParams countdownLayoutLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            countdownLayoutLp.gravity = Gravity.LEFT;
            countdownLayoutLp.bottomMargin = (int)((8-marginTop)*DeviceUtil.getMetrics(this.context).density);
            countDownView.setLayoutParams(countdownLayoutLp);

            // Order inside the card: text row, image, then the bottom row with badge and action
            // label.
            innerLayout.addView(textLayout);
            innerLayout.addView(adImageView);
            //add ad_txt view
            RelativeLayout bottomLayout = new RelativeLayout(this.context);
            LayoutParams bottomLayoutlp = new LayoutParams((int)(245*DeviceUtil.getMetrics(this.context).density),LayoutParams.WRAP_CONTENT);
            bottomLayoutlp.setMargins(0,(int)(10.67*DeviceUtil.getMetrics(this.context).density),0,0);
            bottomLayout.setLayoutParams(bottomLayoutlp);

            bottomLayout.addView(ad_txtView);
            Log.d("is ad_txt ===null? false");

            ImageView actionLabelView = new ImageView(this.context);
            switch (interactionType){
                case 1:
                case 5:
                    actionLabelView.setImageResource(R.drawable.fenvezo_union_cp_click_lp);
                    break;
                case 2:
                case 3:
                    actionLabelView.setImageResource(R.drawable.fenvezo_union_cp_click_down);
                    break;
                default:
                    break;
            }
            RelativeLayout.LayoutParams tvlp = new RelativeLayout.LayoutParams(
                    (int)(45 * DeviceUtil.getMetrics(this.context).density),
                    (int)(19 * DeviceUtil.getMetrics(this.context).density));
            tvlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvlp.addRule(RelativeLayout.CENTER_VERTICAL);
            actionLabelView.setLayoutParams(tvlp);
            bottomLayout.addView(actionLabelView);

            innerLayout.addView(bottomLayout);

            innerLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });

            adContainer.addView(innerLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.bringToFront();
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close);
            LinearLayout.LayoutParams closelp1 = new LinearLayout.LayoutParams(
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density),
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density));
            closelp1.gravity = Gravity.TOP;
            adContainer.addView(closeButton1, closelp1);

            if(isCountDown)
                addView(countDownView);

            addView(adContainer);

            Log.d("Interstial.closeImage");

            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            dimWindow((Activity) context);

            int leftMarginPx = (int)(marginLeft*DeviceUtil.getMetrics(this.context).density);

            RelativeLayout adLayout = new RelativeLayout(context);
            adLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adLayoutLp.setMargins(leftMarginPx,0,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);

            popupWindow = new PopupWindow(adLayout,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // 设置背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // 恢复
                    if (!isRelayouting){
                        removePopupAd(true);
                    }
                    restoreWindow((Activity) context);
                }
            });

            // 点击窗体外部的事件被拦截
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        return true;
                    }
                    return false;
                }

            });

            setPopupWindowTouchModal(popupWindow, false);

            try {
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown && adView != null)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
            } catch (Exception e) {
            	Log.e(e);
            }
            isRelayouting = false;

        } else {
            Log.d("bitmap == null");
            if (!isLoading.get()) {
                if(!isActive)
                    return;
                if(adView != null)
                adView.mHandler.post(loadAdRunnable);
            }
        }
    }

    /**
     * Bottom banner layout 109: a card as wide as the screen with the stretched creative, a title
     * row with the ad badge, and a close button over its top-right corner. It is shown in a popup
     * anchored to the bottom of the screen.
     */
    public void showBannerType(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 109;
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
        	Log.d("bitmap != null");
        	isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if(fromUser)
            responseHelper.setImpressed(getContext());


            float density = DeviceUtil.getMetrics(this.context).density;
            int screenWidth = DeviceUtil.getMetrics(this.context).widthPixels;
            setOrientation(VERTICAL);

            LinearLayout bannerlayout = new LinearLayout(this.context);
            bannerlayout.setOrientation(HORIZONTAL);

            LinearLayout adlayout = new LinearLayout(this.context);
            adlayout.setOrientation(VERTICAL);
            // The image height follows the slot size AdManager keeps for this slot, with height
            // 120 and width 800 as defaults for missing keys, or 15 percent of the width when the
            // slot has no entry. Example at density 3 on a 1080-pixel screen: width 1080 - 75 =
            // 1005, height 1005 x 120 / 800 = 150, card height 150 + 150 = 300.
            JSONObject jsonObject = AdManager.adObject.get(slotId);
            int adHeight;
            if(jsonObject != null ) {
                 adHeight = (int)((screenWidth - (int)(density*25.3))*(jsonObject.optInt("height",120)/(float)jsonObject.optInt("width",800)));
            }else{
                 adHeight = (int)((screenWidth - (int)(density*25.3))*0.15f);
            }
            // The card is 50 dp taller than the image; 26 dp of that are the image's top and
            // bottom margins, and the rest holds the title row.
            int totalHeight = adHeight + (int)(density*50);
            LinearLayout.LayoutParams adLayoutlp = new LinearLayout.LayoutParams(screenWidth,totalHeight);
            adLayoutlp.gravity = Gravity.TOP;
            adLayoutlp.topMargin = (int)(5.67*density);
            adlayout.setLayoutParams(adLayoutlp);
            bannerlayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth,totalHeight+adLayoutlp.topMargin));

            adlayout.setBackgroundResource(R.drawable.fenvezo_union_banner_back);

            int width = screenWidth - (int)(25.3*density);
            int height = totalHeight - (int)(50*density);
            LinearLayout.LayoutParams adImageLayoutLp = new LinearLayout.LayoutParams(width,height);
            adImageLayoutLp.gravity = Gravity.LEFT;
            adImageLayoutLp.setMargins((int)(12.67*density),(int)(20*density),0,(int)(6*density));

            // createScaledBitmap stretches the creative to the exact box, so its own aspect ratio
            // is not kept here; the corners are then rounded by 5 dp.
            adBitmap = Bitmap.createScaledBitmap(adBitmap, width, height, true);
            adBitmap = AdUtil.toRoundCorner(adBitmap, (int) (5 * DeviceUtil.getMetrics(this.adView.getMyContext()).density));
            adImageView.setImageBitmap(adBitmap);
            adImageView.setLayoutParams(adImageLayoutLp);
            adlayout.addView(adImageView);

            //relativeLayout
            RelativeLayout innerLayout = new RelativeLayout(this.context);
            innerLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
            // title
            TextView textView1 = new TextView(this.context);
            textView1.setSingleLine();
            textView1.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            textView1.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (12 * density));
            textView1.setTextColor(Color.parseColor("#222222"));

            // The title is limited to half the screen width; the badge sits at the right edge with
            // a 12.67 dp margin.
            RelativeLayout.LayoutParams title_textlp = new RelativeLayout.LayoutParams((1*screenWidth/2),LayoutParams.WRAP_CONTENT);
            title_textlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            title_textlp.addRule(RelativeLayout.CENTER_VERTICAL);
            title_textlp.leftMargin = (int)(12.67*density);
            textView1.setLayoutParams(title_textlp);
            textView1.setText(title);

            innerLayout.addView(textView1);
            ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams ad_txtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * density),
                    (int)(18 * density));
            ad_txtlp.addRule(RelativeLayout.CENTER_VERTICAL);
            ad_txtlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ad_txtlp.setMargins(0,0,(int)(12.67*density),0);
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt);
            ad_txtView.setLayoutParams(ad_txtlp);
            innerLayout.addView(ad_txtView);

            adlayout.addView(innerLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close_banner);
            LinearLayout.LayoutParams clp1 = new LinearLayout.LayoutParams(
                    (int)(30* density),
                    (int)(30*density));
            clp1.gravity = Gravity.TOP;
            // The card already spans the full screen width, so a negative left margin equal to the
            // button's width pulls the button back onto the card's top-right corner.
            clp1.leftMargin = -(int)(30*density);
            closeButton1.setLayoutParams(clp1);

            bannerlayout.addView(adlayout);
            bannerlayout.addView(closeButton1);

            countDownView = createCountDown(this.context);
            // Here the countdown label gets a 5 dp left margin and a 2.33 dp bottom margin instead
            // of the marginTop-based ones used by the card layouts.
            LayoutParams countDownLayoutp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            countDownLayoutp.gravity = Gravity.LEFT;
            countDownLayoutp.leftMargin = (int)(5*density);
            countDownLayoutp.bottomMargin = (int)(2.33*density);
            countDownView.setLayoutParams(countDownLayoutp);

            if(isCountDown)
                addView(countDownView);

            addView(bannerlayout);


            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            adlayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            dimWindow((Activity) context);

	        // Unlike the other popups, there is no full-screen wrapper: this view is the content,
	        // as wide as the screen and as tall as its content, shown at the bottom of the screen.
	        popupWindow = new PopupWindow(this,
                    screenWidth,
                    LayoutParams.WRAP_CONTENT, true);
	        
	        popupWindow.setTouchable(true);
	        popupWindow.setFocusable(true);
	        // 设置背景颜色
	        popupWindow.setBackgroundDrawable(new ColorDrawable());
	        popupWindow.setOutsideTouchable(true);  
	          
	        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					//恢复
                    if (!isRelayouting) {
                        removePopupAd(true);
                    }
                    restoreWindow((Activity)context);
				}
			});
	        
	        //点击窗体外部的事件被拦截
	         popupWindow.setTouchInterceptor(new OnTouchListener() {
	            public boolean onTouch(View v, MotionEvent event) {  
	                if(event.getAction()==MotionEvent.ACTION_OUTSIDE){  
	                    return true;  
	                }  
	                return false;  
	            }  
	              
	         });  
	        
	        setPopupWindowTouchModal(popupWindow, false);

	        
		    try {
		        popupWindow.showAtLocation(decorView, Gravity.BOTTOM, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown && adView != null)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
		    }catch(Exception e){
		    	Log.e(e);
		    }
            isRelayouting = false;

        } else {
           Log.d("bitmap == null");
           if (!isLoading.get()) {
        	   if(!isActive)
        		   return;
        	   if(adView != null)
               adView.mHandler.post(loadAdRunnable);
           }
        }
    }

    /**
     * Popup layout 103, which is also the fallback for unknown show types: a header row with the
     * optional logo, title and ad badge, then the creative, then a bottom row with the description
     * and action label.
     */
    public void showDetailPopupWindow(boolean fromUser){
        if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
        this.showType = 103;
        isPopupShow = true;
        if (adBitmap != null) {
            currentScreenWH();
            Log.d("bitmap != null");
            isAdShowing = true;
            Context context = getContext();
            adImageView = new ImageView(context);
            if (fromUser) {
                adView.getListener().onAdShow();
            }
            if(fromUser)
                responseHelper.setImpressed(getContext());
            setOrientation(VERTICAL);

            LinearLayout everything = new LinearLayout(this.context);
            everything.setOrientation(LinearLayout.HORIZONTAL);
            everything.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));

            LinearLayout imageLayout = new LinearLayout(this.context);
            imageLayout.setOrientation(LinearLayout.VERTICAL);
            AdUtil.createLayoutCircle(this.context,imageLayout);
            LinearLayout.LayoutParams imageLayoutlp = new LinearLayout.LayoutParams((int)(275.6*DeviceUtil.getMetrics(this.context).density),LayoutParams.WRAP_CONTENT);
            imageLayoutlp.gravity = Gravity.TOP;
            imageLayoutlp.setMargins(0,(int)(marginTop*DeviceUtil.getMetrics(this.context).density),-(int)(marginRight*DeviceUtil.getMetrics(this.context).density),0);
            imageLayout.setLayoutParams(imageLayoutlp);
            imageLayout.setPadding((int)(15.3*DeviceUtil.getMetrics(this.context).density),(int)(10.67*DeviceUtil.getMetrics(this.context).density),0,(int)(13.3*DeviceUtil.getMetrics(this.context).density));

            RelativeLayout rd = new RelativeLayout(this.context);
            LayoutParams rdlp = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
            rdlp.setMargins(0,0,0,(int)(6.67*DeviceUtil.getMetrics(this.context).density));
            rd.setLayoutParams(rdlp);

            int width = (int)(245*DeviceUtil.getMetrics(this.context).density);
            Log.d("bitmap: w: " + adBitmap.getWidth() + "  h: " + adBitmap.getHeight());
            adBitmap = AdUtil.scaleBitmap(adBitmap, width, (int)((float)adBitmap.getHeight()/adBitmap.getWidth()*width));
            adImageView.setImageBitmap(adBitmap);
            LayoutParams inImageLp = new LayoutParams(width,(int)(width*((float)adBitmap.getHeight()/adBitmap.getWidth())));
            inImageLp.gravity = Gravity.LEFT;
            adImageView.setLayoutParams(inImageLp);

            // Here logoView is created and given an id only when a logo exists, and the rounded
            // copy is stored back in logoBitmap.
            if(logoBitmap != null){
                logoView = new ImageView(this.context);
                logoBitmap = AdUtil.makeRoundCorner(logoBitmap);
                logoView.setImageBitmap(logoBitmap);
                RelativeLayout.LayoutParams llv = new RelativeLayout.LayoutParams((int)(28*DeviceUtil.getMetrics(this.context).density),(int)(28*DeviceUtil.getMetrics(this.context).density));
                llv.setMargins(0,0,(int)(10*DeviceUtil.getMetrics(this.context).density),0);
                llv.addRule(RelativeLayout.CENTER_VERTICAL);
                llv.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                logoView.setLayoutParams(llv);
                rd.addView(logoView);

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    logoView.setId(AdUtil.generateViewId());
                } else {
                    logoView.setId(View.generateViewId());
                }
            }

            TextView titleText = new TextView(this.context);
            titleText.setSingleLine();
            titleText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            titleText.setText(title);
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (12 * DeviceUtil.getMetrics(this.context).density));
            titleText.setTextColor(Color.parseColor("#222222"));
            // Title width is 142 dp beside the logo and 180 dp when there is none.
            int w = this.logoBitmap != null ? (int)(142 * DeviceUtil.getMetrics(this.context).density)
                    : (int)(142 * DeviceUtil.getMetrics(this.context).density) + (int)(38 * DeviceUtil.getMetrics(this.context).density);
            RelativeLayout.LayoutParams tvlp = new RelativeLayout.LayoutParams(w,LayoutParams.WRAP_CONTENT);
            tvlp.addRule(RelativeLayout.CENTER_VERTICAL);
            if(this.logoBitmap != null && logoView != null) {
                tvlp.addRule(RelativeLayout.RIGHT_OF, logoView.getId());
            }else{
                tvlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            tvlp.addRule(RelativeLayout.BELOW);
            titleText.setLayoutParams(tvlp);
            rd.addView(titleText);

           ImageView ad_txtView = new ImageView(this.context);
            RelativeLayout.LayoutParams adTxtlp = new RelativeLayout.LayoutParams(
                    (int)(31.67 * DeviceUtil.getMetrics(this.context).density),
                    (int)(18 * DeviceUtil.getMetrics(this.context).density));
            adTxtlp.addRule(RelativeLayout.CENTER_VERTICAL);
            adTxtlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            adTxtlp.setMargins(0,0,(int)(15.3*DeviceUtil.getMetrics(this.context).density),0);
            ad_txtView.setImageResource(R.drawable.fenvezo_union_cp_ad_txt);
            ad_txtView.setLayoutParams(adTxtlp);
            rd.addView(ad_txtView);

            countDownView = createCountDown(this.context);
            LayoutParams countDownLayoutlp = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            countDownLayoutlp.gravity = Gravity.LEFT;
            countDownLayoutlp.bottomMargin = (int)(DeviceUtil.getMetrics(this.context).density*(8-marginTop));
            countDownView.setLayoutParams(countDownLayoutlp);

            imageLayout.addView(rd);
            imageLayout.addView(adImageView);
            //bottom layout
            RelativeLayout bottomLayout = new RelativeLayout(this.context);
            LinearLayout.LayoutParams bottomLayoutlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            bottomLayoutlp.setMargins(0,(int)(10.67*DeviceUtil.getMetrics(this.context).density),(int)(15.3*DeviceUtil.getMetrics(this.context).density),0);
            bottomLayout.setLayoutParams(bottomLayoutlp);

            TextView tx = new TextView(this.context);
            tx.setSingleLine();
            tx.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
            tx.setText(description);
            tx.setTextSize(TypedValue.COMPLEX_UNIT_PX,(int) (10 * DeviceUtil.getMetrics(this.context).density));
            tx.setTextColor(Color.parseColor("#444444"));
            // In the bottom row, the description takes 160 dp on the left and the 45 x 19 dp
            // action label sits on the right, with a 15.3 dp right margin on the row.
            RelativeLayout.LayoutParams txlp = new RelativeLayout.LayoutParams((int)(160 * DeviceUtil.getMetrics(this.context).density),LayoutParams.WRAP_CONTENT);
            txlp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            txlp.addRule(RelativeLayout.CENTER_VERTICAL);
            tx.setLayoutParams(txlp);
            bottomLayout.addView(tx);

            ImageView actionLabelView = new ImageView(this.context);
            switch (interactionType){
            case 2:
            case 3:
                    actionLabelView.setImageResource(R.drawable.fenvezo_union_cp_click_down);
                    break;
            case 1:
            case 5:
                    actionLabelView.setImageResource(R.drawable.fenvezo_union_cp_click_lp);
                    break;
            default:
                    break;
            }
            RelativeLayout.LayoutParams tvlpBottom = new RelativeLayout.LayoutParams((int)(45*DeviceUtil.getMetrics(this.context).density),(int)(19*DeviceUtil.getMetrics(this.context).density));
            tvlpBottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvlpBottom.addRule(RelativeLayout.CENTER_VERTICAL);
            actionLabelView.setLayoutParams(tvlpBottom);
            bottomLayout.addView(actionLabelView);

            imageLayout.addView(bottomLayout);

            imageLayout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });
            everything.addView(imageLayout);

            ImageView closeButton1 = new ImageView(this.context);
            closeButton1.bringToFront();
            closeButton1.setImageResource(R.drawable.fenvezo_union_cp_close);
            LinearLayout.LayoutParams clp1 = new LinearLayout.LayoutParams(
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density),
                    (int)(closeSize*DeviceUtil.getMetrics(this.context).density));
            clp1.gravity = Gravity.TOP;

            everything.addView(closeButton1, clp1);

            if(isCountDown)
                addView(countDownView);

            addView(everything);

            Log.d("Interstial.closeImage");

            closeButton1.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    removePopupAd(false);
                    showType = 1;
                }
            });

            // 创建PopupWindow对象
            final ViewGroup decorView = (ViewGroup) ((Activity) context)
                    .getWindow().getDecorView();

            dimWindow((Activity) context);

            int leftMarginPx = (int)(marginLeft*DeviceUtil.getMetrics(this.context).density);

            RelativeLayout adLayout = new RelativeLayout(context);
            adLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            adLayoutLp.setMargins(leftMarginPx,0,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);

            popupWindow = new PopupWindow(adLayout,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT, true);

            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // 设置背景颜色
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    //恢复
                    if (!isRelayouting) {
                        removePopupAd(true);
                    }
                    restoreWindow((Activity)context);
                }
            });


            //点击窗体外部的事件被拦截
            popupWindow.setTouchInterceptor(new OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    if(event.getAction()==MotionEvent.ACTION_OUTSIDE){
                        return true;
                    }
                    return false;
                }

            });

            setPopupWindowTouchModal(popupWindow, false);


            try {
                popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
                if(isCountDown)
                    adView.mHandler.postDelayed(countDownRunnable, 200);
            }catch(Exception e){
            	Log.e(e);
            }
            isRelayouting = false;

        } else {
            Log.d("bitmap == null");
            if (!isLoading.get()) {
                if(!isActive)
                    return;
                if(adView != null)
                adView.mHandler.post(loadAdRunnable);
            }
        }
    }

    /**
     * Popup layouts 100 to 102: the creative with 10 dp rounded corners and three close-button
     * positions, as in show(), but inside a full-screen popup. The parameter becomes showType and
     * picks the visible close button. No countdown label is added or started here.
     */
    public void showPopupWindow(boolean fromUser,int p){
    	if (fromUser) {
            if (isAdShowing) {
                lastShowTime = System.currentTimeMillis();
                return;
            } else {
                if(!pendingShow) {
                    firstShowTime = System.currentTimeMillis();
                }
                pendingShow = true;
                lastShowTime = System.currentTimeMillis();
            }
        }
    	showType = p;
        isPopupShow = true;
       if (adBitmap != null) {
    	   currentScreenWH();
           Log.d("bitmap != null");
       	   isAdShowing = true;
           Context context = getContext();

           setOrientation(VERTICAL);
           LayoutParams everything = new LayoutParams(
                   ViewGroup.LayoutParams.WRAP_CONTENT,
                   ViewGroup.LayoutParams.WRAP_CONTENT);
           setLayoutParams(everything);
           setBackgroundColor(Color.TRANSPARENT);
           adImageView = new ImageView(context);
           ImageView closeButton = new ImageView(context);
           
           closeButton.setImageResource(R.drawable.fenvezo_union_close);
           ImageView leftCloseButton = new ImageView(context);
           leftCloseButton.setImageResource(R.drawable.fenvezo_union_lp_close_btn);
           ImageView downCloseButton = new ImageView(context);
           downCloseButton.setImageResource(R.drawable.fenvezo_union_close);

            adImageView.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    try {
                        ADClickObj clickObj = new ADClickObj((int)mDownX, (int)mDownY, (int)mUpX, (int)mUpY, getWidth(), getHeight(), (clickUpTime-clickDownTime), popupShowTime-(firstShowTime >= responseTime ? firstShowTime : responseTime));
                        AdUtil.setImpressed2(NativeInterstialAds.this.context, responseHelper.getClickJSONObject(), clickObj);
                        adView.getListener().onAdClick(AdUtil.handleActionUrl(getContext(),responseHelper.getClickJSONObject(),clickObj));
                    }catch(Exception ex){
                        Log.d(ex);
                    }
                }
            });
           if (fromUser) {
               adView.getListener().onAdShow();
           }
           if(fromUser)
        	responseHelper.setImpressed(getContext());
           
        	RelativeLayout.LayoutParams imParams = null;
        	if(AdUtil.isVerticalScreen(adView.getContext())){
        		int scaleAdWidth = displayMetrics.widthPixels * 3 / 4;
        		imParams = new RelativeLayout.LayoutParams(scaleAdWidth, adBitmap.getHeight() * scaleAdWidth / adBitmap.getWidth());
            }
           else{
        		// In landscape, the image height is half the screen height, against three quarters
        		// in show(); the width follows the creative's aspect ratio.
        		int scaleAdHeight = displayMetrics.heightPixels * 1 / 2;
        		imParams = new RelativeLayout.LayoutParams(scaleAdHeight * adBitmap.getWidth() / adBitmap.getHeight(), scaleAdHeight);
        	}
        	imParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        	imParams.topMargin = (int)(30 * displayMetrics.density);
        	adBitmap = AdUtil.scaleBitmap(adBitmap, imParams.width, imParams.height);
        	Bitmap roundBitmap = AdUtil.toRoundCorner(adBitmap, (int) (10 * displayMetrics.density));
	        adImageView.setImageBitmap(roundBitmap);

           RelativeLayout relativeLayout = new RelativeLayout(context);
           RelativeLayout.LayoutParams bannerlp = new RelativeLayout.LayoutParams(
                   ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
           if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
               relativeLayout.setId(AdUtil.generateViewId());
           } else {
               relativeLayout.setId(View.generateViewId());
           }
           relativeLayout.addView(adImageView, bannerlp);

           RelativeLayout relativeLayout1 = new RelativeLayout(context);
           LayoutParams bannerlp1 = new LayoutParams(
                   ViewGroup.LayoutParams.WRAP_CONTENT,
                   ViewGroup.LayoutParams.WRAP_CONTENT);

           Bitmap iconBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fenvezo_union_adicon);
           if(iconBitmap != null) {
               ImageView logoImageView = new ImageView(context);
               logoImageView.setImageBitmap(iconBitmap);
               int w =  AdManager.dip2px(context,(float)(iconBitmap.getWidth()/1.5));
               int h =  AdManager.dip2px(context,(float)(iconBitmap.getHeight()/1.5));
               RelativeLayout.LayoutParams adlp = new RelativeLayout.LayoutParams(w, h);
               adlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
               adlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
               logoImageView.setLayoutParams(adlp);
               relativeLayout.addView(logoImageView, adlp );
           }

           Log.d("Interstial.addAdImage");

           LinearLayout.LayoutParams clp = new LayoutParams(
           				            		(int) (31*displayMetrics.density),
           				            		(int) (31*displayMetrics.density));
           clp.gravity = Gravity.RIGHT;
           clp.rightMargin = (int) (15 * displayMetrics.density);
           clp.bottomMargin = (int) (3 * displayMetrics.density);
           
           RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
           				(int) (30*displayMetrics.density),
           				(int) (30*displayMetrics.density));
           rlp.addRule(RelativeLayout.RIGHT_OF,relativeLayout.getId());

           LinearLayout.LayoutParams dclp = new LayoutParams(
                   (int) (31*displayMetrics.density),
                   (int) (31*displayMetrics.density));
           dclp.topMargin = (int) (30*displayMetrics.density);
           dclp.gravity = Gravity.CENTER_HORIZONTAL;

           // These close buttons call removePopupAd(false) without resetting showType themselves;
           // removePopupAd sets it to 1.
           relativeLayout1.addView(relativeLayout, imParams);//图片
           relativeLayout1.addView(leftCloseButton,rlp);
           addView(closeButton,clp); // close btn
           addView(relativeLayout1, bannerlp1);
           addView(downCloseButton,dclp);

           
           Log.d("Interstial.closeImage");
           
           closeButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					removePopupAd(false);
				}
			});
           
           leftCloseButton.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					removePopupAd(false);
				}
			});

           downCloseButton.setOnClickListener(new OnClickListener() {
               public void onClick(View v) {
                   removePopupAd(false);
               }
           });
           
           switch(showType){
	       	case 100:
	       		leftCloseButton.setVisibility(View.INVISIBLE);
                downCloseButton.setVisibility(View.GONE);
	       		break;
	       	case 101:
	       		closeButton.setVisibility(View.GONE);
                downCloseButton.setVisibility(View.GONE);
	       		break;
	       	case 102:
	       		closeButton.setVisibility(View.GONE);
	       		leftCloseButton.setVisibility(View.GONE);
	       		break;
	       	default:
	       		leftCloseButton.setVisibility(View.INVISIBLE);
                downCloseButton.setVisibility(View.GONE);
	       		break;
	            
	       }

           // Same offsets as in show(); for the codes 100 to 102 the offset stays 0.
           int marginTopOfWindow = 0;
           if(showType == 3){
               marginTopOfWindow = ((int) (30*displayMetrics.density) + bannerlp1.height + (int) (31*displayMetrics.density)) / 2 - bannerlp1.height / 2;
           }
           else if(showType == 1){
               marginTopOfWindow = bannerlp1.height / 2 - (bannerlp1.height + (int)(3*displayMetrics.density) + (int)(31*displayMetrics.density)) / 2;
           }

           // 创建PopupWindow对象
           final ViewGroup decorView = (ViewGroup) ((Activity) context)
                   .getWindow().getDecorView();

           dimWindow((Activity) context);
	        
	        RelativeLayout adLayout = new RelativeLayout(context);
	        adLayout.setBackgroundColor(Color.TRANSPARENT);
	        RelativeLayout.LayoutParams adLayoutLp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
	        adLayoutLp.addRule(RelativeLayout.CENTER_IN_PARENT);
	        // The offset is applied as the wrapper's top margin, on top of the centring rule.
	        adLayoutLp.setMargins(0,marginTopOfWindow,0,0);
            setLayoutParams(adLayoutLp);
            adLayout.addView(this);
	        
	        popupWindow = new PopupWindow(adLayout,
	        		LayoutParams.MATCH_PARENT,
	        		LayoutParams.MATCH_PARENT, true);
	        
	        popupWindow.setTouchable(true);
	        popupWindow.setFocusable(true);
	        // 设置背景颜色
	        popupWindow.setBackgroundDrawable(new ColorDrawable());
	        popupWindow.setOutsideTouchable(true);  
	          
	        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					//恢复
                    if (!isRelayouting) {
                        removePopupAd(true);
                    }
                    restoreWindow((Activity)context);
				}
			});
	        
	        //点击窗体外部的事件被拦截
	         popupWindow.setTouchInterceptor(new OnTouchListener() {
	            public boolean onTouch(View v, MotionEvent event) {  
	                if(event.getAction()==MotionEvent.ACTION_OUTSIDE){  
	                    return true;  
	                }  
	                return false;  
	            }  
	              
	         });  
	        
	        setPopupWindowTouchModal(popupWindow, false);

	        
		    try {
		        // No countdown starts after showing, unlike the other popup layouts.
		        popupWindow.showAtLocation(decorView, Gravity.CENTER, 0, 0);
                popupShowTime = System.currentTimeMillis();
		    }catch(Exception e){
		    	Log.e(e);
		    }
            isRelayouting = false;
        } else {
           Log.d("bitmap == null");
           if (!isLoading.get()) {
        	   if(!isActive)
        		   return;
        	   if(adView != null)
               adView.mHandler.post(loadAdRunnable);
           }
        }
    }

    /**
     * Applies alpha 0.4 to the whole activity window; restoreWindow puts it back to 1. Both change
     * the window of the activity that holds the ad.
     */
    private void dimWindow(Activity context) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.4f;
        context.getWindow().setAttributes(lp);
    }

    private void restoreWindow(Activity context) {
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();  
		lp.alpha = 1f;  
		context.getWindow().setAttributes(lp);
    }
    
   
	/**
	 * Tears down a popup layout. The dismiss listener passes true: the window is already closing,
	 * so it is not dismissed again, and onAdDismissed is reported. With false, the window is
	 * dismissed only while an ad is showing, and the listener run by dismiss() makes the nested
	 * true call. With false and nothing showing, onAdDismissed is not reported. Either way the
	 * countdown stops, countDown resets, the view detaches, the bitmap is dropped and the flags
	 * clear.
	 */
	public void removePopupAd(boolean isEffectByClickOutsideWindow){
		try{
		   // Cancelling first keeps a queued tick from calling closePopAds after the ad is gone.
		   adView.mHandler.removeCallbacks(countDownRunnable);
		   countDown = countDownSecond;
		   if(popupWindow != null){
			   if(!isEffectByClickOutsideWindow){
				   if(isAdShowing)
					   popupWindow.dismiss();
			   }
		   }
           removeAllViews();
           try {
               if (getParent() != null)
                   ((ViewGroup) getParent()).removeView(this);
           } catch (Exception e) {
        	   Log.e(e);
           }
           adBitmap = null;
           pendingShow = false;
           if (isEffectByClickOutsideWindow) {
               adView.getListener().onAdDismissed();
           }
           showType = 1;
           isAdShowing = false;
           isPopupShow = false;
        }catch(Exception ex){
        	Log.e(ex);
        }
    }
    
    /**
     * Switches between normal and half-size values for the close button and the card margins used
     * by popup layouts 103 to 108; the change takes effect at the next layout build. The banner
     * and layouts 100 to 102 do not read these values.
     */
    public void setSmallClose(boolean small){
        if(!small){
            closeSize = 30;
            marginTop = 15;
            marginRight = 20;
            marginLeft = 5;
        }
        else{
            closeSize = 15;
            marginTop = 7.5;
            marginRight = 7.5;
            marginLeft = 3.75;

        }
    }
    
    /**
     * The defaults equal setSmallClose(false); sizes and margins are in dp and are multiplied by
     * the density where they are used.
     */
    int closeSize = 30;
    double marginTop = 15;
    double marginRight = 20;
    double marginLeft = 5;

    /**
     * Each tick shows the current count and decrements it. It reschedules itself after one second
     * while the new value is 0 or more; otherwise it calls adView.closePopAds(). With
     * countDownSecond 5 and the first tick at 200 ms, the label reads 5, 4, 3, 2, 1, 0 and the
     * close happens at about 5.2 seconds. Any queued copy is removed before each repost.
     */
    Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if(countDownView != null)
                countDownView.setText(countDown + "\u79d2\u540e\u81ea\u52a8\u5173\u95ed");

            --countDown;
            if(adView != null){
                if(countDown > -1){
                    adView.mHandler.removeCallbacks(countDownRunnable);
                    adView.mHandler.postDelayed(countDownRunnable,1000);
                }
                else{
                    adView.closePopAds();
                }
            }
        }
    };
}
