package app.novel.lib.business.ad.auth;

import android.app.Activity;

/**
 * Stand-in for the novel SDK's context of the rules dialog (not in the tree): the activity it shows over.
 */
public class RuleAuthCallback {
    public Activity activity;
}
