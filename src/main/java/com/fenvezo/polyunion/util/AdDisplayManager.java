package com.fenvezo.polyunion.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvezo.polyunion.R;
import com.fenvezo.polyunion.bean.NativeAdData;
import com.fenvezo.polyunion.view.NativeInterstialAd;
import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;

/**
 * Shows a self-render interstitial (NativeInterstialAd) as a popup over its screen: the ad (its
 * picture, title, description and an action button, or an express ad's view) with a close button,
 * and a countdown that closes it when the config asks for one. A self-rendered ad is registered in
 * its container, so its impression and clicks are reported. One popup shows at a time; its end
 * tells the interstitial's listener onAdDismissed.
 */
public final class AdDisplayManager {

    private static final AdDisplayManager INSTANCE = new AdDisplayManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Dialog dialog;
    private NativeAdData shown;

    private AdDisplayManager() {
    }

    public static AdDisplayManager getInstance() {
        return INSTANCE;
    }

    /**
     * A self-rendered ad. The show types (AdConfig.NATIVE_INTERSTIALAD_TYPE1..6) share this one
     * layout: nothing in the SDK tells them apart.
     */
    public void showWithType(Context context, NativeInterstialAd ad, int showType, NativeAdData data) {
        int padding = UIUtils.dp2px(context, 12);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setImageBitmap(data.getImage());
        content.addView(image, new LinearLayout.LayoutParams(-1, -2));
        TextView title = new TextView(context);
        title.setText(data.getTitle());
        title.setTextColor(Color.BLACK);
        title.setTextSize(17);
        content.addView(title);
        TextView desc = new TextView(context);
        desc.setText(data.getDesc());
        desc.setTextColor(Color.DKGRAY);
        content.addView(desc);
        Button action = new Button(context);
        action.setText(data.getInteractionType() == 2 ? "立即下载" : "查看详情");
        content.addView(action, new LinearLayout.LayoutParams(-1, -2));
        NativeSelfRenderAdContainer container = new NativeSelfRenderAdContainer(context);
        container.addView(content);
        show(context, ad, data, container);
        data.getResponse().registerNativeClickableView(container);
        // the button is part of the ad: a tap on it is a tap on the ad
        action.setOnClickListener(v -> container.performClick());
    }

    /** An express ad: its network rendered the view and reports its own events. */
    public void showExpress(Context context, NativeInterstialAd ad, NativeAdData data) {
        View view = data.getExpressAdView();
        UIUtils.removeFromParent(view);
        show(context, ad, data, view);
    }

    /** The user closes the popup: reported as the ad's close. */
    public void close() {
        if (shown != null) {
            shown.getResponse().onCloseBtnClicked();
        }
        dismiss();
    }

    /** Hides the popup; it stays open and can't be seen. */
    public void hide() {
        if (dialog != null) {
            dialog.hide();
        }
    }

    /** Ends the popup. */
    public void dismiss() {
        main.removeCallbacksAndMessages(null);
        if (dialog != null) {
            Dialog ended = dialog;
            dialog = null;
            shown = null;
            ended.dismiss();
        }
    }

    private void show(Context context, final NativeInterstialAd ad, NativeAdData data, View content) {
        dismiss();
        int margin = UIUtils.dp2px(context, 24);
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0x99000000);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        contentParams.setMargins(margin, margin, margin, margin);
        frame.addView(content, contentParams);
        ImageView closeButton = new ImageView(context);
        closeButton.setImageResource(R.drawable.fenvezo_poly_native_interstitial_close);
        closeButton.setOnClickListener(v -> close());
        frame.addView(closeButton, new FrameLayout.LayoutParams(margin, margin, Gravity.TOP | Gravity.END));
        if (data.isShowCountdown()) {
            TextView countdown = new TextView(context);
            countdown.setTextColor(Color.WHITE);
            frame.addView(countdown, new FrameLayout.LayoutParams(-2, margin, Gravity.TOP | Gravity.START));
            tick(countdown, data.getCountdown());
        }
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(frame);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (dialog == d) {
                    main.removeCallbacksAndMessages(null);
                    dialog = null;
                    shown = null;
                }
                ad.getListener().onAdDismissed();
            }
        });
        shown = data;
        dialog.show();
    }

    /** Shows the seconds left and closes the popup when none are. */
    private void tick(final TextView countdown, final int seconds) {
        if (seconds <= 0) {
            close();
            return;
        }
        countdown.setText(seconds + "s");
        main.postDelayed(() -> tick(countdown, seconds - 1), 1000);
    }
}
