/*
 * Continues a splash ad's click-eye animation in the current activity. The shared manager supplies
 * the ad and starts a two-activity animation over the decor and content views. A callback
 * registered on the ad later hides and detaches the animated view and clears the manager's static
 * splash data. Call initSplashClickEyeData only after the activity's window and content view
 * exist.
 */
package com.fenvezo.polyunion.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.SoftReference;

public class SplashUtils {

    /**
     * Returns the view the manager starts, which may be null; the ad is read before the animation
     * starts so that animationEnd can tell it the animation is done.
     */
    private static View addSplashClickEyeView(Activity activity) {
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activity);
        TTSplashAd tTSplashAd = manager.getSplashAd();
        View splashView = null;
        splashView = manager.startSplashClickEyeAnimationInTwoActivity((ViewGroup) activity.getWindow().getDecorView(), (ViewGroup) activity.findViewById(android.R.id.content), new SplashClickEyeManager.AnimationCallBack() {
            @Override
            public void animationStart( int animationTime) {

            }

            @Override
            public void animationEnd() {
                tTSplashAd.splashClickEyeAnimationFinish();
            }
        });

        return splashView;
    }

    public static void initSplashClickEyeData(Activity activity) {

        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activity);

        if (!manager.isSupportSplashClickEye()) {
            return;
        }
        View slideClickView = addSplashClickEyeView(activity);
        if (slideClickView != null) {
            // Passing zero for both animations suppresses the default activity transition, so only
            // the animated view is seen moving.
            activity.overridePendingTransition(0, 0);
        }
        TTSplashAd ad = manager.getSplashAd();
        ClickEyeCallback eyeCallback = new ClickEyeCallback(slideClickView, ad, activity);
        if (ad != null) {
            ad.setSplashClickEyeListener(eyeCallback);
        }

    }

    /**
     * 点睛开屏动画状态回调
     */
    static class ClickEyeCallback implements ISplashClickEyeListener {

        /**
         * Held softly so this callback does not keep the view alive; it is nulled after removal,
         * so hiding and detaching happen at most once.
         */
        private SoftReference<View> viewRef;
        private Activity activity;

        public ClickEyeCallback(View view, TTSplashAd ad, Activity a) {
            viewRef = new SoftReference<View>(view);
            new SoftReference<TTSplashAd>(ad);
            this.activity = a;
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            return false;
        }

        @Override
        public void onSplashClickEyeAnimationStart() {

        }

        @Override
        public void onSplashClickEyeAnimationFinish() {
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                UIUtils.removeFromParent(viewRef.get());
                viewRef = null;
            }
            SplashClickEyeManager.getInstance(activity).clearSplashStaticData();
        }
    }
}
