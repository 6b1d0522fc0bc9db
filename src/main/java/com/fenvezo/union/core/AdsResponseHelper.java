/*
 * Prepares ad JSON for display and reporting. The static getYYBResJson filters and optionally
 * samples an array of ads. Each instance holds one impression URL array and one click object.
 * setImpressionAndClickFromNativeMaterial fills both from a single ad, and setImpressed or
 * setImpressed2 then send GET requests to those impression URLs, so filling must come first.
 * setImpressed empties the array after sending, so a repeat call sends nothing; setImpressed2
 * leaves it as is.
 */
package com.fenvezo.union.core;

import android.content.Context;
import android.text.TextUtils;

import com.fenvezo.polyunion.util.CacheState;
import com.fenvezo.union.AdView;
import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdsResponseHelper {
    private JSONArray impressionArray = new JSONArray();
    private JSONObject clickObject = new JSONObject();;

    /**
     * For other sources, the input array itself is returned rather than a copy. With needOne, a
     * single element is picked at index (int)(Math.random() * length); for example, length 3 and a
     * random value of 0.7 give index 2.
     */
    public static JSONArray getYYBResJson(Context context,JSONArray array,int adSource,boolean needOne){
        if(array==null || array.length()<=0){
            return new JSONArray();
        }

        JSONArray ret = new JSONArray();
        // ad source NATIVEAD_SOURCE_YYB (74) drops ads whose app is already installed
        if(adSource==NativeAdResponse.NATIVEAD_SOURCE_YYB){
            for(int i=0;i<array.length();i++){
                JSONObject json = array.optJSONObject(i);
                JSONObject nm = json.optJSONObject("native_material");
                JSONObject appinfo = json.optJSONObject("ad_appinfo");
                // The package comes from ad_appinfo.pkgName, falling back to
                // native_material.app_pkg; ads with no usable package are kept as well.
                String pkg = appinfo!=null?AdUtil.optString(appinfo,"pkgName"):"";
                if(!AdUtil.checkStringAvaliable(pkg)){
                    pkg = AdUtil.optString(nm,"app_pkg");
                }
                if(!AdUtil.checkStringAvaliable(pkg) || !AdUtil.isInstalled(context,pkg)){
                    ret.put(json);
                }
            }
            // If filtering removes every ad, the empty filtered array is returned even when
            // needOne is set.
            if(needOne && ret.length()>0){
                JSONArray modRet = new JSONArray();
                modRet.put(ret.optJSONObject((int)(Math.random()*ret.length())));
                return modRet;
            }
        }else{
            if(needOne){
                JSONArray modRet = new JSONArray();
                modRet.put(array.optJSONObject((int)(Math.random()*array.length())));
                return modRet;
            }
            return array;
        }
        return ret;
    }

    public JSONObject getClickJSONObject(){
        return this.clickObject;
    }

    public JSONArray getImpressionJsonArray(){
        return this.impressionArray;
    }

    /**
     * Replaces the object that setImpressionAndClickFromNativeMaterial later writes url and extra
     * into.
     */
    public void setClickJSONObject(JSONObject object){
        this.clickObject = object;
    }

    /**
     * Passes an empty slot id, so matching URLs get "now_slot_id=" with no value.
     */
    public void setImpressed(Context context) {
        setImpressed(context,"");
    }


    /**
     * Runs on AdView.MTHREADPOOL and reads impressionArray on that worker. Unlike setImpressed, it
     * adds no slot or cache parameters and does not clear the array.
     */
    public void setImpressed2(final Context context) {
        AdView.MTHREADPOOL.execute(new Runnable() {
                    @Override
                    public void run() {
                        int size = impressionArray.length();
                        String[] list = new String[size];
                        for(int i = 0; i < impressionArray.length(); i++){
                            try {
                                String id = impressionArray.get(i).toString();
                                list[i] = AdUtil.urlHongReplace(context, id);
                            } catch (JSONException e) {
                                Log.e(e);
                            }
                        }
                        if(size>0){
                            for(int i=0;i<size;i++){
                                String temp = list[i];
                                AdUtil.okhttpGet(context, temp);
                            }
                        }

                    }
                });
    }

    /**
     * Copies pkgName, appName and apkUrl from ad_appinfo into data's app_pkg, app_name and
     * click_url, changing the caller's object. It then builds clickObject as url plus extra, with
     * defaults act 0, title "", pkg "", adid 0 and landing_page "" for missing keys. In org.json,
     * putting a null array removes the key, so absent URL arrays are left out of extra.
     */
    public void setImpressionAndClickFromNativeMaterial(JSONObject data){
        try {
            JSONObject appInfo = data.optJSONObject("ad_appinfo");
            if(appInfo!=null){
                String pkgName = AdUtil.optString(appInfo,"pkgName");
                String appName = AdUtil.optString(appInfo,"appName");
                AdUtil.optString(appInfo,"iconUrl");
                String apkUrl = AdUtil.optString(appInfo,"apkUrl");
                if (AdUtil.checkStringAvaliable(pkgName)) {
                    data.put("app_pkg", pkgName);
                }
                if (AdUtil.checkStringAvaliable(appName)) {
                    data.put("app_name", appName);
                }
                if (AdUtil.checkStringAvaliable(apkUrl)) {
                    data.put("click_url", apkUrl);
                }
            }


            clickObject.put("url",data.optString("click_url"));
            JSONArray trackingObjs = data.optJSONArray("ad_tracking");
            JSONObject extraJson = new JSONObject();
            extraJson.put("act", data.isNull("interaction_type") ? 0 : data.opt("interaction_type"))
                    .put("title", data.isNull("app_name") ? "" : data.optString("app_name"))
                    .put("pkg", data.isNull("app_pkg") ? "" : data.opt("app_pkg"))
                    .put("adid", data.isNull("id") ? 0 : data.opt("id"))
                    .put("landing_page",data.isNull("landing_page") ? "" : data.optString("landing_page"))
                    .put("ad_source", data.optInt("ad_source"))
                    .put("durl", data.optJSONArray("app_download"))
                    .put("iurl", data.optJSONArray("app_install"))
                    .put("dsurl", data.optJSONArray("app_download_start"))
                    .put("isurl", data.optJSONArray("app_install_start"))
                    .put("cmurl", data.optJSONArray("click_monitor_url"))
                    .put("aurl", data.optJSONArray("app_open"))
                    .put("aurl1", data.optJSONArray("app_active"))
                    .put("trackingObjs", trackingObjs==null?new JSONArray():trackingObjs);
            clickObject.put("extra",extraJson);

        }catch (JSONException e){
            Log.e(e);
        }
        // Runs even if building the click object threw; a missing impression_log_url gives an
        // empty array, so a later setImpressed sends nothing.
        JSONArray jsonArray = data.optJSONArray("impression_log_url");
        impressionArray = jsonArray != null ? jsonArray : new JSONArray();
    }

    public void setImpressed(Context context, String currentSlotId){
        try{
            if(impressionArray != null && impressionArray.length() > 0){
                for(int i = 0; i < impressionArray.length(); i++){
                    String id = impressionArray.optString(i);
                    String url = AdUtil.urlHongReplace(context,id);
                    // Only URLs that start with AdConfig.getBaseUrl() get the extra parameters,
                    // and is_cache is 2 when cached, else 1; for example, slot "s1" while cached
                    // appends "&now_slot_id=s1&is_cache=2".
                    if(!TextUtils.isEmpty(url) && url.startsWith(AdConfig.getBaseUrl()))url+="&now_slot_id="+currentSlotId+"&is_cache="+(CacheState.isCached()?2:1);
                    AdUtil.okhttpGet(context, url,true);
                }
                // Cleared only after at least one URL was sent. If an exception stops the loop,
                // the array stays uncleared, and a later call sends every URL again.
                impressionArray = new JSONArray();
            }
        }catch (Exception e){
            Log.e(e);
        }
    }
}
