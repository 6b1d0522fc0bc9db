/*
 * Loads and shows one interstitial image ad inside an Activity. The constructor starts a
 * background request: it posts a JSON query to the ad search server, optionally logs the request
 * and response pair, picks the first usable ad, downloads its image into the shared bitmap field
 * and calls the listener's onAdReady. show() builds the view tree and attaches it to the
 * activity's decor view. showPopupWindow() builds the same tree inside a full-screen PopupWindow
 * and dims the window behind it. A show call made before the image arrives sets pendingShow, and
 * the request callback replays it within 30 s. removeAd() and removePopupAd() reset the countdown,
 * drop the bitmap and report onAdDismissed.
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
import android.os.Handler;
import android.os.Looper;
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
import com.fenvezo.union.view.DownloadConfirmDialog;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The class is itself the vertical container that holds the countdown row, the image row with its
 * side close button, and the bottom close button, so removing it from its parent removes the whole
 * ad.
 */
public class InterstialAds extends LinearLayout
{
    /**
     * Starts from the static countDownSecond value read when the instance is created, and is set
     * back to it whenever the ad is removed, so each display counts down from the full value.
     */
    private int countDownRemaining = countDownSecond; //倒计时s
    /**
     * Millisecond timestamps for the click duration: showTime minus whichever is later, the user's
     * show call or the ad response.
     */
    private long userInvokeTime, showTime, responseTime;
    /**
     * Refreshed by currentScreenWH before each build, so sizes follow the current rotation. If the
     * lookup throws, the object stays as constructed.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Target image size computed by fitBitmapSize from the downloaded bitmap and the screen
     * metrics.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    /**
     * Set by a user-invoked show call that finds no bitmap yet. The request callback reads it to
     * display the ad once loaded, and it is cleared on removal or when the 30 s window has passed.
     */
    boolean pendingShow = false;

    /**
     * True from the moment a view tree is built until removal. A user show call while it is true
     * only refreshes lastShowRequestTime and builds nothing.
     */
    boolean isShowing = false;
    /**
     * Chooses the popup path over the in-window path for pending replays, configuration changes
     * and onDestroy.
     */
    public boolean isPopupShow = false;
    /**
     * Raised while a popup is rebuilt after a configuration change, so that the deliberate dismiss
     * does not reach removePopupAd(true) and report a close. It is lowered at the end of
     * showPopupWindow.
     */
    private boolean suppressDismiss = false;
    /**
     * Mirrors the last value passed to onWindowVisibilityChanged; getVisibility returns this
     * instead of the view's own flag.
     */
    int windowVisibility = View.INVISIBLE;

    String appId, slotId;
    private API api;
    private Context context;
    AdView adView;
    ImageView imageView = null;
    /**
     * Created on the first download-style click and reused for later clicks.
     */
    private DownloadConfirmDialog downloadDialog;

    /**
     * Formats the timestamp of each request and response log entry.
     */
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Holds the impression and click tracking taken from the chosen ad's native material; the
     * click listeners read the click object from it.
     */
    AdsResponseHelper responseHelper = new AdsResponseHelper();
    /**
     * Guards against overlapping requests: requestTask claims it with getAndSet and the worker
     * releases it on every exit path, including the early return for an empty ad list.
     */
    AtomicBoolean requesting = new AtomicBoolean(false);

