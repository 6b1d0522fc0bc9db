/*
 * Ties the banner countdown to the banner view being in a window: while attached, the lifecycle
 * listener is registered so pause and resume reach the countdown, and removing it on detach stops
 * that.
 */
package app.banner.countdown;

import android.view.View;

import com.reader.sdk.app.lifecycle.LifecycleDispatcher;
import com.reader.sdk.host.lifecycle.LifecycleListener;

public class AttachStateListener implements View.OnAttachStateChangeListener {

    public final BannerManager manager;
    public final LifecycleListener lifecycleListener;

    public AttachStateListener(BannerManager manager, LifecycleListener lifecycleListener) {
        this.manager = manager;
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        LifecycleDispatcher.getInstance()
                .listeners
                .add(lifecycleListener);
        // With no ad yet, a 5-second countdown leads to the first refresh; otherwise a countdown
        // paused earlier is resumed from its stored seconds.
        if (manager.currentAd == null) {
            CountDownManager.getInstance().startCountDown(5);
        } else {
            CountDownManager.getInstance().resumeCountDown();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        LifecycleDispatcher.getInstance()
                .listeners
                .remove(lifecycleListener);
    }
}
