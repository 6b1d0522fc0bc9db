package app.novel.lib.business.ad.auth;

import android.app.Activity;

/**
 * Stand-in for the novel SDK's context of an ad-free purchase dialog (not in the tree): where it was
 * opened from (empty for a reader page, else the bookshelf entry) and the activity it shows over.
 */
public class BuyFreeAdAuthCallback {
    public String source;
    public Activity activity;
}
