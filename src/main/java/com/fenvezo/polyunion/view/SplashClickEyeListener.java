/*
 * Handles the splash click-eye callbacks from TTSplashAd. When enabled, the start callback runs
 * the shared SplashClickEyeManager animation into the activity's content view, and the animation's
 * end tells the ad that the animation finished. The finish callback closes the activity only if
 * click-eye is both enabled and supported, then clears the manager's splash data. The activity is
 * held through a SoftReference and checked for null before use.
 */
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.SplashClickEyeManager;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.SoftReference;

/**
 * @ClassName SplashClickEyeListener
 * @Description 开屏点睛监听器
 */
public class SplashClickEyeListener implements ISplashClickEyeListener {
    private Context context;
    private SoftReference<Activity> activityRef;
    private TTSplashAd splashAd;
    private View clickEyeView;
    private boolean clickEyeEnabled;

    public SplashClickEyeListener(Activity activity, TTSplashAd ad, View clickEyeView, boolean clickEyeEnabled) {
        this.context = activity;
        activityRef = new SoftReference<>(activity);

        splashAd = ad;
        this.clickEyeView = clickEyeView;
        this.clickEyeEnabled = clickEyeEnabled;
    }

    private void startClickEyeAnimation() {
        // A missing activity, ad or view skips the animation silently, so
        // splashClickEyeAnimationFinish is not called.
        if (activityRef.get() == null || splashAd == null || clickEyeView == null) {
            return;
        }

        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(context);
        // The activity's content view is passed as both container arguments.
        final ViewGroup decorView = (ViewGroup) activityRef.get().findViewById(android.R.id.content);
        manager.startSplashClickEyeAnimation(clickEyeView, decorView, decorView, new SplashClickEyeManager.AnimationCallBack() {
            @Override
            public void animationStart(int animationTime) {

            }

            @Override
            public void animationEnd() {
                if (splashAd != null) {
                    splashAd.splashClickEyeAnimationFinish();
                }
            }
        });
    }

    @Override
    public boolean isSupportSplashClickEye(boolean isSupport) {
        Log.i("isSupportSplashClickEye: " + isSupport);
        // Stores the support flag that onSplashClickEyeAnimationFinish reads later. The method
        // returns false whatever the flag is.
        SplashClickEyeManager.getInstance(context).setSupportSplashClickEye(isSupport);
        return false;
    }

    @Override
    public void onSplashClickEyeAnimationFinish() {
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(context);
        boolean supportSplashClickEye = manager.isSupportSplashClickEye();
        // The activity closes only when both the constructor flag and the stored support flag are
        // true.
        if (clickEyeEnabled && supportSplashClickEye) {
            finishActivity();
        }

        // Cleared whether or not the activity was finished.
        manager.clearSplashStaticData();
    }

    @Override
    public void onSplashClickEyeAnimationStart() {
        if (clickEyeEnabled) {
            startClickEyeAnimation();
        }
    }

    private void finishActivity() {
        if (activityRef.get() == null) {
            return;
        }

        activityRef.get().finish();
    }
}
