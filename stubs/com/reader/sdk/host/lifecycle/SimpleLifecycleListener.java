package com.reader.sdk.host.lifecycle;

import android.content.Context;

/**
 * Stand-in for the reader's lifecycle listener base that ignores what it is not interested in.
 */
public class SimpleLifecycleListener implements LifecycleListener {
    @Override
    public void onPause(Context context) {
    }

    @Override
    public void onResume(Context context) {
    }
}
