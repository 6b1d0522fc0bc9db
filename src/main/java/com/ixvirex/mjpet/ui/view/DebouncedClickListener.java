package com.ixvirex.mjpet.ui.view;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that passes on a click only when the given time has gone by since the last
 * click it passed on.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private final long interval;
    private long nextAllowed;

    public DebouncedClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now >= nextAllowed) {
            nextAllowed = now + interval;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
