/*
 * Loads one rewarded video ad in the background and later hands it to a full-screen player
 * activity. The constructor records the screen orientation and submits requestVideoRunnable to
 * AdView's thread pool. That worker posts an ad query, may queue the request and response for the
 * log writer, downloads the video and its images, grabs a preview frame and builds the tracking
 * list. Only when all of that succeeds does it post back through handler to set ready and call
 * onAdReady; most failures on the way are reported through the reward listener's onAdFailed.
 * showAd then checks readiness, expiry and single use, packs the loaded state into a
 * RewardVideoObjInfo and starts the portrait or landscape activity.
 */
package com.fenvezo.union.core;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenvezo.union.API;
import com.fenvezo.union.AdView;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.FileUtils;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.OutReqResTask;
import com.fenvezo.union.util.RewardVideoManager;
import com.fenvezo.union.util.RewardVideoObjInfo;
import com.fenvezo.union.util.WriteQueue;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewVideo extends RelativeLayout {
    /**
     * Shared by all instances and used from the worker thread to stamp each queued log entry.
     */
    static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private API api;
    /**
     * Taken from the response's ad_source; isVideoOk gives ids 1 and 54 an expiry and lets any
     * other id live without limit.
     */
    private int adSource;
    private int videoDuration;
    /**
     * Set once the first ad passes the type check, before the video download, so download time
     * counts toward expiry.
     */
    private long requestTime;
    private JSONObject videoObject;
    private String appId;
    private String slotId;
    /**
     * Bound to the thread that constructs this view; the worker posts the success callback through
     * it.
     */
    Handler handler = new Handler();
    AdsResponseHelper responseHelper = new AdsResponseHelper();
    private String videoUrl;
    private String videoPath;
    Bitmap videoFrame = null;
    Bitmap imageBitmap;
    Bitmap logoBitmap;
    Bitmap endImageBitmap;
    Bitmap endIconBitmap;
    String title = "";
    String description = "";
    int interactionMode = -1;
    /**
     * Expiry windows in milliseconds: 360000 ms is 6 minutes for ad_source 1, and 1800000 ms is 30
     * minutes for ad_source 54.
     */
    public static final long TIMEOUT_BAIDUVIDEO = 360000;
    public static final long TIMEOUT_LANMEIHYVIDEO = 1800000;
    /**
     * Set only by the posted success callback, so it stays false while loading and after any
     * failure, which makes showAd return early.
     */
    boolean ready = false;
    AdView adView;
    /**
     * Scheduled 5 s after the log writer task is started; once both the writer's cache and the
     * write queue report empty, it interrupts the writer.
     */
    Runnable checkCacheRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                if (OutReqResTask.getInstance(adView.getContext().getApplicationContext()).isCacheListNull()
                        && WriteQueue.getQueue().isCacheListNull()) {
                    OutReqResTask.getInstance(adView.getContext().getApplicationContext()).interrupt();
                    Log.w("FenveZo write runable has removed now!!");
                } else {
                    adView.mHandler.postDelayed(this, 5000);
                    adView.mHandler.removeCallbacks(this);
                }
            } catch (Exception e) {
                Log.e(e);
            }
        }
    };
    Runnable requestVideoRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                JSONObject requestJson = AdManager.createAdReqQuery(adView.getMyContext(), 6, appId, slotId, api);
                Log.d("videoRq: " + requestJson);
                // Blocking network POST, which is why this whole load runs on a pool thread.
                String content = AdUtil.okhttpPost(adView.getMyContext().getApplicationContext(), AdConfig.getAdSearchServer(), requestJson);
                //防止response json 多行，先删掉换行、回车、制表符
                content = content.replaceAll("[\\t\\n\\r]", " ");
                // Failures in this logging block are only logged and never stop the load. An empty
                // body is logged as an empty object; a non-JSON body throws here and skips the log
                // entry.
                if (AdView.logSwitch) {
                    try {
                        if (AdUtil.checkStringAvaliable(content)) {
                            WriteQueue.getQueue().put(new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "视频广告").put("request json", requestJson).put("response json", new JSONObject(content)).toString());
                        } else {
                            WriteQueue.getQueue().put(new JSONObject().put("time", timeFormat.format(System.currentTimeMillis())).put("type", "视频广告").put("request json", requestJson).put("response json", new JSONObject()).toString());
                        }
                        // Starts the writer only when it is not already active, and arms the cache
                        // check 5 s later.
                        if (!OutReqResTask.isActive() && adView != null) {
                            AdView.MTHREADPOOL.execute(OutReqResTask.getInstance(adView.getContext().getApplicationContext()));
                            adView.mHandler.postDelayed(checkCacheRunnable, 5000);
                        }
                    } catch (Exception e) {
                        Log.e(e);
                    }
                }
                // A body that is not JSON throws here and ends in the catch, reported as no ad
                // returned.
                JSONObject responseJson = new JSONObject(content);
                Log.d("video response>>>" + responseJson);
                if (responseJson.optBoolean("success")) {
                    JSONArray adsArray = responseJson.getJSONArray("ads");
                    if (adsArray != null && adsArray.length() > 0) {
                        // Only the first ad is used and any further entries are ignored; an ad
                        // whose type is not 7 fails the load before anything is downloaded.
                        JSONObject adObj = (JSONObject) adsArray.get(0);
                        if (adObj.optInt("type") != 7) {
                            adView.getRewardListener().onAdFailed("please check you adslot,it's not video type!!");
                            return;
                        }
                        requestTime = System.currentTimeMillis();
                        // get throws if native_material is absent, which also ends in the catch.
                        JSONObject materialJson = (JSONObject) ((JSONObject) adsArray.get(0)).get("native_material");
                        adSource = responseJson.optInt("ad_source");
                        // ad_source and ad_appinfo are copied into the material so
                        // setImpressionAndClickFromNativeMaterial receives them with it.
                        materialJson.put("ad_source", adSource);
                        interactionType = materialJson.optInt("interaction_type");
                        hotArea = adObj.optInt("hot_area", 0);
                        appName = adObj.optString("app_detail_name", "");
                        appVersion = adObj.optString("app_detail_version", "");
                        appDeveloper = adObj.optString("app_detail_dev", "");
                        privacyFileUrl = adObj.optString("privacy_file", "");
                        appIconUrl = adObj.optString("app_icon_url", "");
                        appPermission = adObj.optString("app_permission", "");
                        JSONObject app_appinfo = adsArray.optJSONObject(0).optJSONObject("ad_appinfo");
                        materialJson.put("ad_appinfo", app_appinfo);
                        // An iconUrl in ad_appinfo replaces the material's own logo_url, which is
                        // what logoBitmap is fetched from below.
                        if (app_appinfo != null) {
                            String logo_url = AdUtil.optString(app_appinfo, "iconUrl");
                            if (AdUtil.checkStringAvaliable(logo_url)) {
                                materialJson.put("logo_url", logo_url);
                            }
                        }
                        responseHelper.setImpressionAndClickFromNativeMaterial(materialJson);//缓存曝光点击信息
                        videoUrl = materialJson.optString("video_url");
                        // With no file to save into, the load fails before any download.
                        File videoFile = FileUtils.getRewardVideoSaveFile(activity, videoUrl);
                        if (videoFile == null) {
                            adView.getRewardListener().onAdFailed("getRewardVideoSaveFile error");
                            return;
                        }
                        // The download is synchronous, so readiness is reached only after the
                        // whole file is saved.
                        boolean isDownloadSuccess = AdUtil.downloadFile(videoUrl, videoFile.getParentFile().getAbsolutePath(), videoFile.getName());
                        if (!isDownloadSuccess) {
                            adView.getRewardListener().onAdFailed("download video source failed!");
                            return;
                        }
                        videoPath = videoFile.getAbsolutePath();
                        String img_src = materialJson.optString("logo_url");
                        String bg_url = materialJson.optString("image_url");
                        // Each image is fetched only when its URL passes checkStringAvaliable;
                        // otherwise the bitmap keeps its previous value.
                        if (AdUtil.checkStringAvaliable(bg_url))
                            imageBitmap = AdUtil.getHttpBitmap(bg_url);
                        if (AdUtil.checkStringAvaliable(img_src))
                            logoBitmap = AdUtil.getHttpBitmap(img_src);
                        title = materialJson.optString("title");
                        description = materialJson.optString("description");
                        // Holds the same interaction_type value as interactionType; both are
                        // passed on to RewardVideoObjInfo.
                        interactionMode = materialJson.optInt("interaction_type");
                        videoDuration = materialJson.optInt("video_duration");
                        // From API 14 the frame is read from the saved file; getFrameAtTime takes
                        // microseconds, so 1000 is 1 ms into the video. Below 14 the background
                        // image is used as the frame.
                        if (Build.VERSION.SDK_INT >= 14) {
                            MediaMetadataRetriever media = new MediaMetadataRetriever();
                            if (AdUtil.checkStringAvaliable(videoPath)) {
                                media.setDataSource(videoPath);
                            } else {
                                media.setDataSource(videoUrl, new HashMap());
                            }
                            videoFrame = media.getFrameAtTime(1000);
                        } else {
                            videoFrame = imageBitmap;
                        }
                        adTracking = materialJson.optJSONArray("ad_tracking");
                        playTracker = materialJson.optJSONObject("ad_playtracker");
                        if (playTracker != null) {
                            playPercentages = playTracker.optJSONArray("playpercentage");
                        }
                        // Must be non-null before addPlayTrackers appends to it.
                        if (adTracking == null) {
                            adTracking = new JSONArray();
                        }
                        // Resulting order in adTracking: the server's entries, then unmute, mute,
                        // close and error, then the impression entry added below.
                        addPlayTrackers();
                        JSONObject impressionJson = new JSONObject().put("tracking_event", VIDEO_MONITOR_SHOW).put("tracking_url", materialJson.optJSONArray("impression_log_url"));
                        videoObject = materialJson.optJSONObject("video");
                        if (videoObject != null) {
                            String endimg_src = AdUtil.optString(videoObject, "endimgurl");
                            String endicon_src = AdUtil.optString(videoObject, "endiconurl");
                            if (AdUtil.checkStringAvaliable(endimg_src))
                                endImageBitmap = AdUtil.getHttpBitmap(endimg_src);
                            if (AdUtil.checkStringAvaliable(endicon_src))
                                endIconBitmap = AdUtil.getHttpBitmap(endicon_src);
                        }
                        adTracking.put(impressionJson);
                        // Posted so that ready is written and onAdReady fires on handler's thread;
                        // the failure callbacks above are called straight from the worker thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ready = true;
                                adView.getRewardListener().onAdReady();
                            }
                        });
                    } else {
                        // Reached only for an empty ads array; a missing ads key throws from
                        // getJSONArray and ends in the catch.
                        String error_code = responseJson.optString("error_code");
                        String empty_reason = responseJson.optString("ad_return_empty_reason", "no reason");
                        adView.getRewardListener().onAdFailed("no ad returned,error_code:  " + error_code + " reason: " + empty_reason);
                    }
                } else {
                    String error_code = responseJson.optString("error_code");
                    String empty_reason = responseJson.optString("ad_return_empty_reason", "no reason");
                    adView.getRewardListener().onAdFailed("request ad failed,error_code:  " + error_code + " reason: " + empty_reason);
                }
            } catch (Exception e) {
                // With no adView, no callback is made and the error is only logged.
                if (adView!=null)
                    adView.getRewardListener().onAdFailed("no ad returned!!");
                Log.e(e);
            }
        }
    };
    /**
     * Event codes stored under tracking_event in the adTracking entries built by this class.
     */
    public static final int VIDEO_MONITOR_SHOW = 1;
    public static final int VIDEO_MONITOR_VOLUE_ON = 888;
    public static final int VIDEO_MONITOR_VOLUE_OFF = 999;
    public static final int VIDEO_MONITOR_CLOSE_VIDEO = 10;
    public static final int VIDEO_MONITOR_PLAY_ERROR = 11;
    private JSONArray playPercentages;

    private String appName;
    private String appVersion;
    private String appDeveloper;
    private String privacyFileUrl;
    private String appIconUrl;
    private String appPermission;
    private int interactionType;
    private int hotArea;
    JSONArray adTracking;
    JSONObject playTracker;
    private Activity activity;
    private boolean videoPlayed;

    /**
     * Fields the worker reads are assigned before the task is submitted; the ad is usable only
     * after onAdReady.
     */
    public NewVideo(Activity activity, AdView adView, String appId, String slotId, API api) {
        super(activity);
        this.activity = activity;
        this.appId = appId;
        this.slotId = slotId;
        this.api = api;
        this.adView = adView;
        // -1 is MATCH_PARENT for both dimensions, applied to the passed AdView rather than to this
        // view.
        adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        setBackgroundColor(Color.WHITE);
        int cur_ori = adView.cur_ori;
        // An explicit 0 or 1 from AdView is used as is; any other value is read from the current
        // configuration.
        if (cur_ori == 0 || cur_ori == 1) {
            AdManager.screen_ori = cur_ori;
        } else {
            getScreenOri();
        }
        AdView.MTHREADPOOL.execute(requestVideoRunnable);
    }

    public int cur_position = 1;


    private void getScreenOri() {
        int orientation = getResources().getConfiguration().orientation;
        // Landscape maps to 1 and portrait to 0; any other configuration value leaves
        // AdManager.screen_ori unchanged.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {//横屏
            AdManager.screen_ori = 1;
        } else if (Configuration.ORIENTATION_PORTRAIT == orientation) {//竖屏
            AdManager.screen_ori = 0;
        }
    }

    /**
     * Example: source 1 loaded 7 minutes ago gives 420000 ms, at least 360000, so false; the same
     * age for source 54 is under 1800000 and passes.
     */
    public boolean isVideoOk() {
        if (!ready) {
            return false;
        }
        long current = System.currentTimeMillis();
        if (adSource == 1) {
            if ((current - requestTime) >= TIMEOUT_BAIDUVIDEO) {
                Log.i("AdSource ID 0 video is expire");
                return false;
            }
        } else if (adSource == 54) {
            if ((current - requestTime) >= TIMEOUT_LANMEIHYVIDEO) {
                Log.i("AdSource ID 54 video is expire");
                return false;
            }
        }
        return true;
    }

    private int rewardOrientation = 0;

    /**
     * 0 selects the portrait activity and 1 the landscape one; with any other value showAd starts
     * nothing.
     */
    public void setRewardVideoOrientation(int orientation) {
        rewardOrientation = orientation;
    }

    public void setVideoIsPlayed(boolean played) {
        videoPlayed = played;
    }

    /**
     * The first two checks return without a listener callback, while screen off or an existing
     * RewardVideoManager report onAdFailed. showAd does not set videoPlayed; only setVideoIsPlayed
     * changes it.
     */
    public void showAd() {
        if (!isVideoOk()) {
            return;
        }
        if (videoPlayed) {
            Log.e("can not play current RewardVideo again");
            return;
        }
        if (!AdUtil.isScreenOn(activity)) {
            Log.e("screen off,RewardVideo play error!");
            adView.getRewardListener().onAdFailed("screen off,RewardVideo play error!");
            return;
        }
        if (!RewardVideoManager.isRewardVideoManagerNull()) {
            Log.e("There's already an RewardVideoAd Activity playing");
            adView.getRewardListener().onAdFailed("There's already an RewardVideoAd Activity playing.");
            return;
        }
        // The intent carries no extras, so the listener and loaded state are handed over through
        // the RewardVideoManager singleton before the activity starts.
        RewardVideoManager.getRewardManagerInstance().setRewardVideoListener(adView.getRewardListener());
        JSONObject clickJson = responseHelper.getClickJSONObject();
        RewardVideoObjInfo curVideoObjInfo = new RewardVideoObjInfo(videoPath, description, title, interactionMode, adSource, clickJson, imageBitmap, logoBitmap, videoFrame, endImageBitmap, endIconBitmap, adTracking, playPercentages, videoObject, this, interactionType, hotArea, appName, appVersion, appDeveloper, privacyFileUrl, appIconUrl, appPermission);
        RewardVideoManager.getRewardManagerInstance().updateCurRewardVideoObjInfo(curVideoObjInfo);
        if (activity != null) {
            // The class is looked up under AdView.getProxyPackName(); if the chosen activity is
            // not declared, only an error is logged and the listener hears nothing.
            if (rewardOrientation == 0 && AdUtil.hasActivity(activity, "RewardVideoActivity")) {
                Intent intent = new Intent();
                intent.setClassName(activity, AdView.getProxyPackName() + ".RewardVideoActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else if (rewardOrientation == 1 && AdUtil.hasActivity(activity, "LandscapeRewardVideoActivity")) {
                Intent intent = new Intent();
                intent.setClassName(activity, AdView.getProxyPackName() + ".LandscapeRewardVideoActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                Log.e("No Activity found:com.fenvezo.union.RewardVideoActivity or com.fenvezo.union.LandscapeRewardVideoActivity!!");
            }
        }
    }

    /**
     * Appends one entry per player event from ad_playtracker; a missing key yields a null URL
     * array, which org.json's put drops, so that entry carries only its tracking_event.
     */
    private void addPlayTrackers() {

        try {
            if (playTracker != null) {
                JSONObject voice_on_Json = new JSONObject().put("tracking_event", VIDEO_MONITOR_VOLUE_ON).put("tracking_url", playTracker.optJSONArray("unmute"));
                JSONObject voice_off_Json = new JSONObject().put("tracking_event", VIDEO_MONITOR_VOLUE_OFF).put("tracking_url", playTracker.optJSONArray("mute"));
                JSONObject close_video_Json = new JSONObject().put("tracking_event", VIDEO_MONITOR_CLOSE_VIDEO).put("tracking_url", playTracker.optJSONArray("videoclose"));
                JSONObject play_error_Json = new JSONObject().put("tracking_event", VIDEO_MONITOR_PLAY_ERROR).put("tracking_url", playTracker.optJSONArray("error"));

                adTracking.put(voice_on_Json);
                adTracking.put(voice_off_Json);
                adTracking.put(close_video_Json);
                adTracking.put(play_error_Json);

            }
        } catch (Exception e) {
            Log.e(e);
        }


    }

}
