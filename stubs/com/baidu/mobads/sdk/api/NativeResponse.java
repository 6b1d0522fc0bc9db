package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Stand-in for Baidu's native ad (the Baidu ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public interface NativeResponse {

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBaiduLogoUrl();

    String getBrandName();

    String getAppPackage();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    String getAdMaterialType();

    int getDownloadStatus();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void setAdPrivacyListener(AdPrivacyListener listener);

    enum MaterialType {
        NORMAL, VIDEO, HTML;

        /** The type a material type name stands for ("normal", "video", "html"); NORMAL for any other. */
        public static MaterialType parse(String name) {
            for (MaterialType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return NORMAL;
        }
    }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    interface AdPrivacyListener {
        void onADPermissionShow();

        void onADPermissionClose();

        void onADPrivacyClick();
    }

    interface AdDislikeListener {
        void onDislikeClick();
    }
}
