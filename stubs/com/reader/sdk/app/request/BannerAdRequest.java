package com.reader.sdk.app.request;

import com.reader.sdk.app.request.base.BaseRequest;

/**
 * Stand-in for the reader's banner ad request of an ad slot (ads are not rebuilt and nothing goes over
 * the network): it answers that there is no ad.
 */
public class BannerAdRequest extends BaseRequest {
    public final String slotId;

    public BannerAdRequest(String slotId) {
        this.slotId = slotId;
    }

    @Override
    public void execute() {
        if (listener != null) {
            listener.onFailed();
        }
    }
}
