/*
 * Holds one native ad's material, tracking URLs and dialog settings, fetches its video file in the
 * background, and reports plays, impressions and clicks. Fields are filled by the JSON constructor
 * or by package-private setters. prepareVideoSource runs on AdView's shared pool: it resolves a
 * cache file keyed by the MD5 of the cache key plus the video URL, downloads the file if needed,
 * stores the local path in sourceId and then notifies the listener. setAdImpression should come
 * before setAdClick, because it records the view, the impression time and the touch data that the
 * click object is built from. Both dereference the helper from setAdsResponseHelper without a null
 * check.
 */
package com.fenvezo.union;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;

import com.fenvezo.union.core.ADClickObj;
import com.fenvezo.union.core.AdsResponseHelper;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.FileUtils;
import com.fenvezo.union.util.Log;
import com.fenvezo.union.util.Md5Util;
import com.fenvezo.union.view.DownloadConfirmDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeVideoResponse {


    /**
     * Material type codes kept in nativeType; of these, only NATIVE_AD_MATERIAL_TYPE_VIDEO lets
     * prepareVideoSource go past its type check.
     */
    public static final int NATIVE_AD_MATERIAL_TYPE_UNKNOWN               = -1;
    public static final int NATIVE_AD_MATERIAL_TYPE_TEXT                  = 0;
    public static final int NATIVE_AD_MATERIAL_TYPE_BIG_IMAGE             = 1;
    public static final int NATIVE_AD_MATERIAL_TYPE_SMALL_IMAGE           = 2;
    public static final int NATIVE_AD_MATERIAL_TYPE_TRI_IMAGE             = 3;
    public static final int NATIVE_AD_MATERIAL_TYPE_VIDEO                 = 4;
    public static final int NATIVE_AD_MATERIAL_TYPE_IMAGE_TEXT            = 5;



    /**
     * 视频播放状态
     */
    public static final int NATIVEVIDEO_PLAY_TYPE_FIRSTPLAY = 1;
    public static final int NATIVEVIDEO_PLAY_TYPE_RESUMEPLAY= 2;
    public static final int NATIVEVIDEO_PLAY_TYPE_REPLAY = 3;


    /**
     * Both constructors leave the image-text default, so prepareVideoSource logs an error and
     * returns until setNative_type sets the video type.
     */
    int nativeType= NATIVE_AD_MATERIAL_TYPE_IMAGE_TEXT;
    String title;
    String videoUrl;
    String imgUrl;
    String logoUrl;
    /**
     * Prefixed to videoUrl before hashing, so the same URL under different keys maps to different
     * cache files.
     */
    private String cacheKey = "";
    /**
     * Set once the first call passes its checks and never reset, so later calls return at once
     * even if that download failed.
     */
    private boolean prepareStarted = false;

    private Bitmap coverImage;
    private String sourceId;
    /**
     * Subtracted from impressionTime in setAdClick to give the delay from creation to impression;
     * the single-argument constructor leaves it 0 unless setCreateTime is called.
     */
    private long createTime;
    boolean appAd = false;

    JSONArray imgUrls;

    private boolean videoVoiceOn = false;
    private boolean autoPlay = false;
    String sourceIdDesc;
    int videoDuration;
    private int layoutType;


    /**
     * Start empty rather than null, but the setters accept null, which is why the send methods
     * check for null before looping.
     */
    JSONArray startPlayMonitors = new JSONArray();
    JSONArray playCompleteMonitors = new JSONArray();
    /**
     * Stays null until setVideoMonitorUrls is called, in which case sendVideoPlayEndMonitors sends
     * nothing.
     */
    JSONArray videoMonitorUrls;


    NativeVideoView videoView;
    //对话框
    private DownloadConfirmDialog confirmDialog;
    /**
     * The value 2 makes setAdClick show the confirmation dialog instead of returning a click URL;
     * the default -1 and any other value take the URL path.
     */
    int dialogType = -1;
    String dialogTitle = "";
    String dialogMessage = "";
    String dialogConfirmText = "";
    String dialogCancelText = "";
    String dialogPrivacyUrl = "";
    String dialogAppName = "";

    private NativeVideoActionListener actionListener;

    Context context;
    AdsResponseHelper responseHelper;
    /**
     * Written by the touch listener from setAdImpression and read by setAdClick; they stay 0 when
     * no touch was seen.
     */
    float downX,downY,upX,upY;
    long downTime,upTime,impressionTime;
    View impressionView;
    int playType = NATIVEVIDEO_PLAY_TYPE_FIRSTPLAY;

    /**
     * A missing auto_play key gives true and a missing voice_on key gives false.
     */
    public NativeVideoResponse(Context context, JSONObject videObj, Bitmap coverImage, String sourceId) {
        this.context = context;
        this.sourceId = sourceId;
        this.sourceIdDesc = AdUtil.optString(videObj, "description");
        this.title = AdUtil.optString(videObj, "title");
        this.imgUrl = AdUtil.optString(videObj, "image_url");
        this.createTime = System.currentTimeMillis();
        this.coverImage = coverImage;
        this.autoPlay = videObj.optBoolean("auto_play",true);
        this.videoVoiceOn = videObj.optBoolean("voice_on",false);
        this.videoUrl = AdUtil.optString(videObj, "video_url");
    }
    /**
     * Only the context is stored; material, monitors and createTime must come from the setters.
     */
    public NativeVideoResponse(Context context){
        this.context = context;
    }

    private String getCacheKey() {
        return this.cacheKey;
    }

    void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    String getSourceId() {
        return this.sourceId;
    }

    void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDesc() {
        return this.sourceIdDesc;
    }

    public JSONArray getImgUrls() {
        return this.imgUrls;
    }

    public String getImg_url() {
        return this.imgUrl;
    }

    public int getLayoutType() {
        return this.layoutType;
    }

    public String getLogo_url() {
        return this.logoUrl;
    }

    public int getNative_type() {
        return nativeType;
    }


    public JSONArray getPlayCompleteMonitors() {
        return this.playCompleteMonitors;
    }

    public JSONArray getStartPlayMonitors() {
        return this.startPlayMonitors;
    }

    public String getTitle() {
        return this.title;
    }

    public int getVideoDuration() {
        return this.videoDuration;
    }

    public JSONArray getVideoMonitorUrl() {
        return this.videoMonitorUrls;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public boolean isAppAd() {
        return this.appAd;
    }

    public boolean isAutoPlay() {
        return this.autoPlay;
    }

    public boolean isVideoVoiceOn() {
        return this.videoVoiceOn;
    }
    /**
     * synchronized together with the flag ensures concurrent callers queue at most one task, since
     * the flag is set before the task is queued.
     */
    public synchronized void prepareVideoSource(){
        if (prepareStarted){
            return;
        }
        if (nativeType != NATIVE_AD_MATERIAL_TYPE_VIDEO){
            Log.e("图文类原生广告请勿调用该接口");
            return;
        }
        prepareStarted = true;
        // Listener callbacks below run on the pool thread that executes this task, not on the
        // caller's thread.
        AdView.MTHREADPOOL.execute(new Runnable() {
            @TargetApi(14)
            public void run() {

                if (AdUtil.checkStringAvaliable(videoUrl)) {
                    // A false value for the file leads to a download into that file's directory; a
                    // true value uses the existing file without downloading.
                    HashMap<File, Boolean> map = FileUtils.getNativeVideoSaveFile(context, Md5Util.getMD5(getCacheKey() + videoUrl));
                    Log.e("get VideoFile");
                    if(map!=null) {
                        Set<File> set = map.keySet();
                        // Only a one-entry map is accepted; an empty map or one with several files
                        // is reported as a failure.
                        if(set!=null&&set.size()==1){

                            for (File file : set) {

                                if (!map.get(file)) {
                                    boolean result = AdUtil.downloadFile(videoUrl, file.getParentFile().getAbsolutePath(), file.getName());
                                    if (result) {
                                        // Overwrites the id passed to the constructor, so after
                                        // success getSourceId returns the local path. The refresh
                                        // lets an already attached view pick up the file; the
                                        // cached branch below does not refresh.
                                        setSourceId(file.getAbsolutePath());
                                        if (videoView != null){
                                            videoView.refreshState();
                                        }
                                        // getActionListener falls back to a no-op listener, so
                                        // these calls do not fail when no listener was set.
                                        getActionListener().onVideoSourceSuccess();
                                    }else {
                                        getActionListener().onVideoSourceFailed("video download failed");
                                    }
                                } else {
                                    setSourceId(file.getAbsolutePath());
                                    getActionListener().onVideoSourceSuccess();
                                }
                            }
                        }else{
                            getActionListener().onVideoSourceFailed("video file error!!!");
                        }
                    }else{
                        getActionListener().onVideoSourceFailed("video file error!!!");
                    }

                }else {
                    getActionListener().onVideoSourceFailed("video url is null");
                }

            }
        });

    }
    /**
     * Each URL goes through AdUtil.urlHongReplace and is requested only if the result passes
     * checkStringAvaliable. The try wraps the whole loop, so an exception skips the remaining URLs
     * and is only logged.
     */
    public void sendPlayCompleteMonitors() {
        try {
            if (playCompleteMonitors != null && playCompleteMonitors.length() > 0) {
                for (int i = 0; i < playCompleteMonitors.length(); i++) {
                    String url = playCompleteMonitors.optString(i);
                    url = AdUtil.urlHongReplace(context,url);
                    if (AdUtil.checkStringAvaliable(url)) {
                        AdUtil.okhttpGet(context,url,false);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * Same steps as sendPlayCompleteMonitors, applied to startPlayMonitors.
     */
    public void sendStartPlayMonitors() {
        try {
            if (startPlayMonitors != null && startPlayMonitors.length() > 0) {
                for (int i = 0; i < startPlayMonitors.length(); i++) {
                    String url = startPlayMonitors.optString(i);
                    url = AdUtil.urlHongReplace(context,url);
                    if (AdUtil.checkStringAvaliable(url)) {
                        AdUtil.okhttpGet(context,url,false);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }


    /**
     * The autoPlay flag is mapped to behavior 1 for autoplay and 2 otherwise, and each URL is
     * rebuilt with the duration, layout type, play type and the begin and end seconds. Unlike the
     * start and complete monitors, the rebuilt URL is not checked before the request.
     */
    public void sendVideoPlayEndMonitors(int playType, boolean autoPlay, int beginSeconds, int endSeconds) {
        try {
            JSONArray urls = getVideoMonitorUrl();
            if (urls != null) {
                for (int i = 0; i < urls.length(); i++) {
                    String url = urls.optString(i);
                     // The playType and autoPlay parameters shadow the fields, so the caller's
                     // values go into the URL, not the stored ones.
                     url = AdUtil.getCurrentVideoMonitor(url,
                            getVideoDuration(), getLayoutType(), playType, autoPlay ? 1 : 2, beginSeconds, endSeconds);
                    Log.e("NativeVideo HttpGet VideoMonitor："+url);
                    AdUtil.okhttpGet(context,url,false);
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * Returns an empty string when the helper has no click object, when the dialog is shown, or on
     * an exception. Example: a press at (10.7, 20) at 1000 ms, a release at (12, 22) at 1150 ms
     * and an impression 3000 ms after createTime give down (10, 20) after the int cast, a press
     * time of 150 and a delay of 3000.
     */
    public String setAdClick(Context context) {
        try {

            JSONObject ad = getResponseHelper().getClickJSONObject();
            if (ad != null) {

                ADClickObj clkObj = new ADClickObj((int) downX, (int) downY,
                        (int) upX, (int) upY, impressionView != null ? impressionView.getWidth() : 0,
                        impressionView != null ? impressionView.getHeight() : 0,upTime-downTime,impressionTime-createTime);
                // Runs before the branch, so it happens both when the dialog is shown and when a
                // URL is returned.
                AdUtil.setImpressed2(context,ad, clkObj);
                if (dialogType == 2) {
                    showConfirmDialog(ad,clkObj);
                }else {
                    String clkUrl = AdUtil.handleActionUrl(context,ad, clkObj);
                    return clkUrl;
                }

            }
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

    /**
     * The touch listener returns false, so the view's own touch and click handling still runs.
     * setOnTouchListener replaces any earlier listener on that view.
     */
    public void setAdImpression(View v, Context context, String view) {
        if (v != null) {
            impressionView = v;
            impressionTime = System.currentTimeMillis();
             v.setOnTouchListener(new View.OnTouchListener() {

                 @Override
                 public boolean onTouch(View v, MotionEvent event) {
                     switch (event.getAction()) {
                         case MotionEvent.ACTION_DOWN:
                             // 手指压下屏幕
                             downX = event.getX();
                             downY = event.getY();
                             downTime = System.currentTimeMillis();
                             break;
                         case MotionEvent.ACTION_UP:
                             // 手指离开屏幕
                             upX = event.getX();
                             upY = event.getY();
                             upTime = System.currentTimeMillis();
                             break;
                     }
                     return false;
                 }
             });
            // The dialog is built here only for an Activity context and only once; otherwise
            // showConfirmDialog builds it later from the stored context.
            if (context != null && context instanceof Activity && confirmDialog == null){
                confirmDialog = new DownloadConfirmDialog(context);
            }
        }
        // Runs even when v is null and uses the stored context, not the parameter.
        getResponseHelper().setImpressed(this.context,view);
    }

    public void setAdsResponseHelper(AdsResponseHelper helper) {
        this.responseHelper = helper;
    }

    public void setAppAd(boolean appAd) {
        this.appAd = appAd;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Type 2 routes clicks to the confirmation dialog; the strings become that dialog's content.
     */
    public void setDialogInformation(int type, String title, String message, String confirm,String cancel,String url,String appName) {
        dialogType = type;
        dialogTitle = title;
        dialogMessage = message;
        dialogConfirmText = confirm;
        dialogCancelText = cancel;
        dialogPrivacyUrl = url;
        dialogAppName = appName;
    }

    public void setImgUrls(JSONArray imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setNativeVideoActionListener(NativeVideoActionListener listener) {
        this.actionListener = listener;
    }

    public void setNative_type(int type) {
        this.nativeType = type;
    }

    public void setPlayCompleteMonitors(JSONArray array) {
        this.playCompleteMonitors = array;
    }

    public void setStartPlayMonitors(JSONArray array) {
        this.startPlayMonitors = array;
    }

    public void setVideoVoiceOn(boolean videoVoiceOn) {
        this.videoVoiceOn = videoVoiceOn;
    }

    private AdsResponseHelper getResponseHelper(){
        return responseHelper;
    }

    Bitmap getCoverImage() {
        return this.coverImage;
    }

    void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    void setCacheKey(String key) {
        this.cacheKey = key;
    }

    void setTitle(String title) {
        this.title = title;
    }

     /**
      * The fallback is a new no-op object on each call and is not stored, so a listener set later
      * is used by the next call.
      */
     NativeVideoActionListener getActionListener() {

        return this.actionListener == null ? new NativeVideoActionListener() {
            @Override
            public void onAdClick(String url) {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onVideoError(String error) {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoReadyPlay() {

            }

            @Override
            public void onVideoResumePlay() {

            }

            @Override
            public void onVideoSourceFailed(String reason) {

            }

            @Override
            public void onVideoSourceSuccess() {

            }

            @Override
            public void onVideoStartPlay() {

            }
        } : this.actionListener;

    }

    void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    void setPlayType(int playType) {
        this.playType = playType;
    }

    int getPlayType(){
        return playType;
    }

    void setCreateTime(long time) {
        this.createTime = time;
    }

    void setVideoMonitorUrls(JSONArray urls) {
        this.videoMonitorUrls = urls;
    }

    void setDesc(String desc) {
        this.sourceIdDesc = desc;
    }

    void setVideoView(NativeVideoView videoView) {
        this.videoView = videoView;
    }

    void setCoverImage(Bitmap coverImage) {
        this.coverImage = coverImage;
    }
    /**
     * The dialog shows the text from setDialogInformation and receives the same ad object and
     * click data that setAdClick reported.
     */
    private void showConfirmDialog(JSONObject ad,ADClickObj clkObj) {
        if (confirmDialog == null){
            confirmDialog = new DownloadConfirmDialog(context);
        }
        confirmDialog.setContent(dialogTitle,dialogMessage,dialogConfirmText,dialogCancelText,dialogPrivacyUrl,dialogAppName)
                .setClickObj(ad,clkObj)
                .setListener(null)
        .show();
    }
}
