/*
 * Carries the data for one reward video ad as given to its single constructor: the video file
 * path, texts, click JSON, prepared bitmaps, tracking arrays, the NewVideo being played, and
 * app-detail strings. RewardVideoManager stores one such object and reads getCurVideo to decide
 * readiness. The main media and tracking fields can be changed later through setters, while the
 * interaction and app-detail values are fixed at construction.
 */
package com.fenvezo.union.util;

import android.graphics.Bitmap;

import com.fenvezo.union.core.NewVideo;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardVideoObjInfo {

    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly without the accessors.
     */
    String videoFilePath;
    String desc;
    String title;
    int action_type;
    int adSource_id;
    JSONObject clickJson;
    Bitmap imgBitmap;
    Bitmap logoBitmap;
    Bitmap firstFrameBitmap;
    Bitmap endBitmap;
    Bitmap endIconBitmap;
    JSONArray normalMonitors;
    JSONArray percentTrckers;//百分数监控
    JSONObject mAdviewVideo;
    NewVideo curVideo;

    /**
     * These eight fields have getters but no setters, so outside the constructor they can only be
     * read.
     */
    private int interactionType;
    private int hotArea;
    private String appDetailName;
    private String appDetailVersion;
    private String appDetailDev;
    private String privacyFile;
    private String appIconUrl;
    private String appPermission;

    /**
     * Stores every argument as given, with no null checks and no copies. The JSON objects and
     * bitmaps stay shared with the caller, so changes made through the caller's references show up
     * here. Many neighboring parameters share a type: several Bitmaps, two JSONArrays, and
     * trailing Strings mixed with ints. Swapped arguments therefore compile without error, so keep
     * the order exactly.
     */
    public RewardVideoObjInfo(String videoFilePath, String desc, String title, int action_type, int adSource_id,
                              JSONObject clickJson, Bitmap imgBitmap, Bitmap logoBitmap, Bitmap firstFrameBitmap,
                              Bitmap endBitmap, Bitmap endIconBitmap, JSONArray normalMonitors,
                              JSONArray percentTrckers, JSONObject mAdviewVideo, NewVideo curVideo, int interactionType, int hotArea,
                              String appDetailName, String appDetailVersion, String appDetailDev, String privacyFile,
                              String appIconUrl, String appPermission) {
        this.videoFilePath = videoFilePath;
        this.desc = desc;
        this.title = title;
        this.action_type = action_type;
        this.adSource_id = adSource_id;
        this.clickJson = clickJson;
        this.imgBitmap = imgBitmap;
        this.logoBitmap = logoBitmap;
        this.firstFrameBitmap = firstFrameBitmap;
        this.endBitmap = endBitmap;
        this.endIconBitmap = endIconBitmap;
        this.normalMonitors = normalMonitors;
        this.percentTrckers = percentTrckers;
        this.mAdviewVideo = mAdviewVideo;
        this.curVideo = curVideo;

        this.interactionType = interactionType;
        this.hotArea = hotArea;
        this.appDetailName = appDetailName;
        this.appDetailVersion = appDetailVersion;
        this.appDetailDev = appDetailDev;
        this.privacyFile = privacyFile;
        this.appIconUrl = appIconUrl;
        this.appPermission = appPermission;
    }

    public int getAction_type() {
        return action_type;
    }

    public int getAdSource_id() {
        return adSource_id;
    }

    public String getAppDetailDev() {
        return appDetailDev;
    }

    public String getAppDetailName() {
        return appDetailName;
    }

    public String getAppDetailVersion() {
        return appDetailVersion;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getAppPermission() {
        return appPermission;
    }

    public JSONObject getClickJson() {
        return clickJson;
    }

    /**
     * RewardVideoManager.isRewardVideoOk calls isVideoOk on this result, so content handed to the
     * manager needs a non-null video.
     */
    public NewVideo getCurVideo() {
        return curVideo;
    }

    public String getDesc() {
        return desc;
    }

    public Bitmap getEndBitmap() {
        return endBitmap;
    }

    public Bitmap getEndIconBitmap() {
        return endIconBitmap;
    }

    public Bitmap getFirstFrameBitmap() {
        return firstFrameBitmap;
    }

    public int getHotArea() {
        return hotArea;
    }

    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public JSONArray getNormalMonitors() {
        return normalMonitors;
    }

    public JSONArray getPercentTrckers() {
        return percentTrckers;
    }

    public String getPrivacyFile() {
        return privacyFile;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public JSONObject getmAdviewVideo() {
        return mAdviewVideo;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setAdSource_id(int adSource_id) {
        this.adSource_id = adSource_id;
    }

    public void setClickJson(JSONObject clickJson) {
        this.clickJson = clickJson;
    }

    /**
     * Replacing the video changes what RewardVideoManager reports as ready while this object is
     * its current content.
     */
    public void setCurVideo(NewVideo curVideo) {
        this.curVideo = curVideo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndBitmap(Bitmap endBitmap) {
        this.endBitmap = endBitmap;
    }

    public void setEndIconBitmap(Bitmap endIconBitmap) {
        this.endIconBitmap = endIconBitmap;
    }

    public void setFirstFrameBitmap(Bitmap firstFrameBitmap) {
        this.firstFrameBitmap = firstFrameBitmap;
    }

    public void setImgBitmap(Bitmap imgBitmap) {
        this.imgBitmap = imgBitmap;
    }

    public void setLogoBitmap(Bitmap logoBitmap) {
        this.logoBitmap = logoBitmap;
    }

    public void setNormalMonitors(JSONArray normalMonitors) {
        this.normalMonitors = normalMonitors;
    }

    public void setPercentTrckers(JSONArray percentTrckers) {
        this.percentTrckers = percentTrckers;
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public void setmAdviewVideo(JSONObject mAdviewVideo) {
        this.mAdviewVideo = mAdviewVideo;
    }
}
