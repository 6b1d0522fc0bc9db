/*
 * Holds, per process, the listener and the current content for one reward video ad, and forwards
 * ad events to that listener. The instance is created lazily under a double-checked lock and can
 * be dropped with resetRewardManagerInstance. After a reset, the next getter call starts with no
 * listener and no content. setRewardVideoListener and updateCurRewardVideoObjInfo both keep the
 * first non-null value, so replacing either one needs a reset first. Each callBack method does
 * nothing while no listener is set.
 */
package com.fenvezo.union.util;

import com.fenvezo.union.RewardVideoListener;

/**
 *        激励视频管理类
 *
 *        单例
 *
 */
public class RewardVideoManager {

    private static RewardVideoManager instance;

    //激励视频回调类
    private RewardVideoListener listener;

    //激励视频内容信息
    private RewardVideoObjInfo rewardInfo;

    private RewardVideoManager(){}

    //获取激励视频管理类实例(单例)
    public static RewardVideoManager getRewardManagerInstance(){

        if(instance == null){
            synchronized (RewardVideoManager.class){
                if(instance == null){
                    instance = new RewardVideoManager();
                }
            }
        }

        return instance;
    }

    public static boolean isRewardVideoManagerNull(){
        if(instance == null){
            return true;
        }else{
            return false;
        }
    }

    //重置 激励视频管理类实例
    public static void resetRewardManagerInstance(){

        // Only clears the static reference; a caller still holding the old instance keeps its
        // listener and content.
        instance = null;

    }

    //回调调用方 激励视频广告关闭
    public void callBackAdDismiss(){

        if(listener != null){
            listener.onAdDismiss();
        }
    }

    //回调调用方 激励视频广告点击
    public void callBackClick(String clickUrl){

        if(listener != null){
            listener.onAdClick(clickUrl);
        }
    }

    //回调调用方 激励视频广告播放完成
    public void callBackCompleted(){

        if(listener != null){
            listener.onPlayCompleted();
        }
    }

    //回调调用方 激励视频广告 dialog 消失
    public void callBackDialogDismiss(){

        if(listener != null){
            listener.onDialogDismissed();
        }
    }

    //回调调用方 激励视频广告 dialog 出现
    public void callBackDialogShow(){

        if(listener != null){
            listener.onDialogShow();
        }
    }

    //回调调用方 激励视频广告 失败
    public void callBackFailed(String errMsg){

        if(listener != null){
            listener.onAdFailed(errMsg);
        }
    }

    //回调调用方 激励视频广告 准备好
    public void callBackReady(){

        if(listener != null){
            listener.onAdReady();
        }
    }

    //回调调用方 激励视频广告 show
    public void callBackShow(){

        if(listener != null){
            listener.onAdShow();
        }
    }

    //回调调用方 激励视频广告 skip
    public void callBackVideoSkip(){

        if(listener != null){
            listener.onAdSkip();
        }

    }

    //获取激励视频广告 内容信息
    public RewardVideoObjInfo getCurRewardInfo(){

        return rewardInfo;

    }

    //激励视频是否缓存完成 true：已经缓存完成 false：未缓存完成
    public boolean isRewardVideoOk(){

        if(rewardInfo == null){
            return false;
        }

        // Once content is set, the answer is delegated to the current video's isVideoOk; false
        // while no content is set.
        return rewardInfo.getCurVideo().isVideoOk();

    }

    //设置激励视频广告回调类, 已设置则不覆盖
    public void setRewardVideoListener(RewardVideoListener listener){

        if(this.listener != null){
            return;
        }

        this.listener = listener;
    }

    //更新 激励视频广告内容 信息
    public void updateCurRewardVideoObjInfo(RewardVideoObjInfo rewardVideoObjInfo){

        //判断当前是否有激励视频内容 有就返回不更新
        if(rewardInfo != null){
            return;
        }

        rewardInfo = rewardVideoObjInfo;
    }
}
