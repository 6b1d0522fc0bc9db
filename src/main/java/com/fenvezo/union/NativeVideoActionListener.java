/*
 * Callbacks a native video ad reports for video caching, playback state changes, errors, and ad
 * display and clicks.
 */
package com.fenvezo.union;

/**
 * 信息流视频广告动作监听
 */
public interface NativeVideoActionListener {

    /**
     * 视频源缓存成功
     */
    void onVideoSourceSuccess();

    /**
     * 视频源缓存失败
     */
    void onVideoSourceFailed(String message);

    /**
     * 播放源开始播放
     */
    void onVideoStartPlay();

    /**
     * 播放源播放完毕
     */
    void onVideoPlayComplete();

    /**
     * 视频暂停播放
     */
    void onVideoPlayPause();

    /**
     * 视频恢复播放
     */
    void onVideoResumePlay();

    /**
     * 视频已经准备好播放
     */
    void onVideoReadyPlay();

    /**
     * 播放错误
     */
    void onVideoError(String msg);

    void onAdShow();

    /**
     * Receives a string naming the area that was clicked.
     */
    void onAdClick(String area);
}
