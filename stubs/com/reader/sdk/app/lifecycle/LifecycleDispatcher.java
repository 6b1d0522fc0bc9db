package com.reader.sdk.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import com.reader.sdk.core.context.AppContext;
import com.reader.sdk.host.lifecycle.LifecycleListener;

/**
 * Stand-in for the reader's lifecycle dispatch (not in the tree): when an activity of the application
 * pauses or resumes, its listeners hear of it.
 */
public class LifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    private static LifecycleDispatcher instance;
    public final List<LifecycleListener> listeners = new ArrayList<>();

    public static synchronized LifecycleDispatcher getInstance() {
        if (instance == null) {
            instance = new LifecycleDispatcher();
            Context app = AppContext.get();
            if (app instanceof Application) {
                ((Application) app).registerActivityLifecycleCallbacks(instance);
            }
        }
        return instance;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onPause(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        for (LifecycleListener listener : new ArrayList<>(listeners)) {
            listener.onResume(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
