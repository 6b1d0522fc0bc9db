/*
 * Shows the same purchase layout as the ad-free offer, but fills it only from a JSON string passed
 * to the constructor, which gives the rule text and the remaining time. onCreateDialog removes the
 * title and window background. onCreateView inflates the portrait or landscape layout and calls
 * initViews, which binds the views, chooses texts from remainTime and then applies day or night
 * styling. On a click the dialog dismisses itself first. The buy view then hands control to
 * authData.onBuyClick, and the close view finishes authData's activity. Both actions happen only
 * when the caller has set authData.
 */
package app.novel.authdialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.searchbox.noveladapter.fresco.NovelContainerImageView;
import com.example.novelaarmerge.R;

import org.json.JSONObject;

import app.novel.lib.business.ad.AdLog;
import app.novel.lib.business.ad.auth.RemainTimeAuthCallback;
import app.novel.lib.common.ScreenConfig;
import app.novel.lib.common.util.AuthUtils;
import app.novel.lib.image.loader.ImageLoader;
import app.novel.lib.theme.util.NightModeUtils;
import app.novel.lib.ui.resource.util.ResourceUtils;

import compat.support.fragment.base.BaseDialogFragment;

public class RemainTimeAuthDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * JSON key for the rule text; it is shown as parsed, so a missing key gives an empty rule
     * area.
     */
    public static String KEY_RULE_DESC = "AUTH_JSON_RULE_DESC";
    /**
     * JSON key for the remaining time. optInt returns 0 when the key is absent or not numeric, and
     * 0 selects the first-purchase texts.
     */
    public static String KEY_REMAIN_TIME = "AUTH_JSON_REMAIN_TIME";

    public RelativeLayout rootLayout;
    public NovelContainerImageView logoView;
    public TextView authTitleView;
    public TextView authDescView;
    public TextView ruleTitleView;
    public TextView ruleDescView;
    public View shadowView;
    public Button buyButton;
    public TextView buyDescView;
    public ImageView closeView;
    public View rulePrefixView;
    public View rulePostfixView;

    public String ruleDesc;
    /**
     * Only values above zero count as time left; zero or a negative value shows the first-purchase
     * texts.
     */
    public int remainTime;

    /**
     * The caller assigns this before clicks matter. The buy click delegates to it and the close
     * click finishes its activity; while it is null, clicks only dismiss.
     */
    public RemainTimeAuthCallback authData;

    /**
     * This is the only constructor. A null or empty argument skips parsing, leaving ruleDesc null
     * and remainTime 0.
     */
    @SuppressLint("ValidFragment")
    public RemainTimeAuthDialog(String args) {
        if (!TextUtils.isEmpty(args)) {
            try {
                JSONObject data = new JSONObject(args);
                ruleDesc = data.optString(KEY_RULE_DESC);
                remainTime = data.optInt(KEY_REMAIN_TIME);
            } catch (Exception e) {
                AdLog.error(e.toString());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the root layout's own drawable show as the dialog's
        // shape.
        dialog.getWindow().setBackgroundDrawable(
                requireActivity().getResources().getDrawable(android.R.color.transparent));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This dialog reuses the ad-free dialog layouts, so both must contain every id bound in
        // initViews.
        View view = inflater.inflate(ScreenConfig.isPortrait() ? R.layout.novel_buy_free_ad_auth_dialog
                : R.layout.novel_buy_free_ad_auth_dialog_hor, null);
        // init view
        initViews(view);
        // Only the buy and close views can end the dialog, because back presses and outside
        // touches are ignored.
        setCancelable(false);
        return view;
    }

    public final void initViews(View root) {
        rootLayout = root.findViewById(R.id.rl_root_container);
        logoView = root.findViewById(R.id.iv_logo);
        authTitleView = root.findViewById(R.id.tv_buy_free_ad_auth_title);
        authDescView = root.findViewById(R.id.tv_buy_free_ad_auth_desc);
        ruleTitleView = root.findViewById(R.id.tv_rule_title);
        ruleDescView = root.findViewById(R.id.tv_rule_desc);
        shadowView = root.findViewById(R.id.v_shadow);
        buyButton = root.findViewById(R.id.btn_buy);
        buyDescView = root.findViewById(R.id.tv_buy_desc);
        closeView = root.findViewById(R.id.iv_close);
        rulePrefixView = root.findViewById(R.id.v_rule_title_prefix);
        rulePostfixView = root.findViewById(R.id.v_rule_title_postfix);

        // set click listener
        buyButton.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // For example, {"AUTH_JSON_REMAIN_TIME":0} or no key at all takes the else branch. A
        // positive value shows the remind text and the rebuy label.
        if (remainTime > 0) {
            // The remaining time is formatted by AuthUtils and placed into the prefix string
            // resource.
            String remindText = String.format(
                    getResources().getString(R.string.novel_buy_free_ad_auth_remind_time_prefix_1),
                    AuthUtils.formatRemainTime(remainTime));
            buyDescView.setText(remindText);
            buyButton.setText(getResources()
                    .getString(R.string.novel_buy_free_ad_auth_dialog_btn_rebuy));
        } else {
            buyDescView.setText(R.string.novel_buy_free_ad_auth_dialog_btn_desc);
            buyButton.setText(getResources()
                    .getString(R.string.novel_buy_free_ad_auth_dialog_btn));
        }
        // If parsing never ran, ruleDesc is null; TextView shows null as empty text.
        ruleDescView.setText(ruleDesc);
        // init theme view
        applyTheme();
    }

    /**
     * Must run after initViews has bound all view fields. Night mode uses a bundled logo, and day
     * mode loads the logo through ImageLoader.
     */
    public final void applyTheme() {
        if (NightModeUtils.isNightMode()) {
            rootLayout.setBackgroundResource(R.drawable.novel_buy_free_ad_auth_dialog_bg_night);
            logoView.setImageResource(R.drawable.novel_buy_free_ad_auth_dialog_logo_night);

            authTitleView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_833e1b));
            authDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_666666));
            ruleTitleView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_666666));
            ruleDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_666666));

            shadowView.setBackgroundResource(
                    R.drawable.novel_buy_free_ad_auth_dialog_gradient_bottom_night);

            buyButton.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_99ffffff));
            buyButton.setBackgroundResource(
                    R.drawable.novel_buy_free_ad_auth_dialog_gradient_btn_night);
            buyDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_333333));
            closeView.setImageResource(R.drawable.novel_cash_back_close_night);

            rulePrefixView.setBackgroundColor(ResourceUtils.getColor(R.color.novel_color_833e1b));
            rulePostfixView.setBackgroundColor(ResourceUtils.getColor(R.color.novel_color_833e1b));
        } else {
            rootLayout.setBackgroundResource(R.drawable.novel_buy_free_ad_auth_dialog_bg);
            ImageLoader.getInstance().getPreFetchBitmap("https://logo-cdn.example/eff3af377963.png", logoView, null);

            authTitleView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_ee6420_day));
            authDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_333333));
            ruleTitleView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_999999));
            ruleDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_999999));

            shadowView.setBackgroundResource(
                    R.drawable.novel_buy_free_ad_auth_dialog_gradient_bottom);

            buyButton.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_ffffff));
            buyButton.setBackgroundResource(
                    R.drawable.novel_buy_free_ad_auth_dialog_gradient_btn);
            buyDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_999999));
            closeView.setImageResource(R.drawable.novel_cash_back_close);

            rulePrefixView.setBackgroundColor(ResourceUtils.getColor(R.color.novel_color_d9a54a));
            rulePostfixView.setBackgroundColor(ResourceUtils.getColor(R.color.novel_color_d9a54a));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_buy) {
            // The dialog is dismissed before the callback runs, so onBuyClick starts with the
            // dialog already closed.
            dismiss();
            if (authData != null) {
                // What buying does is left entirely to the callback; this dialog starts no task
                // itself.
                authData.onBuyClick();
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
            if (authData != null) {
                // Closing finishes the host activity held by the callback.
                authData.activity.finish();
            }
        }
    }
}
