package app.browser.listener;

import android.app.Activity;

/**
 * Stand-in for the embedded browser's host of its components (not in the tree): the activity they
 * show in.
 */
public interface HostActivity {
    Activity getActivity();
}
