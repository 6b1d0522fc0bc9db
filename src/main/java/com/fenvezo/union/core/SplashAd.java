/*
 * Shows a full-screen splash ad inside an AdView: it fetches one ad in the background, downloads
 * its static image, GIF or video, and then reports its lifecycle to the AdView's listener. The
 * constructor builds the base views, hides this layout and starts requestRunnable on
 * AdView.MTHREADPOOL. That task posts the request, picks the first usable material, wires the
 * click handling through setupClickAction on the main thread, and calls renderMaterial.
 * renderMaterial downloads the media on the pool thread and posts showBitmapRunnable,
 * showGifRunnable or the showImageAd block followed by showVideoRunnable to mainHandler. Image and
 * GIF ads close through dismissTicker on timerHandler, while video ads close when playback ends.
 * Fields such as bitmap, showTime and requestTime are written on pool threads and read on the main
 * thread, and onDestroy clears both handlers.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.API;
import com.fenvezo.union.AdView;
import com.fenvezo.union.NativeVideoResponse;
import com.fenvezo.union.NativeVideoView;
import com.fenvezo.union.VideoPlayListener;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.CheckCodeUtils;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.FileUtils;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.Md5Util;
import com.fenvezo.union.util.OKHttpClient;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.WriteQueue;
import com.fenvezo.union.view.DownloadConfirmDialog;
import com.fenvezo.union.view.ScaleImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class SplashAd extends RelativeLayout {
    /**
     * Downloaded on a pool thread by renderMaterial or showImageAd, then read on the main thread
     * by the show runnables. It also serves as the cover passed to NativeVideoResponse, and
     * onDestroy recycles it.
     */
    Bitmap bitmap;
    /**
     * Main-looper handler used to move view work and listener calls off the request thread.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Second main-looper handler, created in the constructor, that carries only dismissTicker.
     * showVideoRunnable and showDownloadConfirm can therefore cancel the auto-dismiss without
     * touching mainHandler tasks.
     */
    Handler timerHandler;
    /**
     * Never reset, so a ticker that is paused and resumed continues from the remaining count.
     * Example: the first post runs at once and takes it from 5 to 4, and ticks one second apart
     * bring it to 0 and onAdDismissed about 4 seconds after the ad shows.
     */
    private int dismissCountdown = 5;
    Runnable dismissTicker = new Runnable() {
        @Override
        public void run() {
            dismissCountdown--;
            if (dismissCountdown <= 0) {
                // Removing the callback before reporting leaves no queued copy that could dismiss
                // a second time.
                timerHandler.removeCallbacks(this);
                adView.getListener().onAdDismissed();
            } else {
                // Removing before re-posting keeps at most one pending tick, even when the ticker
                // was posted twice (for example, on dialog dismiss while a tick is queued).
                timerHandler.removeCallbacks(this);
                timerHandler.postDelayed(this, 1000);
            }
        }
    };
    /**
     * Reports dismissal at once, skipping the countdown. Video end, the video-tag tap and
     * removeSplashAd all post it. Exceptions from the listener are only logged.
     */
    Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                adView.getListener().onAdDismissed();
            } catch (Exception e) {
                Log.e(e);
            }
        }
    };
    Context context;
    /**
     * Holds the impression and click tracking data. requestRunnable fills it through
     * setImpressionAndClickFromNativeMaterial before rendering, and the click handlers read it
     * through getClickJSONObject.
     */
    AdsResponseHelper responseHelper = new AdsResponseHelper();
    /**
     * Posted by renderMaterial after the image download returns. A null bitmap means the download
     * gave nothing, and it is reported as onAdFailed instead of being shown.
     */
    Runnable showBitmapRunnable = new Runnable() {
        @Override
        public void run() {
            if (bitmap != null) {
                // gifView exists only when the GIF library is present. It is hidden so it cannot
                // cover the static image.
                if (gifView != null)
                    gifView.setVisibility(View.INVISIBLE);
                splashImage.setImageBitmap(bitmap);
                splashImage.setVisibility(View.VISIBLE);
                SplashAd.this.setVisibility(View.VISIBLE);
                addAdIcon(adView);
                // The impression is recorded before the countdown starts, and showTime is taken
                // just before onAdShow so that click objects can compute showTime - requestTime.
                responseHelper.setImpressed(adView.getMyContext());
                //open timer
                timerHandler.post(dismissTicker);
                showTime = System.currentTimeMillis();
                adView.getListener().onAdShow();
            } else {
                adView.getListener().onAdFailed("download img error");
            }
        }
    };

    /**
     * Seconds read from the material's "video_duration" key. showVideoRunnable copies it into
     * countdown and the label.
     */
    private int videoDuration;
    /**
     * Only updates the countdown label once a second and stops re-posting at 0; it never
     * dismisses. Example: a videoDuration of 15 shows "15s", then "14s" after one second, down to
     * "0s" after 15 seconds, after which the ticks stop.
     */
    Runnable countdownTicker = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdownView != null)
                countdownView.setText(countdown + "s");
            if (countdown > 0) {
                mainHandler.removeCallbacks(this);
                mainHandler.postDelayed(this, 1000);
            }
        }
    };
    int countdown;
    String gifPath;
    /**
     * gifPath is the local file that AdUtil.getOkhttpGif returns. A missing file, or any exception
     * while building the GifDrawable, is reported as onAdFailed.
     */
    Runnable showGifRunnable = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void run() {
            try {
                if (splashImage != null)
                    splashImage.setVisibility(View.INVISIBLE);
                File gifFile = new File(gifPath);
                if (gifFile.exists()) {
                    GifDrawable gifDrawable = new GifDrawable(gifPath);
                    gifView.setImageDrawable(gifDrawable);
                    gifView.setVisibility(View.VISIBLE);
                    SplashAd.this.setVisibility(View.VISIBLE);
                    addAdIcon(adView);
                    responseHelper.setImpressed(adView.getMyContext());
                    //open timer
                    timerHandler.post(dismissTicker);
                    showTime = System.currentTimeMillis();
                    adView.getListener().onAdShow();
                } else {
                    adView.getListener().onAdFailed("download img error");
                }
            } catch (Exception e) {
                Log.e(e);
                adView.getListener().onAdFailed("download img error");
            }
        }
    };
    /**
     * Null unless CheckCodeUtils.isGifIntegration() was true when initGifView ran, hence the null
     * checks around it.
     */
    GifImageView gifView;
    File videoFile;
    NativeVideoResponse videoResponse;
    LinearLayout skipLayout;
    RelativeLayout videoTagLayout;
    /**
     * Posted once the video file exists locally. The image preview from showImageAd is already on
     * screen, and this runnable layers the player over it.
     */
    Runnable showVideoRunnable = new Runnable() {

        @Override
        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public void run() {
            // Cancels the preview's auto-dismiss so the video is not closed after the preview's
            // four-second countdown. From here on, dismissal comes from onVideoPlayEnd or a tap on
            // the video tag.
            mainHandler.removeCallbacks(dismissRunnable);
            timerHandler.removeCallbacks(dismissTicker);

            if (videoResponse != null) {
                // The player is added first and the transparent layout rl second, so rl lies on
                // top and receives every tap on the video area.
                videoView = new NativeVideoView(context, true);
                SplashAd.this.addView(videoView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                RelativeLayout rl = new RelativeLayout(context);
                rl.setBackgroundColor(Color.TRANSPARENT);
                SplashAd.this.addView(rl, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                rl.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The coordinates arrive as JSON strings. A missing key gives "" from
                            // optString, and Integer.parseInt then throws; the catch below only
                            // logs it, so that click is dropped. The last argument is the
                            // milliseconds between the response arriving and the ad showing.
                            JSONObject jsonObj = new JSONObject(adView.getAbsoluteCoord());
                            ADClickObj clickObj = new ADClickObj(Integer.parseInt(jsonObj.optString("down_x")),
                                    Integer.parseInt(jsonObj.optString("down_y")),
                                    Integer.parseInt(jsonObj.optString("up_x")),
                                    Integer.parseInt(jsonObj.optString("up_y")),
                                    adView.getWidth(),
                                    adView.getHeight(),
                                    adView.getClickDuration(),
                                    showTime - requestTime);

                            JSONObject clickObject = responseHelper.getClickJSONObject();
                            String ckUrl = clickObject.optString("url");
                            // The click is only reported and handled when the tracking data
                            // carries a non-empty click url.
                            if (AdUtil.checkStringAvaliable(ckUrl)) {

                                AdUtil.setImpressed2(context, clickObject, clickObj);

                                String action = AdUtil.handleActionUrl(context, clickObject, clickObj);
                                adView.getListener().onAdClick(action);
                            }
                            // For non-app ads the video is paused after the click is handled. App
                            // ads (interaction types 2, 3 or 6) keep playing.
                            if (!appAd && videoView != null)
                                videoView.pauseVideo();
                        } catch (Exception e) {
                            Log.d(e);
                        }

                    }
                });
                // The source and listener are set through videoView.post, so they run in a later
                // main-thread pass after the view was added above rather than inside this
                // runnable.
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        videoView.setVideoSource(videoResponse, new VideoPlayListener() {
                            @Override
                            public void onVideoPlayStart() {
                                if (adView != null)
                                    adView.getVideoListener().onVideoPlayStart();
                            }

                            @Override
                            public void onVideoPlayPause() {
                                if (adView != null)
                                    adView.getVideoListener().onVideoPlayPause();
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                if (adView != null)
                                    adView.getVideoListener().onVideoPlayEnd();
                                // Playback end is the normal close path for video ads and reports
                                // onAdDismissed through dismissRunnable.
                                mainHandler.post(dismissRunnable);
                            }

                            @Override
                            public void onVideoError() {
                                if (adView != null)
                                    adView.getVideoListener().onVideoError();
                            }
                        });
                        // Applies the mute choice the user may already have made with soundIcon on
                        // the preview.
                        videoView.setVoiceOn(voiceOn);
                    }
                });
                // Reveals the countdown and sound controls that showImageAd created invisible.
                if (skipLayout != null)
                    skipLayout.setVisibility(View.VISIBLE);
                if (countdownView != null)
                    countdownView.setText(videoDuration + "s");
                countdown = videoDuration;
                // The first tick comes one second after the label shows the full duration.
                mainHandler.postDelayed(countdownTicker, 1000);
                addAdIcon(adView);
                responseHelper.setImpressed(adView.getMyContext());
                showTime = System.currentTimeMillis();
                adView.getListener().onAdShow();
            } else {
                adView.getListener().onAdFailed("video file error");
            }
        }
    };
    NativeVideoView videoView;
    private boolean voiceOn;
    ImageView soundIcon;
    TextView countdownView;
    ImageView bitmapView;
    ImageView splashImage;
    /**
     * Added to adView, not to this layout, so it sits above the splash. It is created only once.
     */
    private ImageView adIconView;
    /**
     * Shared by splashImage and gifView so both fill this layout.
     */
    private final RelativeLayout.LayoutParams fullLayoutParams;
    private final Button actionButton;
    /**
     * Created on the first download click and reused for later ones.
     */
    private DownloadConfirmDialog downloadDialog;
    /**
     * Formats the "time" field of the request/response log entries that requestRunnable writes.
     */
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private API adApi;
    /**
     * Set right after the response arrives. Together with showTime it gives the display delay in
     * every click object.
     */
    private long requestTime;
    long showTime;
    String appId, slotId;
    /**
     * -1 until renderMaterial picks a path. It is 1 for a static image, 2 for a GIF, and 3 once
     * the video's preview image is shown.
     */
    private int adMaterialType = -1;

    public int getAdMaterialType() {
        return adMaterialType;
    }

    /**
     * Views are stacked in the order they are added: splashImage, then gifView, then actionButton
     * on top. The request starts before this layout is attached to adView, but every view change
     * it triggers goes through mainHandler. The layout stays GONE until a show path sets it
     * VISIBLE.
     */
    public SplashAd(Context context, AdView adView, String appId, String slotId, API api) {
        super(context);

        this.appId = appId;
        this.slotId = slotId;
        this.context = context;
        this.adApi = api;
        this.adView = adView;
        timerHandler = new Handler(Looper.getMainLooper());
        this.setBackgroundColor(Color.WHITE);
        splashImage = new ScaleImageView(context);
        splashImage.setScaleType(ScaleType.FIT_XY);
        fullLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(splashImage, fullLayoutParams);
        initGifView();
        DisplayMetrics displayMetrics = AdUtil.getMetrics(this.context);
        float density = displayMetrics.density;
        actionButton = new Button(context);
        actionButton.setText("点击前往至第三方应用");
        actionButton.setGravity(Gravity.CENTER);
        actionButton.setBackgroundColor(Color.BLACK);
        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        actionButton.setTextColor(Color.WHITE);
        // View.setAlpha exists only from API 11, so older devices keep an opaque button.
        if (Build.VERSION.SDK_INT >= 11)
            actionButton.setAlpha(0.4f);
        // Padding of 50dp horizontally and 15dp vertically, scaled by density. On a density of 2.0
        // this is 100px and 30px.
        int offsetx = (int) (50 * density);
        int offsety = (int) (15 * density);
        actionButton.setPadding(offsetx, offsety, offsetx, offsety);
        RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        btnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Places the button 100dp above the bottom edge, centred horizontally.
        int btnMarginBottom = (int) (100 * density);
        btnParams.setMargins(0, 0, 0, btnMarginBottom);
        btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        AdUtil.circleView(this.context, actionButton, Color.parseColor("#000000"), 30);
        actionButton.setLayoutParams(btnParams);
        this.addView(actionButton);
        // Starts the network request on the shared pool, because a request must not run on the
        // main thread.
        AdView.MTHREADPOOL.execute(requestRunnable);
        this.setVisibility(View.GONE);
        // Adds this layout to adView at full size. It stays invisible until content is ready.
        adView.addView(this, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * Builds the click object from adView's last touch coordinates and size. It returns null only
     * on a JSONException; a NumberFormatException from an empty coordinate propagates to the
     * caller, whose catch drops the click.
     */
    private ADClickObj getAdClickObj() {
        ADClickObj clickObj = null;
        try {
            JSONObject jsonObj = new JSONObject(adView.getAbsoluteCoord());
            clickObj = new ADClickObj(Integer.parseInt(jsonObj.optString("down_x")),
                    Integer.parseInt(jsonObj.optString("down_y")),
                    Integer.parseInt(jsonObj.optString("up_x")),
                    Integer.parseInt(jsonObj.optString("up_y")),
                    adView.getWidth(),
                    adView.getHeight(),
                    adView.getClickDuration(),
                    showTime - requestTime);
        } catch (JSONException e) {
            Log.d(e);
        }
        return clickObj;
    }

    /**
     * Each show path calls this, and the null check on adIconView keeps the badge from being added
     * twice. The badge's size is half the decoded bitmap's width and height, passed through
     * AdManager.dip2px. It is anchored to adView's bottom-right corner with margins of 20 and 50
     * converted the same way.
     */
    public void addAdIcon(AdView adView) {
        if (adIconView == null) {
            Bitmap iconBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.fenvezo_union_adicon);
            if (iconBitmap != null) {
                adIconView = new ImageView(adView.getMyContext());
                adIconView.setClickable(false);
                adIconView.setFocusable(false);
                adIconView.setImageBitmap(iconBitmap);
                LayoutParams blp = new LayoutParams(AdManager.dip2px(adView.getMyContext(), iconBitmap.getWidth() / 2), AdManager.dip2px(adView.getMyContext(), iconBitmap.getHeight() / 2));
                blp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                blp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                blp.setMargins(0, 0, AdManager.dip2px(adView.getContext(), 20), AdManager.dip2px(adView.getMyContext(), 50));
                adView.addView(adIconView, blp);
                Log.d("splash adicon initialized");
            }
        }

    }

    /**
     * Clears mainHandler and timerHandler, so no pending tick fires after the views are removed.
     */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        timerHandler.removeCallbacksAndMessages(null);
        // Removes every child of adView, which includes this splash as well as the badge, skip
        // controls and video tag that were added straight to adView.
        if (adView != null) {
            adView.removeAllViews();
            Log.d("splashad ondestroy parentview  remove all view");
        }

        // The null assignment stops later posted runnables from using the recycled bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
            Log.d("splashad ondestroy recycle bitmap!");
        }
        System.gc();

    }

    /**
     * Polls every 5 seconds on adView.mHandler. Once both the OutReqResTask cache and the
     * WriteQueue are empty, it interrupts the log writer and stops rescheduling itself.
     */
    Runnable writeQueueChecker = new Runnable() {
        @Override
        public void run() {
            try {
                if (OutReqResTask.getInstance(adView.getContext().getApplicationContext()).isCacheListNull() && WriteQueue.getQueue().isCacheListNull()) {
                    OutReqResTask.getInstance(adView.getContext().getApplicationContext()).interrupt();
                    Log.w("FenveZo write runable has removed now!!");
                } else {
                    adView.mHandler.removeCallbacks(this);
                    adView.mHandler.postDelayed(this, 5000L);
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
    };
    AdView adView;
    /**
     * Runs on AdView.MTHREADPOOL. Every listener failure it can report goes through
     * adView.getListener() from this pool thread; only the view work is posted to mainHandler.
     */
    Runnable requestRunnable = new Runnable() {
        @Override
        @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
        public void run() {
            try {
                JSONObject requestObject = AdManager.createAdReqQuery(adView.getMyContext(), 2, appId, slotId, adApi);
                Log.d("splashRq: " + requestObject);
                String urlPath = AdConfig.getAdSearchServer();
                // Tabs and line breaks are turned into spaces before the response text is parsed
                // and logged.
                String response = AdUtil.okhttpPost(adView.getMyContext().getApplicationContext(), urlPath, requestObject).replaceAll("[\\t\\n\\r]", " ");
                requestTime = System.currentTimeMillis();
                try {
                    // Logging runs only when AdView.logSwitch is on. An empty response is logged
                    // with an empty JSON object, and any logging error is caught here so that ad
                    // handling continues.
                    if (AdView.logSwitch) {
                        if (AdUtil.checkStringAvaliable(response)) {
                            WriteQueue.getQueue().put(new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "开屏广告").put("request json", requestObject).put("response json", new JSONObject(response)).toString());
                        } else {
                            WriteQueue.getQueue().put(new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "开屏广告").put("request json", requestObject).put("response json", new JSONObject()).toString());
                        }
                        // Starts the log writer only if it is not already active, and schedules
                        // the first writeQueueChecker poll 5 seconds later.
                        if (!OutReqResTask.isActive() && adView != null) {
                            AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(adView.getContext().getApplicationContext()));
                            adView.mHandler.postDelayed(writeQueueChecker, 5000L);
                        }
                    }
                } catch (Exception e) {
                    Log.e(e);
                }
                JSONObject responseObject = new JSONObject(response);
                Log.d("response>>>" + responseObject);
                // A missing or false "success" is reported as "request ad failed". A missing or
                // empty "ads" array, or an empty converted list, is reported as "no ad returned".
                boolean success = responseObject.optBoolean("success");
                if (success) {
                    JSONArray adArray = responseObject.getJSONArray("ads");
                    if (adArray != null && adArray.length() > 0) {
                        int ad_src = responseObject.optInt("ad_source");
                        JSONArray nativeMaterial = AdsResponseHelper.getYYBResJson(context, adArray, ad_src, true);
                        if (nativeMaterial.length() > 0) {
                            boolean installedSkipped = false;
                            // Renders the first entry of type 2 whose app is not already
                            // installed, then stops. Each entry of another type triggers its own
                            // onAdFailed and the loop goes on, so a failure report can come before
                            // a successful render.
                            for (int i = 0; i < nativeMaterial.length(); i++) {
                                JSONObject adJson = (JSONObject) nativeMaterial.get(i);
                                if (adJson.optInt("type") != 2) {
                                    adView.getListener().onAdFailed("please check you adslot,it's not splash type!!");
                                } else {
                                    // The response's ad_source is copied into the material so
                                    // later consumers of materialJson can read it.
                                    JSONObject materialJson = (JSONObject) adJson.get("native_material");
                                    materialJson.put("ad_source", ad_src);
                                    int interactionType = materialJson.optInt("interaction_type");
                                    // hot_area defaults to 0, which makes the whole splash
                                    // clickable. The app detail fields default to "" for the
                                    // confirmation dialog.
                                    int hotArea = adJson.optInt("hot_area", 0);
                                    String appDetailName = adJson.optString("app_detail_name", "");
                                    String appDetailVersion = adJson.optString("app_detail_version", "");
                                    String appDetailDev = adJson.optString("app_detail_dev", "");
                                    String privacyFile = adJson.optString("privacy_file", "");
                                    String icon_url = adJson.optString("app_icon_url", "");
                                    String permission_url = adJson.optString("app_permission", "");
                                    // setupClickAction changes views, so it is posted to the main
                                    // thread. It reads captured copies of the values, not this
                                    // loop's state.
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            setupClickAction(hotArea, interactionType, appDetailName, appDetailVersion, appDetailDev, privacyFile, icon_url, permission_url);
                                        }
                                    });
                                    // ad_appinfo is stored in the material, and its pkgName is
                                    // preferred. The material's app_pkg is the fallback when
                                    // pkgName is empty.
                                    JSONObject ad_appinfo = nativeMaterial.optJSONObject(i).optJSONObject("ad_appinfo");
                                    materialJson.put("ad_appinfo", ad_appinfo);
                                    String packageName = ad_appinfo != null ? AdUtil.optString(ad_appinfo, "pkgName") : "";
                                    if (!AdUtil.checkStringAvaliable(packageName)) {
                                        packageName = AdUtil.optString(materialJson, "app_pkg");
                                    }
                                    //source 74 ads whose app is already installed are skipped
                                    boolean adInstalled = NativeAdResponse.NATIVEAD_SOURCE_YYB == ad_src && !"".equals(packageName) && AdUtil.isInstalled(context, packageName);
                                    // After the loop this is true exactly when at least one type-2
                                    // entry was checked and every one was skipped as installed. A
                                    // render breaks out with it false.
                                    installedSkipped = adInstalled;
                                    if (!adInstalled) {
                                        // Tracking data must be loaded before rendering, because
                                        // the show runnables and click handlers read it from
                                        // responseHelper.
                                        responseHelper.setImpressionAndClickFromNativeMaterial(materialJson);
                                        renderMaterial(materialJson);
                                        break;
                                    }
                                }
                            }
                            // Reports a failure when every candidate was skipped because its app
                            // was installed. If every entry had the wrong type, the failures were
                            // already reported inside the loop.
                            if (installedSkipped)
                                adView.getListener().onAdFailed("no ad returned,error_code:  " + responseObject.optString("error_code"));
                        } else {
                            String error_code = responseObject.optString("error_code");
                            adView.getListener().onAdFailed("no ad returned,error_code:  " + error_code);
                        }
                    } else {
                        String error_code = responseObject.optString("error_code");
                        adView.getListener().onAdFailed("no ad returned,error_code:  " + error_code);
                    }
                } else {
                    String error_code = responseObject.optString("error_code");
                    adView.getListener().onAdFailed("request ad failed,error_code:  " + error_code);
                }
            } catch (Exception e) {
                if (adView != null)
                    adView.getListener().onAdFailed("no ad returned!!");
                Log.e(e);
            }
        }
    };
    /**
     * Set in renderMaterial for interaction types 2, 3 and 6 and never cleared. It decides whether
     * a video click pauses playback and is passed to NativeVideoResponse.
     */
    boolean appAd;

    /**
     * With hotArea 1, only the bottom button is clickable, and its label changes with the action.
     * Any other value hides the button and makes the whole splash the click target. Interaction
     * type 2 opens the download confirmation; any other value handles the click url directly.
     * Example: hotArea 0 with type 2 hides the button, and a tap anywhere opens the dialog.
     */
    private void setupClickAction(final int hotArea, final int interactionType, final String appDetailName, final String appDetailVersion, final String appDetailDev, final String privacyFile, final String icon_url, final String permission_url) {
        final OnClickListener downloadClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The click is reported through setImpressed2 before the dialog opens. The
                    // dialog then gets the same tracking object and adView's listener.
                    JSONObject clickObj = responseHelper.getClickJSONObject();
                    ADClickObj adClickObj = getAdClickObj();
                    String ckUrl = clickObj.optString("url");
                    if (AdUtil.checkStringAvaliable(ckUrl)) {
                        AdUtil.setImpressed2(context, clickObj, adClickObj);
                        showDownloadConfirm(clickObj, adClickObj, appDetailName, appDetailVersion, appDetailDev, privacyFile, icon_url, permission_url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        final OnClickListener pageClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    JSONObject clickObj = responseHelper.getClickJSONObject();
                    String ckUrl = clickObj.optString("url");
                    if (AdUtil.checkStringAvaliable(ckUrl)) {
                        // getAdClickObj is called once per use, so the report and the action get
                        // two separately built objects from the same coordinates.
                        AdUtil.setImpressed2(context, clickObj, getAdClickObj());
                        String action = AdUtil.handleActionUrl(context, clickObj, getAdClickObj());
                        adView.getListener().onAdClick(action);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The setup only swaps the label and listener; the button itself was already built and
        // added in the constructor.
        if (hotArea == 1) {
            if (interactionType == 2) {
                actionButton.setText("点击前往至第三方应用");
                actionButton.setOnClickListener(downloadClick);
            } else {
                actionButton.setText("点击跳转详情页");
                actionButton.setOnClickListener(pageClick);
            }
        } else {
            actionButton.setVisibility(GONE);
            if (interactionType == 2) {
                setOnClickListener(downloadClick);
            } else {
                setOnClickListener(pageClick);
            }
        }
    }

    /**
     * Runs on the request's pool thread, so the image, GIF and video downloads made here block
     * that thread. Case 2 handles image_url and case 4 handles video_url; any other type fails.
     */
    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void renderMaterial(final JSONObject materialJson) {
        try {
            final int materialType = materialJson.optInt("native_material_type");
            String imageurl = AdUtil.optString(materialJson, "image_url");
            final String videourl = AdUtil.optString(materialJson, "video_url");
            videoDuration = materialJson.optInt("video_duration");
            int interType = materialJson.optInt("interaction_type");
            // These interaction types mark the ad as an app ad for the click and video logic.
            if (interType == 2 || interType == 3 || interType == 6) {
                appAd = true;
            }
            switch (materialType) {
                case 2:
                    if (AdUtil.checkStringAvaliable(imageurl)) {
                        // The suffix check is case-sensitive. A GIF needs the GIF library; without
                        // it, the ad fails with a message and nothing is shown.
                        if (imageurl.endsWith(".gif")) {
                            //downGif
                            if (CheckCodeUtils.isGifIntegration()) {
                                adMaterialType = 2;
                                // onAdReady is sent as soon as the download call returns. The
                                // posted runnable checks the file later, so onAdFailed can still
                                // follow.
                                gifPath = AdUtil.getOkhttpGif(context, imageurl, OKHttpClient.getFasterOkHttpClient());
                                mainHandler.post(showGifRunnable);
                                adView.getListener().onAdReady();
                            } else {
                                adView.getListener().onAdFailed("集成ADroi SDK需要依赖gif库，请参考相关接入文档");
                            }
                        } else {
                            adMaterialType = 1;
                            // The download happens here; a null result is only detected when
                            // showBitmapRunnable runs.
                            bitmap = AdUtil.getOkHttpBitmap(imageurl, OKHttpClient.getFasterOkHttpClient());
                            mainHandler.post(showBitmapRunnable);
                            adView.getListener().onAdReady();
                        }
                    } else {
                        adView.getListener().onAdFailed("response error:image_url is null");
                    }
                    break;
                case 4:
                    // A video needs both a video url and a successful cover download. showImageAd
                    // also posts the preview screen, so the preview appears while the video is
                    // being fetched.
                    if (AdUtil.checkStringAvaliable(videourl) && showImageAd(imageurl)) {
                        // The map holds the cache file for the url's MD5 name, and its Boolean
                        // tells whether the file is already complete. A complete file is shown at
                        // once; otherwise the file is downloaded first. A null map starts neither.
                        HashMap<File, Boolean> fileBooleanHashMap = FileUtils.getNativeVideoSaveFile(context, Md5Util.getMD5(videourl));
                        if (fileBooleanHashMap != null) {
                            final File file = (File) fileBooleanHashMap.keySet().toArray()[0];
                            if (fileBooleanHashMap.get(file)) {
                                videoFile = file;
                                videoResponse = new NativeVideoResponse(context, materialJson, bitmap, file.getAbsolutePath());
                                videoResponse.setAppAd(appAd);
                                videoResponse.setAdsResponseHelper(responseHelper);
                                mainHandler.post(showVideoRunnable);
                            } else {
                                // The download runs on a separate pool task so this request thread
                                // can finish. Its result is posted back to the main thread.
                                AdView.MTHREADPOOL.execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        boolean ok = AdUtil.okHttpDownloadFile(videourl, OKHttpClient.getOkHttpClient(), file.getAbsolutePath());
                                        //切换主线程
                                        mainHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // The video replaces the preview only if the
                                                // download succeeded within 4000 ms of showTime.
                                                // Example: a download that finishes 3.5 s after the
                                                // preview appears starts the video, while one at 4.2
                                                // s is dropped and the preview closes through its
                                                // own countdown.
                                                if (ok && System.currentTimeMillis() - showTime < 4000) {
                                                    videoFile = file;
                                                    videoResponse = new NativeVideoResponse(context, materialJson, bitmap, file.getAbsolutePath());
                                                    videoResponse.setAppAd(appAd);
                                                    videoResponse.setAdsResponseHelper(responseHelper);
                                                    mainHandler.post(showVideoRunnable);
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        }
                    } else {
                        adView.getListener().onAdFailed("response error:video_url is null");
                    }
                    break;
                default:
                    adView.getListener().onAdFailed("only support IMAGE and VIDEO type");
                    break;
            }
        } catch (Exception e) {
            Log.e(e);
            adView.getListener().onAdFailed("renderSplashAd error: " + e.getClass().getSimpleName());
        }
    }

    /**
     * Downloads the cover on the calling thread and returns whether it succeeded. The posted
     * block, which does nothing if the bitmap is null, builds the preview: the full-size image,
     * the skip box with a countdown and sound toggle, and the video tag. The skip box and tag are
     * added to adView, so they float above this layout, and they start invisible. It also starts
     * dismissTicker, so the preview closes about 4 seconds later unless showVideoRunnable cancels
     * it.
     */
    private boolean showImageAd(String imageurl) {
        bitmap = AdUtil.getOkHttpBitmap(imageurl, OKHttpClient.getFasterOkHttpClient());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (bitmap == null)
                    return;
                adMaterialType = 3;
                adView.getListener().onAdReady();
                DisplayMetrics displayMetrics = DeviceUtil.getMetrics(context);
                float density = displayMetrics.density;
                bitmapView = new ImageView(context);
                bitmapView.setImageBitmap(bitmap);
                bitmapView.setScaleType(ScaleType.FIT_XY);
                SplashAd.this.addView(bitmapView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // The skip box is 70x30dp, placed 20dp from the left and 32.5dp from the top. At a
                // density of 3.0 this is 210x90px with margins of 60px and 97px.
                int skipwidth = (int) (70 * density);
                int skipHeight = (int) (30 * density);
                skipLayout = new LinearLayout(context);
                skipLayout.setOrientation(LinearLayout.HORIZONTAL);
                RelativeLayout.LayoutParams skipParmas = new RelativeLayout.LayoutParams(skipwidth, skipHeight);
                skipParmas.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                skipParmas.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                skipParmas.setMargins((int) (20 * density), (int) (32.5 * density), 0, 0);
                skipLayout.setLayoutParams(skipParmas);
                adView.addView(skipLayout);
                skipLayout.setVisibility(View.INVISIBLE);
                RelativeLayout countdownLayout = new RelativeLayout(context);
                LinearLayout.LayoutParams cdParams = new LinearLayout.LayoutParams(skipHeight, skipHeight);
                skipLayout.addView(countdownLayout, cdParams);
                // Black at 0xBF alpha (about 75% opaque) behind white text, for the round
                // countdown badge.
                int color = Color.parseColor("#BF000000");
                int tcolor = Color.parseColor("#FFFFFF");
                // 15dp converted to pixels, so setTextSize uses COMPLEX_UNIT_PX to avoid scaling
                // it twice.
                int textSize = (int) (15 * density);
                AdUtil.createLayoutCircle(countdownLayout, color, textSize);
                countdownView = new TextView(context);
                countdownView.setLines(1);
                countdownView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                countdownView.setTextColor(tcolor);
                countdownView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                RelativeLayout.LayoutParams tcParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tcParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                countdownLayout.addView(countdownView, tcParams);
                //sound
                soundIcon = new ImageView(context);
                soundIcon.setImageResource(R.drawable.fenvezo_union_sound_off);
                soundIcon.setOnClickListener(new OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    public void onClick(View v) {
                        if (voiceOn) {
                            soundIcon.setImageResource(R.drawable.fenvezo_union_sound_off);
                            voiceOn = false;
                        } else {
                            soundIcon.setImageResource(R.drawable.fenvezo_union_sound_on);
                            voiceOn = true;
                        }
                        if (videoView != null) {
                            videoView.setVoiceOn(voiceOn);
                        }
                    }
                });
                voiceOn = false;
                LinearLayout.LayoutParams siParams = new LinearLayout.LayoutParams(skipHeight, skipHeight);
                siParams.setMargins((int) (10 * density), 0, 0, 0);
                skipLayout.addView(soundIcon, siParams);
                // The tag is 52x26dp with a 13dp radius, at the top-right corner. Tapping it
                // pauses the video and dismisses the splash at once.
                videoTagLayout = new RelativeLayout(context);
                AdUtil.createLayoutCircle(videoTagLayout, Color.parseColor("#BF000000"), (int) (13 * density));
                int vwidth = (int) (52 * density);
                int vHeight = (int) (26 * density);
                RelativeLayout.LayoutParams vtParmas = new RelativeLayout.LayoutParams(vwidth, vHeight);
                vtParmas.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                vtParmas.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                vtParmas.setMargins(0, (int) (36.5 * density), (int) (20 * density), 0);
                adView.addView(videoTagLayout, vtParmas);
                videoTagLayout.setVisibility(View.INVISIBLE);
                videoTagLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    @RequiresApi(api = Build.VERSION_CODES.ICE_CREAM_SANDWICH)
                    public void onClick(View v) {
                        if (videoView != null)
                            videoView.pauseVideo();
                        mainHandler.post(dismissRunnable);
                    }
                });
                TextView vtText = new TextView(context);
                vtText.setText("视频");
                vtText.setLines(1);
                vtText.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
                vtText.setTextColor(Color.parseColor("#FFFFFF"));
                vtText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                RelativeLayout.LayoutParams vtParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                vtParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                videoTagLayout.addView(vtText, vtParams);
                SplashAd.this.setVisibility(View.VISIBLE);
                // The tag appears 4000 ms after the preview, around the time the video would
                // otherwise be dropped.
                mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (videoTagLayout != null)
                            videoTagLayout.setVisibility(View.VISIBLE);
                    }
                }, 4000);
                timerHandler.post(dismissTicker);
                addAdIcon(adView);
                showTime = System.currentTimeMillis();
                adView.getListener().onAdShow();
            }
        });
        // This reflects only the download. The posted layout work may not have run yet when the
        // caller reads it.
        return bitmap != null;
    }

    /**
     * Stops the auto-dismiss while the dialog is open. Closing the dialog resumes it one second
     * later from the remaining count, so the splash is not dismissed behind the dialog. The
     * dismiss listener is set again on each call, so only the latest one applies.
     */
    private void showDownloadConfirm(JSONObject clickObj, ADClickObj adClickObj, String appDetailName, String appDetailVersion, String appDetailDev, String privacyFile, String icon_url, String permission_url) {
        timerHandler.removeCallbacks(dismissTicker);
        if (downloadDialog == null)
            downloadDialog = new DownloadConfirmDialog(context);
        downloadDialog.setContent(appDetailName, appDetailVersion, appDetailDev, privacyFile, icon_url, permission_url)
                .setClickObj(clickObj, adClickObj).setListener(adView.getListener()).show();
        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                timerHandler.postDelayed(dismissTicker, 1000);
            }
        });
    }

    /**
     * Posting dismissRunnable only tells the listener the splash is dismissed. The views and
     * handlers are cleared by onDestroy.
     */
    public void removeSplashAd() {
        mainHandler.post(dismissRunnable);
    }

    /**
     * Added right after splashImage, so the GIF sits above the static image but below
     * actionButton. Without the library, gifView stays null.
     */
    private void initGifView() {
        if (CheckCodeUtils.isGifIntegration()) {
            gifView = new GifImageView(context);
            gifView.setScaleType(ScaleType.FIT_XY);
            SplashAd.this.addView(gifView, fullLayoutParams);
        }
    }


}
