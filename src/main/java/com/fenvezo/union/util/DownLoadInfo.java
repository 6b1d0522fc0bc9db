/*
 * Holds one app download record: click URL, local file path, system download id, start time,
 * package and app names, and three JSON arrays of tracking URLs. The one-argument constructor
 * rebuilds a record from the JSON that getInfo() writes. The four-argument constructor builds a
 * fresh record from ad data and stamps the current time. getInfo() stores the arrays as JSON
 * arrays, and both constructors read them back through optString and reparse that text.
 */
package com.fenvezo.union.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Download record for one ad app; getInfo() turns it back into JSON, writing
 * "pkgname"/"appname", which the JSON constructor reads before "package_name"/"title".
 */
public class DownLoadInfo {
    String clickUrl;
    String filePath;
    long downloadId;
    JSONArray downloadUrl=null;
    JSONArray installUrl=null;
    JSONArray activityUrl=null;
    String packageName;
    String applicationName;
    String versionName;
    int versionCode;

    long startTime;

    public float getStartTime() {
        return startTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public DownLoadInfo(JSONObject temp){
        // A null object leaves every field at its default: null strings and arrays, zero time and
        // id.
        if(temp==null) return;
        clickUrl=temp.optString("curl","");
        filePath=temp.optString("filepath","");
        startTime=temp.optLong("starttime",0);
        downloadId=temp.optLong("downloadid",0);

        try {
            // Each array is read as text and reparsed, and a missing key gives "[]", an empty
            // array. If one parse throws, the arrays after it and both names stay null.
            downloadUrl=new JSONArray(temp.optString("durl","[]"));
            installUrl=new JSONArray(temp.optString("iurl","[]"));
            activityUrl=new JSONArray(temp.optString("aurl","[]"));
            // Prefers the key getInfo() writes, then the ad-data key, then an empty string.
            packageName=temp.optString("pkgname",temp.optString("package_name",""));
    		applicationName=temp.optString("appname",temp.optString("title",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public DownLoadInfo(String clickUrl,JSONObject temp,String filePath,long id){
        this.clickUrl=clickUrl;
        this.filePath=filePath;
        // Start time is the moment the record is created, in epoch milliseconds.
        startTime=System.currentTimeMillis();
        this.downloadId=id;
        try {
            downloadUrl=new JSONArray(temp.optString("durl","[]"));
            installUrl=new JSONArray(temp.optString("iurl","[]"));
            activityUrl=new JSONArray(temp.optString("aurl","[]"));
            // Unlike the JSON constructor, names come only from the ad-data keys package_name and
            // title.
            packageName=temp.optString("package_name","");
    		applicationName=temp.optString("title","");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONArray getActivityUrl() {
        return activityUrl;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public float getDownLoadId() {
        return downloadId;
    }

    public JSONArray getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Uses the same keys the one-argument constructor reads, so the result can be passed back to
     * it to rebuild a record. A JSONException is only printed, and the partly filled object is
     * still returned.
     */
    public JSONObject getInfo(){
        JSONObject temp=new JSONObject();
        try {
            temp.put("curl",clickUrl)
                    .put("filepath",filePath)
                    .put("starttime",startTime)
                    .put("downloadid",downloadId)
                    .put("pkgname",packageName)
                    .put("appname",applicationName)
                    .put("durl",downloadUrl)
                    .put("iurl",installUrl)
                    .put("aurl",activityUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return temp;
    }

    public JSONArray getInstallUrl() {
        return installUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getFilePath() {
        return filePath;
    }


}
