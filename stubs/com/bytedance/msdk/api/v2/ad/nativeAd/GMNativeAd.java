package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import java.util.Map;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd} (the GroMore ad SDK is
 * not served by the registry): a loaded native ad. The stand-in SDK loads none, so nothing here
 * implements it.
 */
public interface GMNativeAd {

    boolean hasDislike();

    void setDislikeCallback(Activity activity, GMDislikeCallback callback);

    void setNativeAdListener(GMNativeExpressAdListener listener);

    void setVideoListener(GMVideoListener listener);

    /**
     * Renders a template ad; the result goes to the {@link GMNativeExpressAdListener}.
     */
    void render();

    /**
     * The rendered template ad's view.
     */
    View getExpressView();

    boolean isReady();

    boolean isExpressAd();

    int getAdNetworkPlatformId();

    Map<String, Object> getMediaExtraInfo();

    void resume();

    GMAdEcpmInfo getShowEcpm();
}
