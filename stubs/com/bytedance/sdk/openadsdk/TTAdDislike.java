package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's dislike dialog (the Pangle ad SDK can't be had and is not rebuilt): its
 * callback.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
