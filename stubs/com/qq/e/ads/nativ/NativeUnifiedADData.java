package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.List;

/**
 * Stand-in for GDT's self-rendered ad (the GDT ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public interface NativeUnifiedADData {

    String getTitle();

    String getDesc();

    String getCTAText();

    String getImgUrl();

    List<String> getImgList();

    String getIconUrl();

    String getApkInfoUrl();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    float getAppScore();

    boolean isAppAd();

    int getAdPatternType();

    int getAppStatus();

    int getProgress();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);

    void bindCTAViews(List<View> views);

    void setNativeAdEventListener(NativeADEventListener listener);

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    void resume();

    void destroy();
}
