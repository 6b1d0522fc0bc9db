package com.ixvirex.mjpet.advert.gromore.listener;

/**
 * Status callbacks for rewarded video ads.
 */
public interface AdStatusListener {
    /**
     * 初始化完毕后调用
     */
    void onLoaded();

    /**
     * 激励视频播放完毕后调用
     *
     * @param flag 是否播放完毕
     * @param json 额外信息
     */
    void onResult(boolean flag, String json);

    /**
     * 初始化错误后调用
     *
     * @param errin 错误信息
     */
    void onError(String errin);

    /**
     * 弹出广告后调用
     */
    void onShow();
}
