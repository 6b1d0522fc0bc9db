/*
 * Shows a dialog that only displays the purchase rule text, which it reads from the shared
 * AuthInfoManager state, with a close button as its single action. onCreateDialog removes the
 * title and window background. onCreateView inflates a portrait or landscape rule layout, binds
 * the views, fills the text and applies day or night styling. Closing dismisses the dialog and, if
 * authData is set, finishes its activity.
 */
package app.novel.authdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.searchbox.noveladapter.fresco.NovelContainerImageView;
import com.example.novelaarmerge.R;

import app.novel.lib.business.ad.auth.RuleAuthCallback;
import app.novel.lib.common.AuthInfoManager;
import app.novel.lib.common.ScreenConfig;
import app.novel.lib.common.model.AuthInfo;
import app.novel.lib.image.loader.ImageLoader;
import app.novel.lib.theme.util.NightModeUtils;
import app.novel.lib.ui.resource.util.ResourceUtils;

import compat.support.fragment.base.BaseDialogFragment;

public class RuleAuthDialog extends BaseDialogFragment implements View.OnClickListener {
    public RelativeLayout rootLayout;
    public NovelContainerImageView logoView;
    public TextView titleView;
    public TextView ruleDescView;
    public View shadowView;
    public ImageView closeView;
    /**
     * Set by the caller. Its activity is finished on close; while it is null, closing only
     * dismisses.
     */
    public RuleAuthCallback authData;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the root layout's themed drawable define what is
        // visible.
        dialog.getWindow().setBackgroundDrawable(
                requireActivity().getResources().getDrawable(android.R.color.transparent));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both rule layouts must define every id bound in initViews, since the views are used
        // without null checks.
        View view = inflater.inflate(ScreenConfig.isPortrait() ? R.layout.novel_buy_free_ad_auth_rule_dialog
                : R.layout.novel_buy_free_ad_auth_rule_dialog_hor, null);
        // init view
        initViews(view);
        // Back presses and outside touches are ignored, so only the close view ends the dialog.
        setCancelable(false);
        return view;
    }

    public final void initViews(View root) {
        rootLayout = root.findViewById(R.id.rl_root_container);
        logoView = root.findViewById(R.id.iv_logo);
        titleView = root.findViewById(R.id.tv_title);
        ruleDescView = root.findViewById(R.id.tv_rule_desc);
        shadowView = root.findViewById(R.id.v_shadow);
        closeView = root.findViewById(R.id.iv_close);

        // set click listener
        closeView.setOnClickListener(this);

        // The rule text is read once when the view is created; later changes to AuthInfoManager
        // are not shown. It is "" when no AuthInfo is loaded.
        AuthInfo authInfo = AuthInfoManager.INSTANCE.authInfo;
        String ruleDesc = "";
        if (authInfo != null) {
            ruleDesc = authInfo.ruleDesc;
        }
        ruleDescView.setText(ruleDesc);
        applyTheme();
    }

    /**
     * Requires initViews to have bound the views first. Night mode uses a bundled logo, and day
     * mode loads it through ImageLoader.
     */
    public final void applyTheme() {
        if (NightModeUtils.isNightMode()) {
            rootLayout.setBackgroundResource(R.drawable.novel_buy_free_ad_auth_dialog_bg_night);
            logoView.setImageResource(R.drawable.novel_buy_free_ad_auth_dialog_logo_night);

            titleView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_833e1b));
            ruleDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_666666));
            shadowView.setBackgroundResource(
                    R.drawable.novel_buy_free_ad_auth_dialog_gradient_bottom_night);
            closeView.setImageResource(R.drawable.novel_cash_back_close_night);
        } else {
            rootLayout.setBackgroundResource(R.drawable.novel_buy_free_ad_auth_dialog_bg);
            ImageLoader.getInstance().getPreFetchBitmap("https://logo-cdn.example/eff3af377963.png", logoView, null);

            titleView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_ee6420_day));
            // In day mode the rule text uses its own color rather than the grey used by the
            // purchase dialogs.
            ruleDescView.setTextColor(
                    ResourceUtils.getColor(R.color.novel_color_4d2c12));
            shadowView.setBackgroundResource(
                    R.drawable.novel_buy_free_ad_auth_dialog_gradient_bottom);
            closeView.setImageResource(R.drawable.novel_cash_back_close);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            // The dialog is dismissed before the activity finishes, so it is already closing when
            // its host goes away.
            dismiss();
            if (authData != null) {
                authData.activity.finish();
            }
        }
    }
}
