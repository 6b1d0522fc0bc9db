package com.fenvezo.polyunion.bean;

import android.graphics.Bitmap;
import android.view.View;

import com.fenvezo.polyunion.view.NativeAdsResponse;

/**
 * What a self-render interstitial shows (AdDisplayManager): a self-rendered ad's texts, interaction
 * type (2 download, 1 other) and pictures (loaded from the URLs), or an express ad's rendered view; and whether a
 * countdown closes it after countdown seconds.
 */
public class NativeAdData {
    private final NativeAdsResponse response;
    private String title;
    private String desc;
    private int interactionType;
    private Bitmap image;
    private Bitmap logo;
    private View expressAdView;
    private final boolean showCountdown;
    /**
     * In seconds; it is only read when showCountdown is true.
     */
    private final int countdown;

    /**
     * Self-render form: expressAdView stays null. The URLs are not kept; only the bitmaps passed
     * in are shown, and they may be null.
     */
    public NativeAdData(NativeAdsResponse response, String title, String desc, int interactionType, String imageUrl,
                        String logoUrl, Bitmap image, Bitmap logo, boolean showCountdown, int countdown) {
        this.response = response;
        this.title = title;
        this.desc = desc;
        this.interactionType = interactionType;
        this.image = image;
        this.logo = logo;
        this.showCountdown = showCountdown;
        this.countdown = countdown;
    }

    /**
     * Express form: the texts and pictures stay null and interactionType is 0, so an action label
     * would read as non-download.
     */
    public NativeAdData(NativeAdsResponse response, View expressAdView, boolean showCountdown, int countdown) {
        this.response = response;
        this.expressAdView = expressAdView;
        this.showCountdown = showCountdown;
        this.countdown = countdown;
    }

    public NativeAdsResponse getResponse() {
        return response;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public Bitmap getImage() {
        return image;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public View getExpressAdView() {
        return expressAdView;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public int getCountdown() {
        return countdown;
    }
}
