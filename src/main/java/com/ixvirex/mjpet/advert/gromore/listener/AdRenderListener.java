/*
 * Callback contract for ads rendered before display, adding onRenderSuccess to show, click,
 * failure and close events.
 */
package com.ixvirex.mjpet.advert.gromore.listener;

public interface AdRenderListener {
    /**
     * 广告完成渲染成功后执行该方法
     */
    void onRenderSuccess();

    /**
     * 广告图片及数据加载完毕执行该方法
     */
    void onAdShow();

    /**
     * 广告点击后执行该方法
     */
    void onAdClick();

    /**
     * 广告请求出错执行该方法
     */
    void onAdFailed(String msg);

    void onAdClose();
}
