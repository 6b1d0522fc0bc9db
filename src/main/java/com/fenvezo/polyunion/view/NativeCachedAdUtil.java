/*
 * Keeps one shared instance that starts cache-mode NativeAd requests for slot configs and fetches
 * cached ads through AdRequestManager. Each cacheAd call forces a 10-second timeout on the config
 * before starting its request, and getAd passes the listener straight on.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.listener.NativeListener;
import com.fenvezo.polyunion.util.AdRequestManager;

import java.util.ArrayList;

public class NativeCachedAdUtil {
    private static NativeCachedAdUtil nativeCachedAdUtil;
    public ArrayList<AdRequestConfig> requestConfigs;

    private NativeCachedAdUtil() {
    }

    /**
     * Creates the instance on first use, checking again under the class lock.
     */
    public static NativeCachedAdUtil getInstance() {
        if (nativeCachedAdUtil == null) {
            synchronized (NativeCachedAdUtil.class) {
                if (nativeCachedAdUtil == null) {
                    nativeCachedAdUtil = new NativeCachedAdUtil();
                }
            }
        }
        return nativeCachedAdUtil;
    }

    // 初始化缓存逻辑 直接传一个多位的广告配置 即可
    public void cacheAd(Context context, ArrayList<AdRequestConfig> requestConfigs) {
        // Keeps the caller's list itself, so the timeout change below affects the caller's configs
        // and replaces any earlier list.
        this.requestConfigs = requestConfigs;
        for (int i = 0; i < requestConfigs.size(); i++) {
            AdRequestConfig requestConfig = requestConfigs.get(i);
            this.requestConfigs.get(i).setRequestTimeout(10000L);
            new NativeAd(context, requestConfig).requestCachedAd(true);
        }
    }

    // 获取广告
    public void getAd(Context context, @NonNull String slotId, @NonNull int requestCount, @NonNull NativeListener listener){
        AdRequestManager.getInstance().getCachedAd(context,listener,slotId,requestCount);
    }

    public void cacheAd(Context context, AdRequestConfig requestConfig) {
        // The list is created on first use, and the config is appended.
        if (requestConfigs == null) {
            requestConfigs = new ArrayList<>();
        }
        requestConfigs.add(requestConfig);
        requestConfig.setRequestTimeout(10000L);
        new NativeAd(context, requestConfig).requestCachedAd(true);
    }
}
