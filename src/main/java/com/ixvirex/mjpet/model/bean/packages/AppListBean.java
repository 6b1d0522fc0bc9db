/*
 * Holds one app record as fifteen mutable fields, ten strings and five ints. Each field has one
 * getter and one setter that read or write it directly. None of them validate, copy or cross-check
 * values, so the class only carries data between other code and keeps no rules of its own.
 */
package com.ixvirex.mjpet.model.bean.packages;

/**
 * Built only through the implicit no-argument constructor. Until a setter runs, string fields are
 * null and int fields are 0, so callers cannot tell an unset int from a real zero.
 */
public class AppListBean {
    private String appId;
    private String packageName;
    private int    versionCode;
    private String channelId;
    private int    source;
    private String extraData;
    private String dataAnalysisId;
    private String apkId;
    private String interfaceName;
    private String recommendId;
    private int    operateTime;
    /**
     * The underscore-named fields have accessors with the same underscore form (getClick_offset_x,
     * setEvent_time_end), so any property name derived from those accessors keeps the underscores.
     */
    private int    click_offset_x;
    private int    click_offset_y;
    /**
     * Both event times are stored as strings with no parsing or format check here, while
     * operateTime is kept as a plain int.
     */
    private String event_time_start;
    private String event_time_end;
    public String getApkId() {
        return apkId;
    }
    public String getAppId() {
        return appId;
    }
    public String getChannelId() {
        return channelId;
    }
    public int getClick_offset_x() {
        return click_offset_x;
    }
    public int getClick_offset_y() {
        return click_offset_y;
    }
    public String getDataAnalysisId() {
        return dataAnalysisId;
    }
    public String getEvent_time_end() {
        return event_time_end;
    }
    public String getEvent_time_start() {
        return event_time_start;
    }
    public String getExtraData() {
        return extraData;
    }
    public String getInterfaceName() {
        return interfaceName;
    }
    public int getOperateTime() {
        return operateTime;
    }
    public String getPackageName() {
        return packageName;
    }
    public String getRecommendId() {
        return recommendId;
    }
    public int getSource() {
        return source;
    }
    public int getVersionCode() {
        return versionCode;
    }
    public void setApkId(String apkId) {
        this.apkId = apkId;
    }
    public void setAppId(String appId) {
        this.appId = appId;
    }
    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    public void setClick_offset_x(int click_offset_x) {
        this.click_offset_x = click_offset_x;
    }
    public void setClick_offset_y(int click_offset_y) {
        this.click_offset_y = click_offset_y;
    }
    public void setDataAnalysisId(String dataAnalysisId) {
        this.dataAnalysisId = dataAnalysisId;
    }
    public void setEvent_time_end(String event_time_end) {
        this.event_time_end = event_time_end;
    }
    public void setEvent_time_start(String event_time_start) {
        this.event_time_start = event_time_start;
    }
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }
    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }
    public void setOperateTime(int operateTime) {
        this.operateTime = operateTime;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public void setRecommendId(String recommendId) {
        this.recommendId = recommendId;
    }
    /**
     * Stores any int, including negatives; no range of valid source values is enforced.
     */
    public void setSource(int source) {
        this.source = source;
    }
    /**
     * The version code is stored as given, so zero or negative values pass through unchanged.
     */
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
