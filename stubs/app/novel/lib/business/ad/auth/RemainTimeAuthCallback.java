package app.novel.lib.business.ad.auth;

import android.app.Activity;

/**
 * Stand-in for the novel SDK's context of the remaining-time dialog (not in the tree): the activity it
 * shows over, and what its host does on a tap on buy.
 */
public abstract class RemainTimeAuthCallback {
    public Activity activity;

    public abstract void onBuyClick();
}
