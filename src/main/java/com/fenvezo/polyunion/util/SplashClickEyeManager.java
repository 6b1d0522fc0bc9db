package com.fenvezo.polyunion.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * The click-eye of a Pangle splash: when the splash ends, its view shrinks into a small window in a
 * corner of the screen instead of closing. It keeps whether Pangle supports that for the splash
 * shown. No Pangle splash plays in this build (Pangle can't be had, so no channel loads one): there
 * is no splash ad or view kept from an earlier screen.
 */
public final class SplashClickEyeManager {

    private static final int ANIMATION_TIME = 300;
    /**
     * One per process, made on the first getInstance under the class lock.
     */
    private static SplashClickEyeManager instance;

    private boolean supportSplashClickEye;

    private SplashClickEyeManager() {
    }

    public static synchronized SplashClickEyeManager getInstance(Context context) {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    public TTSplashAd getSplashAd() {
        return null;
    }

    public boolean isSupportSplashClickEye() {
        return supportSplashClickEye;
    }

    public void setSupportSplashClickEye(boolean support) {
        supportSplashClickEye = support;
    }

    /** Forgets the splash that ended. */
    public void clearSplashStaticData() {
        // Only the support flag is reset: no splash ad or view is held here.
        supportSplashClickEye = false;
    }

    /**
     * Moves the splash view into the decor view and shrinks it to a quarter of its size in the
     * bottom-right corner of the target container; returns the view, which stays there.
     */
    public View startSplashClickEyeAnimation(View splash, ViewGroup decorView, ViewGroup target, AnimationCallBack callBack) {
        if (splash == null || decorView == null || target == null) {
            return null;
        }
        int width = splash.getWidth();
        int height = splash.getHeight();
        // Taken out of its current parent first: a view has one parent, and addView throws for a
        // view that still has one.
        UIUtils.removeFromParent(splash);
        // The size is read before the move, so the view keeps its on-screen size in the decor
        // view.
        decorView.addView(splash, new FrameLayout.LayoutParams(width, height));
        // Pivot at the bottom-right corner, so scaling keeps that corner fixed: a 1080x1920 view
        // becomes 270x480, ending where the corner lands.
        splash.setPivotX(width);
        splash.setPivotY(height);
        if (callBack != null) {
            // animationStart comes before the animation begins, with its length in milliseconds.
            callBack.animationStart(ANIMATION_TIME);
        }
        // The corner moves from (width, height) to (target width, target height) in the decor
        // view: a 1080x1920 splash and 1080x2000 target shift 0 right, 80 down.
        splash.animate().scaleX(0.25f).scaleY(0.25f)
                .translationX(target.getWidth() - width).translationY(target.getHeight() - height)
                .setDuration(ANIMATION_TIME).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (callBack != null) {
                            callBack.animationEnd();
                        }
                    }
                });
        return splash;
    }

    /** The same, for a splash that played in the activity before this one: none is kept, so no view. */
    public View startSplashClickEyeAnimationInTwoActivity(ViewGroup decorView, ViewGroup target, AnimationCallBack callBack) {
        // Always null: no earlier activity's splash is kept.
        return null;
    }

    public interface AnimationCallBack {
        void animationStart(int animationTime);

        void animationEnd();
    }
}
