package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

/**
 * Stand-in for Baidu's template view of a feed ad (the Baidu ad SDK can't be had and is an ad service: not rebuilt): a plain layout that keeps the ad it shows.
 */
public class FeedNativeView extends RelativeLayout {

    private XAdNativeResponse adData;

    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse adData) {
        this.adData = adData;
    }

    public void changeViewLayoutParams(StyleParams params) {
    }
}
