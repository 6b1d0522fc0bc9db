package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMDislikeCallback} (the GroMore ad SDK is not
 * served by the registry): the "dislike this ad" dialog's events.
 */
public interface GMDislikeCallback {

    void onShow();

    void onSelected(int position, String value);

    void onCancel();

    void onRefuse();
}
