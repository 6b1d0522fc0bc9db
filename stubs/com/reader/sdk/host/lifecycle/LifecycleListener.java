package com.reader.sdk.host.lifecycle;

import android.content.Context;

/**
 * Stand-in for the reader's listener of its screen pausing and resuming (not in the tree).
 */
public interface LifecycleListener {
    void onPause(Context context);

    void onResume(Context context);
}
