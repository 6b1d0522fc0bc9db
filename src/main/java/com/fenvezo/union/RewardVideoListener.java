package com.fenvezo.union;

/**
 * 激励视频回调
 */
public interface RewardVideoListener {

    /**
     * 广告准备就绪
     */
    void onAdReady();

    /**
     * 广告失败
     *
     * @param message 失败原因
     */
    void onAdFailed(String message);

    /**
     * 广告展示时调用
     */
    void onAdShow();

    /**
     * 视频播放完成调用
     */
    void onPlayCompleted();

    /**
     * 广告被点击调用
     *
     * @param clickId 点击标识
     */
    void onAdClick(String clickId);

    /**
     * 视频播放被跳过调用
     */
    void onAdSkip();

    /**
     * 广告关闭调用
     */
    void onAdDismiss();

    /**
     * 弹窗开启后回调
     */
    void onDialogShow();

    /**
     * 弹窗消失后回调
     */
    void onDialogDismissed();
}
