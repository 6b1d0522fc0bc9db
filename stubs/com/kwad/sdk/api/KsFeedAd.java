package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Kuaishou's feed (template) ad (the Kuaishou ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public interface KsFeedAd {

    View getFeedView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onDislikeClicked();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