    /**
     * Keeps the log writer alive only while there is data: every 5 s it checks both cache lists,
     * and once both are empty it interrupts the OutReqResTask singleton and stops rescheduling
     * itself.
     */
    Runnable cacheCheckTask = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                if (OutReqResTask.getInstance(adView.getContext().getApplicationContext()).isCacheListNull() && WriteQueue.getQueue().isCacheListNull())
                { //若为空，则关闭队列
                    OutReqResTask.getInstance(adView.getContext().getApplicationContext()).interrupt();
                    Log.w("FenveZo write runable has removed now!!");
                    return;
                }
                // Removing before posting keeps at most one pending copy of this runnable on the
                // handler, even if it is started again from another request.
                adView.mHandler.removeCallbacks(this);
                adView.mHandler.postDelayed(this, 5 * 1000);
            } catch (Exception e)
            {
                Log.e(e);
            }
        }
    };

    /**
     * The context must be an Activity because the show paths and the window dimming cast to
     * Activity. Construction immediately schedules the first ad request on the shared thread pool.
     */
    public InterstialAds(Activity context, AdView adView, String appId, String slotId, API api)
    {
        super(context);
        this.context = context;
        this.appId = appId;
        this.slotId = slotId;
        this.api = api;
        this.adView = adView;
        pendingShow = false;

        // Must follow the adView assignment, because currentScreenWH reads adView's context.
        currentScreenWH();
        AdView.MTHREADPOOL.execute(requestTask);
    }

    /**
     * Runs on the pool from the constructor or on the main looper from a show retry. In either
     * case the network work is handed to the pool, so the caller's thread never blocks on it.
     */
    Runnable requestTask = new Runnable()
    {
        @Override
        public void run()
        {
            // A second trigger while a request is in flight returns here and does nothing; the
            // worker below clears the flag when it finishes.
            if (requesting.getAndSet(true))
                return;
            AdView.MTHREADPOOL.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    requestTime = System.currentTimeMillis();
                    // The 3 passed here is the same ad type that the response check below requires
                    // of each returned ad.
                    JSONObject adsQueryRequset = AdManager.createAdReqQuery(adView.getMyContext(), 3, appId, slotId, api);
                    Log.d("InterstialRq: " + adsQueryRequset);

                    String adsQueryResponse = AdUtil.okhttpPost(adView.getMyContext().getApplicationContext(), AdConfig.getAdSearchServer(), adsQueryRequset);
                    // Tabs and line breaks are turned into spaces before the text is logged and
                    // parsed.
                    adsQueryResponse = adsQueryResponse.replaceAll("[\\t\\n\\r]", " ");
                    //写入日志队列
                    try
                    {
                        // With logging on, each exchange is queued as one JSON string. A response
                        // that is not a usable string is logged as an empty JSON object so the
                        // entry keeps the same shape.
                        if (AdView.logSwitch)
                        {
                            if (AdUtil.checkStringAvaliable(adsQueryResponse))
                                WriteQueue.getQueue().put(new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "插屏广告").put("request json", adsQueryRequset).put("response json", new JSONObject(adsQueryResponse)).toString());
                            else
                                WriteQueue.getQueue().put(new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "插屏广告").put("request json", adsQueryRequset).put("response json", new JSONObject()).toString());
                            // If the writer task is not running, it is restarted on the pool, and
                            // cacheCheckTask is scheduled 5 s later to stop it again once the
                            // caches drain.
                            if (!OutReqResTask.isActive())
                            {
                                if (adView != null)
                                { //若遗失则增加任务到队列
                                    AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(adView.getContext().getApplicationContext()));
                                    adView.mHandler.postDelayed(cacheCheckTask, 5 * 1000);
                                }
                            }
                        }
                    } catch (Exception e)
                    {
                        Log.e(e);
                    }
                    // Taken after the network call and the logging; it serves as the lower bound
                    // of the click duration when the user asked to show the ad earlier.
                    responseTime = System.currentTimeMillis();
                    try
                    {
                        JSONObject jsonObject = new JSONObject(adsQueryResponse);
                        Log.d("response>>>" + adsQueryResponse);

                        if (jsonObject.optBoolean("success"))
                        {
                            JSONArray ads = jsonObject.getJSONArray("ads");
                            int ad_source = jsonObject.optInt("ad_source");
                            // Converts the raw ads array into the list of ad info objects that the
                            // loop below walks.
                            JSONArray adInfoList = AdsResponseHelper.getYYBResJson(adView.getMyContext(), ads, ad_source, true);
                            // An empty list is reported here. Because this returns before the flag
                            // reset at the end of the worker, it has to clear requesting itself.
                            if (adInfoList.length() <= 0)
                            {
                                String errorCode = jsonObject.optString("error_code");
                                adView.getListener().onAdFailed("no ad returned,error_code:  " + errorCode);
                                requesting.set(false);
                                return;
                            }
                            if (adInfoList != null && adInfoList.length() > 0)
                            {
                                // Takes the first usable entry. A non-interstitial entry reports a
                                // failure and stops the loop. An entry of the skipped source whose
                                // package is already installed is passed over. The first remaining
                                // entry has its image loaded, and the loop breaks.
                                for (int i = 0; i < adInfoList.length(); i++)
                                {
                                    JSONObject jo = (JSONObject) adInfoList.get(i);
                                    if (jo.optInt("type") != 3)
                                    {
                                        adView.getListener().onAdFailed("please check you adslot,it's not Interstial type!!");
                                        break;
                                    }
                                    JSONObject nativeMaterial = (JSONObject) ((JSONObject) adInfoList.get(i)).get("native_material");
                                    // Interaction type 2 makes the click listener open the
                                    // download confirmation; the app detail fields copied next
                                    // fill that dialog.
                                    interactionType = nativeMaterial.optInt("interaction_type");
                                    appDetailName = jo.optString("app_detail_name", "");
                                    appDetailVersion = jo.optString("app_detail_version", "");
                                    appDetailDev = jo.optString("app_detail_dev", "");
                                    privacyFile = jo.optString("privacy_file", "");
                                    appIconUrl = jo.optString("app_icon_url", "");
                                    appPermission = jo.optString("app_permission", "");

                                    // ad_appinfo and ad_source are copied into the native
                                    // material, so the tracking built from it below carries them
                                    // too.
                                    JSONObject ad_appinfo = adInfoList.optJSONObject(i).optJSONObject("ad_appinfo");
                                    nativeMaterial.put("ad_appinfo", ad_appinfo);
                                    nativeMaterial.put("ad_source", ad_source);
                                    // The package name comes from ad_appinfo.pkgName and falls
                                    // back to native_material.app_pkg when that is empty or
                                    // absent.
                                    String pkg = "";
                                    if (ad_appinfo != null)
                                    {
                                        pkg = AdUtil.optString(ad_appinfo, "pkgName");
                                    }
                                    if (!AdUtil.checkStringAvaliable(pkg))
                                        pkg = AdUtil.optString(nativeMaterial, "app_pkg");
                                    // An already installed app is skipped for this source. If it
                                    // was the last entry, the failure is reported here, e.g. with
                                    // two entries that are both installed, the second pass calls
                                    // onAdFailed.
                                    if (ad_source == NativeAdResponse.NATIVEAD_SOURCE_YYB && !"".equals(pkg) && AdUtil.isInstalled(context, pkg))
                                    {
                                        if (i == adInfoList.length() - 1)
                                            adView.getListener().onAdFailed("no ad returned!!");
                                        continue;
                                    }

                                    // Tracking is set up before the image download, so it matches
                                    // the entry that is finally shown.
                                    responseHelper.setImpressionAndClickFromNativeMaterial(nativeMaterial);
                                    // Downloaded synchronously on the pool thread. Setting this
                                    // field is what makes later show calls take the build branch.
                                    bitmap = AdUtil.getHttpBitmap(nativeMaterial.getString("image_url"));
                                    int w = bitmap.getWidth();
                                    int h = bitmap.getHeight();

                                    // Fills imageWidth and imageHeight from the bitmap field that
                                    // was just assigned.
                                    fitBitmapSize(adView.getMyContext(), bitmap);
                                    Matrix matrix = new Matrix();
                                    float scaleWidht = imageWidth / w;
                                    float scaleHeight = imageHeight / h;
                                    matrix.postScale(scaleWidht, scaleHeight); //长和宽放大缩小的比例
                                    matrix.reset();

                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

                                    // The listener is called on the worker thread, not the main
                                    // thread.
                                    adView.getListener().onAdReady();
                                    // A show requested before the image arrived is replayed on the
                                    // main looper, because views may only be built there. Example:
                                    // show at t=0 and image ready at t=12 s, so it is shown; image
                                    // ready at t=40 s, so pendingShow is cleared and the app must
                                    // call show again.
                                    if (pendingShow)
                                    {
                                        new Handler(Looper.getMainLooper()).post(new Runnable()
                                        {
                                            public void run()
                                            {
                                                try
                                                {
                                                    long now = System.currentTimeMillis();
                                                    if (now - lastShowRequestTime < 30 * 1000)
                                                    { //30s 超时
                                                        // userInvoke is true, so onAdShow and the impression
                                                        // fire now, when the ad actually appears, not at the
                                                        // earlier call that found no bitmap.
                                                        if (!isPopupShow)
                                                            show(true, position);
                                                        else
                                                            showPopupWindow(true, position);
                                                    } else
                                                    {
                                                        pendingShow = false;
                                                    }
                                                } catch (Exception e)
                                                {
                                                    Log.e( e);
                                                }
                                            }
                                        });
                                    }
                                    break;
                                }
                            } else
                            {
                                String errorCode = jsonObject.optString("error_code");
                                adView.getListener().onAdFailed("no ad returned,error_code:  " + errorCode);
                            }
                        } else
                        {
                            String errorCode = jsonObject.optString("error_code");
                            adView.getListener().onAdFailed("request ad failed,error_code:  " + errorCode);
                        }
                    } catch (Exception e)
                    {
                        if (adView != null)
                        {
                            adView.getListener().onAdFailed("no ad returned!!");
                        }
                        Log.e( e);
                    }
                    // Releases the guard so the next show retry or constructor call can start a
                    // new request.
                    requesting.set(false);
                }
            });
        }
    };

    /**
     * Attaches the ad image's click handler. Both variants build an ADClickObj from the down and
     * up coordinates and times that dispatchTouchEvent recorded, plus the view size and the show
     * delay. Type 2 goes through the download confirmation. Any other type reports the click and
     * hands the URL action result to onAdClick.
     */
    private void setInteractionType(View view)
    {

        if (interactionType == 2)
        {
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // Example: response at 1000 ms, user show call at 1500 ms, display at 1700
                        // ms gives a duration of 1700 - 1500 = 200 ms.
                        long duration = (showTime - (userInvokeTime >= responseTime ? userInvokeTime : responseTime));
                        ADClickObj clickObj = new ADClickObj((int) downX, (int) downY, (int) upX, (int) upY, getWidth(), getHeight(), (upTime - downTime), duration);
                        //点击效果
                        JSONObject clickInfo = responseHelper.getClickJSONObject();
                        // With no click URL nothing happens, not even the click report, which
                        // showDownloadConfirm would make.
                        if (AdUtil.checkStringAvaliable(clickInfo.optString("url")))
                        {
                            showDownloadConfirm(clickInfo, clickObj, appDetailName, appDetailVersion, appDetailDev, privacyFile, appIconUrl, appPermission);
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
        } else
            view.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    try
                    {
                        long duration = (showTime - (userInvokeTime >= responseTime ? userInvokeTime : responseTime));
                        ADClickObj clickObj = new ADClickObj((int) downX, (int) downY, (int) upX, (int) upY, getWidth(), getHeight(), (upTime - downTime), duration);
                        //点击效果
                        JSONObject clickInfo = responseHelper.getClickJSONObject();
                        // Here the click is reported before the URL check, so it is reported even
                        // when there is no URL to open.
                        AdUtil.setImpressed2(context, clickInfo, clickObj);
                        if (AdUtil.checkStringAvaliable(clickInfo.optString("url")))
                        {
                            adView.getListener().onAdClick(AdUtil.handleActionUrl(context, clickInfo, clickObj));
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }

            });
    }

    /**
     * Calls PopupWindow's non-public setTouchModal through reflection. A null window returns at
     * once, and a reflection failure is only printed, so the popup is still shown with the default
     * touch mode.
     */
    public static void setPopupWindowTouchModal(PopupWindow popupWindow, boolean touchModal)
    {
        if (popupWindow == null)
        {
            return;
        }
        Method method;
        try
        {
            method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            method.setAccessible(true);
            method.invoke(popupWindow, touchModal);

        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the countdown label from the current countDownRemaining. The size is 12 scaled by
     * density and applied in pixels, e.g. 36 px at density 3. If construction throws, the
     * exception is logged and whatever was created so far is returned.
     */
    public TextView createCountDown(Context context)
    {

        TextView countDownTv = null;
        try
        {
            countDownTv = new TextView(context);
            countDownTv.setText(countDownRemaining + "秒后自动关闭");
            DisplayMetrics dis = DeviceUtil.getMetrics(context);
            countDownTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (12 * dis.density));
            countDownTv.setTextColor(0xCCFFFFFF);
        } catch (Exception e)
        {
            Log.e( e);
        }
        return countDownTv;
    }

    /**
     * Reads the default display's metrics through the application context's window service; both
     * show paths call it first, so a rotation since the last build is picked up.
     */
    public void currentScreenWH()
    {
        try
        {
            displayMetrics = new DisplayMetrics();
            ((WindowManager) adView.getContext().getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        } catch (Exception e)
        {
            Log.d( e);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Back closes the in-window ad and is consumed, so the activity does not also handle it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            try
            {
                removeAd();
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            Log.d("remove ad back key!!!");
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Coordinates in this view's own space, written on each down and up event and read by the
     * click listeners and the coordinate getters.
     */
    double downX, downY, upX, upY;
    private long downTime;
    private long upTime;

    /**
     * Records the coordinates before passing the event on, so a click fired while the up event is
     * dispatched already sees the fresh up values.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downTime = System.currentTimeMillis();
                Log.d(("chapin ad down X= " + downX + "    down Y = " + downY + "---------down X = " + ev.getX() + " down Y = " + ev.getY()));
                break;
            case MotionEvent.ACTION_UP:
                upX = ev.getX();
                upY = ev.getY();
                upTime = System.currentTimeMillis();
                Log.d(("chapin ad up X= " + upX + "    up Y = " + upY + "---------up X = " + ev.getX() + " up Y = " + ev.getY()));
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the last down and up points truncated to whole pixels, stored as strings; returns an
     * empty string if building the JSON fails.
     */
    public String getAbsoluteCoord()
    {
        String locInfo = "";
        JSONObject lo = new JSONObject();
        try
        {

            lo.put("down_x", String.valueOf((int) downX));
            lo.put("down_y", String.valueOf((int) downY));
            lo.put("up_x", String.valueOf((int) upX));
            lo.put("up_y", String.valueOf((int) upY));
            locInfo = lo.toString();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return locInfo;
    }

    /**
     * Scales each point to 0 to 1000 along the view's width and height, e.g. an 800 px wide view
     * touched at x=200 gives 200 * 1000 / 800 = 250.
     */
    public String getRelativeCoord()
    {
        String locInfo = "";
        JSONObject lo = new JSONObject();
        try
        {
            double adWidth = getWidth();
            double adHeight = getHeight();
            Log.d("Interstial ad width= " + adWidth + " height= " + adHeight);
            lo.put("down_x", String.valueOf((int) (downX * (1000.0 / adWidth))));
            lo.put("down_y", String.valueOf((int) (downY * (1000.0 / adHeight))));
            lo.put("up_x", String.valueOf((int) (upX * (1000.0 / adWidth))));
            lo.put("up_y", String.valueOf((int) (upY * (1000.0 / adHeight))));
            locInfo = lo.toString();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return locInfo;
    }

    /**
     * Reports the window's visibility rather than this view's flag, so a caller sees the ad as
     * hidden whenever its window is hidden.
     */
    @Override
    public int getVisibility()
    {
        return windowVisibility;
    }

    /**
     * Copied from the chosen ad in the request callback and passed to the download confirmation
     * dialog.
     */
    private String appDetailName, appDetailVersion, appDetailDev, privacyFile, appIconUrl, appPermission;

    /**
     * Rebuilds the ad for the new orientation, but only while the image is on screen. The rebuild
     * passes userInvoke=false, so no new onAdShow or impression is reported. In popup mode,
     * suppressDismiss keeps the dismiss from being reported as a user close.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        int ori = newConfig.orientation;
        try
        {
            if (imageView != null && imageView.getVisibility() == View.VISIBLE)
            {
                if (!isPopupShow)
                { //非弹窗
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    removeAllViews();
                    viewGroup.removeView(this);
                    // The bitmap survives this detach because removeAd is not called, so show goes
                    // straight to the build branch with the refreshed metrics.
                    show(false, position);
                } else
                { //弹窗
                    suppressDismiss = true;
                    if (popupWindow != null)
                        popupWindow.dismiss();
                    removeAllViews();
                    showPopupWindow(false, position);
                }
            }
        } catch (Exception e)
        {
            Log.e( e);
        }
    }

    /**
     * Final cleanup. It restores the window alpha, stops later show calls from starting new
     * requests, removes the ad in whichever mode is active, detaches the view and recycles the
     * bitmap.
     */
    public void onDestroy()
    {
        try
        {
            restoreWindowAlpha((Activity) context);
            // With retry off, a later show call without a bitmap only returns and no longer posts
            // requestTask.
            retryEnabled = false;
            if (isPopupShow)
            { //弹窗
                // Passing false makes removePopupAd dismiss the window; the dismiss listener then
                // calls back with true, which reports onAdDismissed once.
                removePopupAd(false);
            } else
            { //非弹窗
                if (isShowing)
                {
                    removeAd();
                }
            }
            removeAllViews();
            try
            {
                if (getParent() != null)
                {
                    ((ViewGroup) getParent()).removeView(this);
                }
            } catch (Exception e)
            {
                Log.e( e);
            }
            // Recycling is only possible when removal did not already clear the field, e.g. when
            // no ad was showing.
            if (bitmap != null && !bitmap.isRecycled())
            {
                bitmap.recycle();
                bitmap = null;
            }
        } catch (Exception e)
        {
            Log.e( e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // A second route for back in case the key arrives through onKeyDown rather than
        // dispatchKeyEvent; it closes the in-window ad the same way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
        {
            removeAd();
            Log.d("click back key on normal show");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility)
    {
        super.onWindowVisibilityChanged(visibility);
        windowVisibility = visibility;
    }

    /**
     * Closes the in-window ad. It stops the countdown, resets the counter for the next display,
     * detaches the view and reports onAdDismissed. Because the bitmap is cleared, the next show
     * call finds none and triggers a fresh request.
     */
    public void removeAd()
    {
        try
        {
            adView.mHandler.removeCallbacks(countDownTask);
            countDownRemaining = countDownSecond; // 重置倒计时
            ViewGroup viewGroup = (ViewGroup) getParent();
            removeAllViews();
            if (viewGroup != null)
                viewGroup.removeView(this);
            bitmap = null;
            pendingShow = false;
            adView.getListener().onAdDismissed();
            isShowing = false;
            Log.d("Interstial.onClosed");
        } catch (Exception e)
        {
            Log.e( e);
        }
    }

    /**
     * Closes the popup ad. With false, as from the close buttons and onDestroy, it dismisses the
     * window, whose listener calls back with true. With true, as from a dismiss the window already
     * performed, it skips the dismiss and reports onAdDismissed. Either way each close is reported
     * once.
     */
    public void removePopupAd(boolean outsideClickOrBackKey)
    {
        try
        {
            adView.mHandler.removeCallbacks(countDownTask);
            countDownRemaining = countDownSecond; // 重置倒计时
            // The isShowing check avoids dismissing a window that is already gone.
            if (popupWindow != null && !outsideClickOrBackKey)
            { //先于onDismiss
                if (isShowing)
                    popupWindow.dismiss();
            }
            bitmap = null;
            pendingShow = false;

            if (outsideClickOrBackKey)
            { //进入onDismiss会重复
                adView.getListener().onAdDismissed();
            }
            isShowing = false;
            isPopupShow = false;
        } catch (Exception e)
        {
            Log.e( e);
        }
    }

    /**
     * Cleared by onDestroy; both show paths check it before retrying a request.
     */
    private boolean retryEnabled = true;
    /**
     * Ticks once per second on adView's handler: it shows the current value, then decrements it,
     * and when the value drops below 0 it asks adView to close the ad. Example with
     * countDownSecond = 5: the first run 200 ms after display shows 5, later runs show 4, 3, 2, 1
     * and 0, and the run that shows 0 closes the ad about 5.2 s after display.
     */
    Runnable countDownTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (countDownView != null)
            {
                countDownView.setText(countDownRemaining + "秒后自动关闭");
            }
            countDownRemaining--;
            if (adView != null)
            { // Dismiss the AD
                if (countDownRemaining > -1)
                {
                    // Removing first keeps a single pending tick, even if the task was posted
                    // twice.
                    adView.mHandler.removeCallbacks(this);
                    adView.mHandler.postDelayed(this, 1000);
                } else
                {
                    adView.closePopAds();
                }
            }
        }
    };

    /**
     * Marks when the app asked to show the ad; the click duration measures from this time if it is
     * later than the response.
     */
    public void setUserInvokeShowMethodTime()
    {
        userInvokeTime = System.currentTimeMillis();
    }

    Bitmap bitmap;
    long requestTime;
    /**
     * Static, so one setting applies to every instance; the counter takes it when an instance is
     * created or the ad is removed.
     */
    public static int countDownSecond = 5;
    public static boolean isCountDown = false;
    TextView countDownView;

    private int interactionType; //互动类型
    /**
     * Time of the latest user show call; the request callback replays a pending show only within
     * 30 s of it.
     */
    long lastShowRequestTime = 0;

    /*
     * 插屏展示
     */
    public boolean show(boolean userInvoke, int position)
    {
        // A user call while already showing only refreshes the timestamp and returns true.
        // Otherwise it marks the show as pending, so that if there is no bitmap yet the request
        // callback can display the ad later.
        if (userInvoke)
        {
            if (isShowing)
            {
                lastShowRequestTime = System.currentTimeMillis();
                return true;
            }
            pendingShow = true;
            lastShowRequestTime = System.currentTimeMillis();
        }
        // Kept so a configuration change or a pending replay can rebuild with the same close
        // button layout.
        this.position = position;
        if (bitmap != null)
        {
            currentScreenWH();
            Log.d("bitmap != null");
            isShowing = true;
            final Context context = adView.getMyContext();
            setOrientation(LinearLayout.VERTICAL);

            imageView = new ImageView(context);
            setInteractionType(imageView);

            // Only user-invoked builds report the show and the impression; rebuilds after rotation
            // pass false and report nothing.
            if (userInvoke)
                adView.getListener().onAdShow();

            if (userInvoke)
                responseHelper.setImpressed(adView.getMyContext());
            RelativeLayout.LayoutParams adImageViewParam;
            // Portrait fixes the width at 3/4 of the screen and keeps the aspect ratio, e.g. 1080
            // px wide with a 600x1200 bitmap gives 810x1620. Landscape fixes the height at 3/4
            // instead, e.g. 1080 px high with a 1200x600 bitmap gives 1620x810.
            if (AdUtil.isVerticalScreen(adView.getMyContext()))
            {
                int tempWidth = displayMetrics.widthPixels * 3 / 4;
                adImageViewParam = new RelativeLayout.LayoutParams(tempWidth, (bitmap.getHeight() * tempWidth) / bitmap.getWidth());
            } else
            {// 屏幕是横屏
                int tempHeight = displayMetrics.heightPixels * 3 / 4;
                adImageViewParam = new RelativeLayout.LayoutParams((bitmap.getWidth() * tempHeight) / bitmap.getHeight(), tempHeight);
            }

            adImageViewParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImageViewParam.topMargin = (int) (displayMetrics.density * 30);
            // The bitmap field is replaced by a copy scaled to the exact layout size, which is
            // then given corners of 10 dp radius for display.
            bitmap = AdUtil.scaleBitmap(bitmap, adImageViewParam.width, adImageViewParam.height);
            Bitmap roundBitmap = AdUtil.toRoundCorner(bitmap, (int) (displayMetrics.density * 10));
            imageView.setImageBitmap(roundBitmap);

            RelativeLayout adImageLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams adImageLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // The image container needs an id because the side close button is placed with a
            // RIGHT_OF rule against it; below API 17, AdUtil supplies the id.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                adImageLayout.setId(AdUtil.generateViewId());
            else
                adImageLayout.setId(View.generateViewId());
            adImageLayout.addView(imageView, adImageLayoutParam);

            RelativeLayout adHintLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams adHintLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Decodes the ad badge icon, if present, and pins it to the bottom right corner of the
            // image.
            Bitmap adHint = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fenvezo_union_adicon);
            if (adHint != null)
            {
                final ImageView adHintImageView = new ImageView(context);
                adHintImageView.setImageBitmap(adHint);
                // The badge's decoded pixel size is cut to 2/3 and then passed through dip2px,
                // e.g. a 60 px wide icon becomes dip2px(40).
                int w = AdManager.dip2px(context, (float) (adHint.getWidth() / 1.5));
                int h = AdManager.dip2px(context, (float) (adHint.getHeight() / 1.5));
                RelativeLayout.LayoutParams adHintImageViewParam = new RelativeLayout.LayoutParams(w, h);
                adHintImageViewParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                adHintImageViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adHintImageView.setLayoutParams(adHintImageViewParam);
                adImageLayout.addView(adHintImageView, adHintImageViewParam);
            }

            // The image container is centered in the middle row with a 30 dp top margin, at the
            // size computed above.
            adHintLayout.addView(adImageLayout, adImageViewParam);

            final ImageView interstitialCloseImageView = new ImageView(context);
            interstitialCloseImageView.setImageResource(R.drawable.fenvezo_union_lp_close_btn);
            RelativeLayout.LayoutParams interstitialCloseImageViewParam = new RelativeLayout.LayoutParams((int) (displayMetrics.density * 30), (int) (displayMetrics.density * 30));
            interstitialCloseImageViewParam.addRule(RelativeLayout.RIGHT_OF, adImageLayout.getId());
            adHintLayout.addView(interstitialCloseImageView, interstitialCloseImageViewParam);

            // The countdown row is as wide as the image, is inset 15 dp from the left and has a -7
            // dp bottom margin, which pulls the image row up against it.
            LinearLayout countDown = new LinearLayout(context);
            LinearLayout.LayoutParams countDownParam = new LinearLayout.LayoutParams(adImageViewParam.width, LinearLayout.LayoutParams.WRAP_CONTENT);
            countDownParam.gravity = Gravity.LEFT;
            countDownParam.leftMargin = (int) (displayMetrics.density * 15);
            countDownParam.bottomMargin = (int) (displayMetrics.density * -7);
            countDown.setLayoutParams(countDownParam);
            // 31 dp is the size of the top and bottom close buttons; the label's width below
            // leaves exactly this much room for the top button.
            final int half = (int) (displayMetrics.density * 31); // 宽、高大小
            countDownView = createCountDown(context);
            LinearLayout.LayoutParams countDownTVParam = new LinearLayout.LayoutParams(adImageViewParam.width - (int) (displayMetrics.density * 31), LinearLayout.LayoutParams.WRAP_CONTENT);
            countDownTVParam.gravity = Gravity.BOTTOM | Gravity.LEFT;
            countDownView.setLayoutParams(countDownTVParam);

            Log.d("Interstial.addAdImage");

            final ImageView interstitialTopCloseImageView = new ImageView(context);
            interstitialTopCloseImageView.setImageResource(R.drawable.fenvezo_union_close_2);
            LinearLayout.LayoutParams interstitialTopCloseImageViewParam = new LinearLayout.LayoutParams(half, half);
            interstitialTopCloseImageViewParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            interstitialTopCloseImageViewParam.bottomMargin = (int) (displayMetrics.density * 10);

            final ImageView interstitialBottomCloseImageView = new ImageView(context);
            interstitialBottomCloseImageView.setImageResource(R.drawable.fenvezo_union_close_2);
            LinearLayout.LayoutParams interstitialBottomCloseImageViewParam = new LinearLayout.LayoutParams(half, half);
            interstitialBottomCloseImageViewParam.gravity = Gravity.CENTER_HORIZONTAL;
            interstitialBottomCloseImageViewParam.topMargin = (int) (displayMetrics.density * 30);

            countDown.addView(countDownView);
            // INVISIBLE, not GONE, so the hidden label still takes its width and keeps the top
            // close button at the right end of the row.
            if (!isCountDown)
                countDownView.setVisibility(View.INVISIBLE); //不展示

            countDown.addView(interstitialTopCloseImageView, interstitialTopCloseImageViewParam);
            // The order of these calls sets the vertical stack: countdown row, image row, bottom
            // close button.
            addView(countDown);
            addView(adHintLayout, adHintLayoutParam);
            addView(interstitialBottomCloseImageView, interstitialBottomCloseImageViewParam);

            // Requires getMyContext to be an Activity; the ad is overlaid on the decor view at its
            // wrapped size and centered.
            Activity activity = (Activity) context;
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // Makes the view focusable so that it can receive the back key that dispatchKeyEvent
            // handles.
            setFocusable(true);
            setFocusableInTouchMode(true);

            interstitialTopCloseImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    removeAd();
                    restoreWindowAlpha((Activity) context);
                }
            });
            interstitialCloseImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    removeAd();
                    restoreWindowAlpha((Activity) context);
                }
            });
            interstitialBottomCloseImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    removeAd();
                    restoreWindowAlpha((Activity) context);
                }
            });

            // The position picks which close button stays visible. 1 and any unknown value keep
            // the top one in the countdown row, 2 keeps the side one next to the image and 3 keeps
            // the bottom one. The side button is hidden with INVISIBLE so its slot still balances
            // the row; the others use GONE.
            switch (position)
            {
                case 1:
                    interstitialCloseImageView.setVisibility(View.INVISIBLE);
                    interstitialBottomCloseImageView.setVisibility(View.GONE);
                    break;
                case 2:
                    interstitialTopCloseImageView.setVisibility(View.GONE);
                    interstitialBottomCloseImageView.setVisibility(View.GONE);
                    break;
                case 3:
                    interstitialTopCloseImageView.setVisibility(View.GONE);
                    interstitialCloseImageView.setVisibility(View.INVISIBLE);
                    break;
                default:
                    interstitialCloseImageView.setVisibility(View.INVISIBLE);
                    interstitialBottomCloseImageView.setVisibility(View.GONE);
                    break;
            }
            // adHintLayoutParam.height holds the WRAP_CONTENT constant -2. At density 3, position
            // 3 gives margin = -2 + 90 + 93 = 181 and topMargin = 90 + 1 = 91, moving the ad down.
            // Position 1 gives margin = -2 + 9 + 93 = 100 and topMargin = -1 - 50 = -51, moving it
            // up. Position 2 keeps 0.
            if (position == 3)
            {
                int margin = adHintLayoutParam.height + (int) (displayMetrics.density * 30) + (int) (displayMetrics.density * 31);
                params.topMargin = margin / 2 - adHintLayoutParam.height / 2;
            } else if (position == 1)
            {
                int margin = adHintLayoutParam.height + (int) (displayMetrics.density * 3) + (int) (displayMetrics.density * 31);
                int half2 = margin / 2;
                params.topMargin = adHintLayoutParam.height / 2 - half2;
            }
            rootView.addView(this, params);
            // The reference point of the click duration.
            showTime = System.currentTimeMillis();
            if (isCountDown && adView != null)
            { // 倒计时
                // The first tick runs 200 ms after attaching and shows the full count.
                adView.mHandler.postDelayed(countDownTask, 200);
            }
            return true;
        } else
        {
            Log.d("bitmap == null");
            // With no bitmap, a new request is posted only when none is running and retry is still
            // enabled. pendingShow stays set, so a request that succeeds within 30 s displays the
            // ad, and false tells the caller nothing is shown yet.
            if (!requesting.get() && retryEnabled == true)
                new Handler(Looper.getMainLooper()).post(requestTask);

            return false;
        }
    }

    private int position = 1;
    PopupWindow popupWindow = null;

    /**
     * Same content as show, but wrapped in a full-screen focusable PopupWindow over the dimmed
     * activity window. It has no return value and uses half the screen height in landscape. Its
     * close buttons go through removePopupAd, and a dismiss caused by the window itself reaches
     * the same method through the dismiss listener.
     */
    public void showPopupWindow(boolean userInvoke, int position)
    {
        if (userInvoke)
        {
            if (isShowing)
            {
                lastShowRequestTime = System.currentTimeMillis();
                return;
            }
            pendingShow = true;
            lastShowRequestTime = System.currentTimeMillis();
        }
        this.position = position;
        // Set before the bitmap check, so a pending replay after the image loads takes the popup
        // path again.
        isPopupShow = true;
        if (bitmap != null)
        {
            currentScreenWH();
            Log.d("bitmap != null");
            isShowing = true;
            final Context context = adView.getMyContext();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            setOrientation(LinearLayout.VERTICAL);
            setLayoutParams(params);
            setBackgroundColor(Color.TRANSPARENT);

            imageView = new ImageView(context);
            final ImageView interstitialTopCloseImageView = new ImageView(context);
            interstitialTopCloseImageView.setImageResource(R.drawable.fenvezo_union_close);
            // adjustViewBounds keeps each close icon's aspect ratio inside the fixed 31 dp box.
            interstitialTopCloseImageView.setAdjustViewBounds(true);    //调整边界为原始比例

            final ImageView interstitialCloseImageView = new ImageView(context);
            interstitialCloseImageView.setImageResource(R.drawable.fenvezo_union_lp_close_btn);
            interstitialCloseImageView.setAdjustViewBounds(true);

            final ImageView interstitialBottomCloseImageView = new ImageView(context);
            interstitialBottomCloseImageView.setImageResource(R.drawable.fenvezo_union_close);
            interstitialBottomCloseImageView.setAdjustViewBounds(true);
            setInteractionType(imageView);

            if (userInvoke)
                adView.getListener().onAdShow();

            if (userInvoke)
                responseHelper.setImpressed(adView.getMyContext());
            RelativeLayout.LayoutParams adImageViewParam;
            if (AdUtil.isVerticalScreen(adView.getMyContext()))
            {
                int tempWidth = displayMetrics.widthPixels * 3 / 4;
                adImageViewParam = new RelativeLayout.LayoutParams(tempWidth, (bitmap.getHeight() * tempWidth) / bitmap.getWidth());
            } else
            { //屏幕是横屏
                // Landscape uses half the screen height here, e.g. 1080 px high with a 1200x600
                // bitmap gives 1080x540.
                int tempHeight = displayMetrics.heightPixels * 1 / 2;
                adImageViewParam = new RelativeLayout.LayoutParams((bitmap.getWidth() * tempHeight) / bitmap.getHeight(), tempHeight);
            }
            adImageViewParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            adImageViewParam.topMargin = (int) (displayMetrics.density * 30);
            bitmap = AdUtil.scaleBitmap(bitmap, adImageViewParam.width, adImageViewParam.height);
            Bitmap roundBitmap = AdUtil.toRoundCorner(bitmap, (int) (displayMetrics.density * 10));
            imageView.setImageBitmap(roundBitmap);

            RelativeLayout adImageLayout = new RelativeLayout(context);
            RelativeLayout.LayoutParams adImageLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1)
                adImageLayout.setId(AdUtil.generateViewId());
            else
                adImageLayout.setId(View.generateViewId());
            adImageLayout.addView(imageView, adImageLayoutParam);

            RelativeLayout adHintLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams adHintLayoutParam = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            Bitmap adHint = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fenvezo_union_adicon);
            if (adHint != null)
            {
                final ImageView adHintImageView = new ImageView(context);
                adHintImageView.setImageBitmap(adHint);
                int w = AdManager.dip2px(context, (float) (adHint.getWidth() / 1.5));
                int h = AdManager.dip2px(context, (float) (adHint.getHeight() / 1.5));
                RelativeLayout.LayoutParams adHintImageViewParam = new RelativeLayout.LayoutParams(w, h);
                adHintImageViewParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                adHintImageViewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                adHintImageView.setLayoutParams(adHintImageViewParam);
                adImageLayout.addView(adHintImageView, adHintImageViewParam);
            }
            final int half = (int) (displayMetrics.density * 31); //宽、高大小

            RelativeLayout.LayoutParams interstitialCloseImageViewParam = new RelativeLayout.LayoutParams((int) (displayMetrics.density * 30), (int) (displayMetrics.density * 30));
            interstitialCloseImageViewParam.addRule(RelativeLayout.RIGHT_OF, adImageLayout.getId());
            LinearLayout.LayoutParams interstitialBottomCloseImageViewParam = new LinearLayout.LayoutParams(half, half);
            interstitialBottomCloseImageViewParam.gravity = Gravity.CENTER_HORIZONTAL;
            interstitialBottomCloseImageViewParam.topMargin = (int) (displayMetrics.density * 30);

            LinearLayout countDown = new LinearLayout(context);
            LinearLayout.LayoutParams countDownParam = new LinearLayout.LayoutParams(adImageViewParam.width, LinearLayout.LayoutParams.WRAP_CONTENT);
            countDownParam.gravity = Gravity.LEFT;
            countDownParam.leftMargin = (int) (displayMetrics.density * 15);
            countDownParam.bottomMargin = (int) (displayMetrics.density * -7);
            countDown.setLayoutParams(countDownParam);
            countDownView = createCountDown(context);
            LinearLayout.LayoutParams countDownTVParam = new LinearLayout.LayoutParams(adImageViewParam.width - (int) (displayMetrics.density * 31), LinearLayout.LayoutParams.WRAP_CONTENT);
            countDownTVParam.gravity = Gravity.BOTTOM | Gravity.LEFT;
            countDownView.setLayoutParams(countDownTVParam);

            Log.d("Interstial.addAdImage");

            LinearLayout.LayoutParams interstitialTopCloseImageViewParam = new LinearLayout.LayoutParams(half, half);
            interstitialTopCloseImageViewParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            interstitialTopCloseImageViewParam.bottomMargin = (int) (displayMetrics.density * 10);

            countDown.addView(countDownView);
            if (!isCountDown)
                countDownView.setVisibility(View.INVISIBLE); //不展示

            countDown.addView(interstitialTopCloseImageView, interstitialTopCloseImageViewParam);
            addView(countDown);
            // As in show, the image container sits centered in the middle row with the side close
            // button to its right.
            adHintLayout.addView(adImageLayout, adImageViewParam);
            adHintLayout.addView(interstitialCloseImageView, interstitialCloseImageViewParam);

            addView(adHintLayout, adHintLayoutParam);
            addView(interstitialBottomCloseImageView, interstitialBottomCloseImageViewParam);

            interstitialTopCloseImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    removePopupAd(false);
                }
            });
            interstitialCloseImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    removePopupAd(false);
                }
            });
            interstitialBottomCloseImageView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    removePopupAd(false);
                }
            });
            Activity activity = (Activity) context;
            ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
            // The whole activity window is dimmed to 40% alpha behind the popup; the dismiss
            // listener sets it back to full.
            dimWindow(activity);
            switch (position)
            {
                case 1:
                    interstitialCloseImageView.setVisibility(View.INVISIBLE);
                    interstitialBottomCloseImageView.setVisibility(View.GONE);
                    break;
                case 2:
                    interstitialTopCloseImageView.setVisibility(View.GONE);
                    interstitialBottomCloseImageView.setVisibility(View.GONE);
                    break;
                case 3:
                    interstitialTopCloseImageView.setVisibility(View.GONE);
                    interstitialCloseImageView.setVisibility(View.INVISIBLE);
                    break;
                default:
                    interstitialCloseImageView.setVisibility(View.INVISIBLE);
                    interstitialBottomCloseImageView.setVisibility(View.GONE);
                    break;
            }

            // Same vertical offset as in show, e.g. 91 px for position 3 and -51 px for position 1
            // at density 3. Here it is applied as the top margin of this view inside the popup's
            // full-screen container.
            int margin = 0;
            if (position == 3)
            {
                margin = adHintLayoutParam.height + (int) (displayMetrics.density * 30) + (int) (displayMetrics.density * 31);
                margin = margin / 2 - adHintLayoutParam.height / 2;
            } else if (position == 1)
            {
                margin = adHintLayoutParam.height + (int) (displayMetrics.density * 3) + (int) (displayMetrics.density * 31);
                margin = margin / 2;
                margin = adHintLayoutParam.height / 2 - margin;
            }

            RelativeLayout popupAdLayout = new RelativeLayout(context);
            popupAdLayout.setBackgroundColor(Color.TRANSPARENT);
            RelativeLayout.LayoutParams poprmlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            poprmlp.addRule(RelativeLayout.CENTER_IN_PARENT);
            poprmlp.setMargins(0, margin, 0, 0);
            setLayoutParams(poprmlp);
            // After a configuration change this view still sits in the previous popup's container;
            // a view can have only one parent, so it is detached before being added to the new
            // one.
            if (getParent() != null)
                ((ViewGroup) getParent()).removeView(this);
            popupAdLayout.addView(this);

            // Full screen and focusable. Together with the background drawable set below, this
            // lets the popup take the back key and dismiss itself, which then reaches onDismiss.
            popupWindow = new PopupWindow(popupAdLayout, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(false);
            // Every dismiss restores the window alpha. Only dismisses that are not part of a
            // rebuild report the close, through removePopupAd(true).
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
            {
                @Override
                public void onDismiss()
                {
                    if (!suppressDismiss)
                        removePopupAd(true);
                    restoreWindowAlpha((Activity) context);
                }
            });
            // Consumes outside touches so they never dismiss the popup; all other events return
            // false and are dispatched normally to the ad views.
            popupWindow.setTouchInterceptor(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
                    {
                        return true;    //直接返回，跳转不了ondismiss逻辑，需另外实现dismiss
                    }
                    return false;
                }
            });

            // Touch modal is switched off through reflection before the window is shown.
            setPopupWindowTouchModal(popupWindow, false);
            try
            {
                // A failed show is only logged; showTime and the countdown then start only when
                // showing succeeds.
                popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                showTime = System.currentTimeMillis();
                if (isCountDown)
                { // 倒计时
                    adView.mHandler.postDelayed(countDownTask, 200);
                }
            } catch (Exception e)
            {
                Log.e( e);
            }
            // Lowered after the rebuild, so from here on a dismiss counts as a real close again.
            suppressDismiss = false;
        } else
        {
            Log.d("bitmap == null");
            // Same retry rule as in show, but the caller gets no signal that nothing was
            // displayed.
            if (!requesting.get() && retryEnabled == true)
                new Handler(Looper.getMainLooper()).post(requestTask);
        }
    }

    /**
     * Lowers the alpha of the whole activity window, not just its background, until
     * restoreWindowAlpha sets it back to 1.
     */
    private void dimWindow(Activity activity)
    {
        WindowManager.LayoutParams wLayoutParams = activity.getWindow().getAttributes();
        wLayoutParams.alpha = 0.4f;
        activity.getWindow().setAttributes(wLayoutParams);
    }

    /**
     * This computes imageWidth/imageHeight at 75% of the screen, shrinking by 10% per step until
     * the other side also fits within 75%. It reads the field this.bitmap, not the parameter. e.g.
     * portrait 1080x1920 with a 600x1200 bitmap: 810x1620, then 729x1458 (still over 1440), then
     * 656x1312, which fits.
     */
    private void fitBitmapSize(Context context, Bitmap bitmap)
    {
        int screenOrientation = context.getResources().getConfiguration().orientation;
        int w = this.bitmap.getWidth();
        int h = this.bitmap.getHeight();
        double scale = 0.9;
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        if (screenOrientation == Configuration.ORIENTATION_PORTRAIT)
        {
            double fitWidth = screenWidth * 0.75;
            imageWidth = (int) fitWidth;
            imageHeight = (int) (fitWidth * h / w);
            while (imageHeight > (int) (0.75 * screenHeight))
            {
                imageWidth = (int) (imageWidth * scale);
                imageHeight = (int) (imageHeight * scale);
            }
        } else if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            // Landscape uses the larger and smaller screen sides whatever their order, e.g.
            // 1920x1080 with a 1200x600 bitmap gives 1620x810, then 1458x729 (still over 1440),
            // then 1312x656, which fits. Any other orientation leaves the previous values
            // unchanged.
            int maxScreen = (screenWidth > screenHeight ? screenWidth : screenHeight);
            int minScreen = (screenWidth < screenHeight ? screenWidth : screenHeight);
            double fitHeight = minScreen * 0.75;
            imageHeight = (int) fitHeight;
            imageWidth = (int) (fitHeight * w / h);
            while (imageWidth > (int) (0.75 * maxScreen))
            {
                imageHeight = (int) (imageHeight * scale);
                imageWidth = (int) (imageWidth * scale);
            }
        }
    }

    /**
     * Sets the activity window back to full alpha. It is called by the dismiss listener, the
     * in-window close buttons and onDestroy, and makes no change to an undimmed window.
     */
    private void restoreWindowAlpha(Activity activity)
    {
        WindowManager.LayoutParams wLayoutParams = activity.getWindow().getAttributes();
        wLayoutParams.alpha = 1f;
        activity.getWindow().setAttributes(wLayoutParams);
    }

    /**
     * Reports the click first and then opens the confirmation dialog. The dialog is created once,
     * and on each click gets the ad listener, the click data and the current app details before it
     * is shown.
     */
    private void showDownloadConfirm(JSONObject clickInfo, ADClickObj clickObj, String appDetailName, String appDetailVersion, String appDetailDev, String privacyFile, String appIconUrl, String appPermission)
    {
        AdUtil.setImpressed2(context, clickInfo, clickObj);
        if (downloadDialog == null)
        {
            downloadDialog = new DownloadConfirmDialog(context);
        }
        downloadDialog.setListener(adView.getListener()).
                setClickObj(clickInfo, clickObj).setContent(appDetailName, appDetailVersion, appDetailDev, privacyFile, appIconUrl, appPermission).
                show();
        downloadDialog.show();
    }
}
