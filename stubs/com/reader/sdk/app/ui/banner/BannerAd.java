package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's banner ad (ads are not rebuilt): its type, its category, whether a waiting
 * app install may replace it, and the seconds to the next banner for each case.
 */
public class BannerAd {
    public String type;
    public String category;
    public boolean disableRetarget;
    public long retargetDuration;
    public long adDuration;
    public long defaultDuration;
}
