/*
 * Callback contract for an ad's show, click, close and failure events; failures carry a message
 * string.
 */
package com.ixvirex.mjpet.advert.gromore.listener;

public interface AdEventListener {
    /**
     * 广告图片及数据加载完毕执行该方法
     */
    void onAdShow();

    /**
     * 广告点击后执行该方法
     */
    void onAdClick();

    /**
     * 用户点击广告选择关闭选项后执行该方法
     */
    void onAdClose();

    /**
     * 广告请求出错执行该方法
     */
    void onAdFailed(String msg);
}
