package com.fenvezo.union;

import android.content.pm.ActivityInfo;

/**
 * The reward video player in landscape: NewVideo starts it for AdView.setRewardVideoOrientation(1).
 */
public class LandscapeRewardVideoActivity extends RewardVideoActivity {

    @Override
    protected void setRequestedOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Set right after the orientation request, so the flag always matches the orientation
        // asked for.
        isLandscape = true;
    }
}
