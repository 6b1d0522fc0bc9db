/*
 * Callback contract for splash ads, separating load, start of display, clicks, a user skip, timed
 * dismissal and failure.
 */
package com.ixvirex.mjpet.advert.gromore.listener;

public interface AdSplashListener {
    /**
     * 广告图片及数据加载完毕执行该方法
     */
    void onSplashLoaded();

    /**
     * 广告图片开始播放后执行该方法
     */
    void onAdShow();

    /**
     * 广告点击后执行该方法
     */
    void onAdClicked();

    /**
     * 用户主动跳过广告后执行该方法
     */
    void onAdSkip();

    /**
     * 广告到时消失后执行该方法
     */
    void onAdDismiss();

    /**
     * 广告请求出错执行该方法
     */
    void onAdFailed(String msg);
}
