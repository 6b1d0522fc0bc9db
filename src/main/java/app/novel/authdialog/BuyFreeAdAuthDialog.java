/*
 * Shows a dialog offering to buy an ad-free authorization, with its texts taken either from JSON
 * passed to the constructor or from the shared AuthInfoManager state. The constructor parses the
 * JSON into useOutData and ruleDesc. onCreateDialog removes the title and the window background,
 * and onCreateView inflates a portrait or landscape layout and calls initViews. initViews binds
 * the views, picks the button and rule texts, and ends with applyTheme for day or night styling.
 * onClick always dismisses first; then, only when authData has been assigned by the caller, it
 * starts a purchase task or finishes the host activity and records a stat event.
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
import app.novel.lib.business.ad.auth.BookshelfBuyTask;
import app.novel.lib.business.ad.auth.BuyFreeAdAuthCallback;
import app.novel.lib.business.ad.auth.ReaderBuyTask;
import app.novel.lib.common.AuthInfoManager;
import app.novel.lib.common.NovelStat;
import app.novel.lib.common.ScreenConfig;
import app.novel.lib.common.model.AuthInfo;
import app.novel.lib.common.task.TaskExecutor;
import app.novel.lib.common.util.AuthUtils;
import app.novel.lib.image.loader.ImageLoader;
import app.novel.lib.theme.util.NightModeUtils;
import app.novel.lib.ui.resource.util.ResourceUtils;
import app.novel.lib.ui.stat.report.StatReporter;

import compat.support.fragment.base.BaseDialogFragment;

public class BuyFreeAdAuthDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * JSON key read as a boolean; when true, initViews takes the rule text from the constructor
     * argument instead of AuthInfoManager and always shows the first-purchase button text.
     */
    public static String KEY_USE_OUT_DATA = "AUTH_JSON_USE_OUT_DATA";
    /**
     * JSON key for the rule text used only when KEY_USE_OUT_DATA is true; optString yields "" if
     * the key is absent.
     */
    public static String KEY_RULE_DESC = "AUTH_JSON_RULE_DESC";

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

    public boolean useOutData;
    public String ruleDesc;

    /**
     * Must be set before the user clicks: its source decides the reader or bookshelf path, and its
     * activity is finished on close. While it is null, both buttons only dismiss the dialog.
     */
    public BuyFreeAdAuthCallback authData;

    /**
     * Leaves useOutData false, so initViews reads the rule text and remaining time from
     * AuthInfoManager.
     */
    public BuyFreeAdAuthDialog() {
    }

    @SuppressLint("ValidFragment")
    public BuyFreeAdAuthDialog(String args) {
        // A null or empty argument skips parsing, keeping useOutData false and ruleDesc null.
        if (!TextUtils.isEmpty(args)) {
            // Malformed JSON is only logged. Fields already assigned before the failure keep their
            // values, and the rest keep their defaults.
            try {
                JSONObject data = new JSONObject(args);
                useOutData = data.optBoolean(KEY_USE_OUT_DATA);
                ruleDesc = data.optString(KEY_RULE_DESC);
            } catch (Exception e) {
                AdLog.error(e.toString());
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Android requires window features to be requested before content is set, so this comes
        // before the view is attached.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the background drawable that applyTheme sets on the
        // root layout define the dialog's visible shape.
        dialog.getWindow().setBackgroundDrawable(
                requireActivity().getResources().getDrawable(android.R.color.transparent));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both layouts must define every id looked up in initViews, because the found views are
        // used without null checks.
        View view = inflater.inflate(ScreenConfig.isPortrait() ? R.layout.novel_buy_free_ad_auth_dialog
                : R.layout.novel_buy_free_ad_auth_dialog_hor, null);
        // init view
        initViews(view);
        // Back presses and outside touches do not dismiss the dialog, so only the buy and close
        // views can end it.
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

        // With outside data, the rule text is used as parsed. If the key was missing it is "", so
        // the rule area is empty.
        if (useOutData) {
            ruleDescView.setText(ruleDesc);
            buyDescView.setText(R.string.novel_buy_free_ad_auth_dialog_btn_desc);
            buyButton.setText(requireActivity().getResources()
                    .getString(R.string.novel_buy_free_ad_auth_dialog_btn));
        } else {
            // An authorized user sees the remaining time and the rebuy label instead of the
            // first-purchase texts.
            if (AuthUtils.isAuthorized()) {
                String remindTimePrefix = requireActivity().getResources()
                        .getString(R.string.novel_buy_free_ad_auth_remind_time_prefix_1);
                String remainTimeStr = "";
                AuthInfo authInfo = AuthInfoManager.INSTANCE.authInfo;
                // A missing AuthInfo or a zero remainTime leaves the time string empty, so the
                // prefix is formatted with "" and no duration appears.
                if (authInfo != null && authInfo.remainTime != 0) {
                    remainTimeStr = AuthUtils.formatRemainTime(authInfo.remainTime);
                }
                String remindText = String.format(remindTimePrefix, remainTimeStr);
                buyDescView.setText(remindText);
                buyButton.setText(requireActivity().getResources()
                        .getString(R.string.novel_buy_free_ad_auth_dialog_btn_rebuy));
            } else {
                buyDescView.setText(R.string.novel_buy_free_ad_auth_dialog_btn_desc);
                buyButton.setText(requireActivity().getResources()
                        .getString(R.string.novel_buy_free_ad_auth_dialog_btn));
            }
            // The rule text is read from the shared AuthInfo in both authorization states; it is
            // "" when no AuthInfo is loaded.
            String ruleDescStr = "";
            AuthInfo authInfo = AuthInfoManager.INSTANCE.authInfo;
            if (authInfo != null) {
                ruleDescStr = authInfo.ruleDesc;
            }
            ruleDescView.setText(ruleDescStr);
        }
        // init theme view
        applyTheme();
    }

    /**
     * Called only after initViews has bound every view field. Night mode uses a bundled logo
     * drawable, while day mode loads the logo through ImageLoader from a remote address.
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
        // Dismissing before starting the task closes the dialog even if the task or stat call
        // fails afterwards.
        if (view.getId() == R.id.btn_buy) {
            dismiss();
            if (authData != null) {
                // An empty source means the reader path, run with execute. A non-empty source
                // means the bookshelf path, passed to submit.
                if (TextUtils.isEmpty(authData.source)) {
                    TaskExecutor.INSTANCE.execute(
                            new ReaderBuyTask(authData));
                } else {
                    TaskExecutor.INSTANCE.submit(
                            new BookshelfBuyTask(authData));
                }
                // The stat event follows the same split: reader clicks use NovelStat and bookshelf
                // clicks use StatReporter.
                if (TextUtils.isEmpty(authData.source)) {
                    NovelStat.onEvent("click",
                            "readpage", "popupyes");
                } else {
                    StatReporter.report("novel",
                            "click", "bookshelf", "noad", "by", null, null, null);
                }
            }
        } else if (view.getId() == R.id.iv_close) {
            dismiss();
            if (authData != null) {
                if (TextUtils.isEmpty(authData.source)) {
                    NovelStat.onEvent("click",
                            "readpage", "popupcancel");
                } else {
                    // The bookshelf close click reports the same event arguments as the bookshelf
                    // buy click.
                    StatReporter.report("novel",
                            "click", "bookshelf", "noad", "by", null, null, null);
                }
                // Declining finishes the activity held by authData, so the user leaves the screen
                // that opened the dialog.
                authData.activity.finish();
            }
        }
    }
}
