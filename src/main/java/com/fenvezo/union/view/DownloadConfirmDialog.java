/*
 * Builds in code a dialog without a title that shows an app's icon, name, version and developer,
 * links to its permission and privacy pages, and download and abandon buttons. Callers chain
 * setClickObj, setContent, setListener and setRewardVideoAdListener before show. setContent fills
 * the text at once and loads the icon on a network thread. show and dismiss notify both an
 * AdViewListener and a RewardVideoManager when they are set. Pressing download dismisses the
 * dialog, resolves a click URL through AdUtil.handleActionUrl from the stored click data, and
 * reports that URL to both receivers.
 */
package com.fenvezo.union.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.R;
import com.fenvezo.union.AdViewListener;
import com.fenvezo.union.core.ADClickObj;
import com.fenvezo.union.core.ThreadManager;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;
import com.fenvezo.union.util.RewardVideoManager;

import org.json.JSONObject;

public class DownloadConfirmDialog extends Dialog {

    /**
     * Screen density from DeviceUtil, used to turn the layout's unit values into pixels; for
     * example, a width of 300 at density 2.0 becomes 600 pixels.
     */
    private final float density;
    private final Context context;

    private LinearLayout downloadButton;
    private TextView abandonButton;

    private ImageView iconView;

    private String appName;
    private String versionText;
    private String developerText;
    private String privacyUrl;
    private String iconUrl;
    private String permissionUrl;

    private TextView permissionText;
    private TextView privacyText;

    private TextView versionTextView;
    private TextView developerTextView;
    private TextView nameTextView;

    private RewardVideoManager rewardVideoManager;

    private JSONObject clickData;
    private ADClickObj clickObj;

    private AdViewListener listener;

    private FenvezoWebViewDialog webViewDialog;

    public DownloadConfirmDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close the dialog, so the buttons or a cancel, such as the Back
        // key, are the ways to close it.
        setCanceledOnTouchOutside(false);
        // Gives the window a transparent background, so only the root layout's own background is
        // visible.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        density = DeviceUtil.getMetrics(context).density;
        // The views are built in the constructor so that setContent can fill them before show.
        buildLayout();
    }

    @Override
    public void dismiss(){
        // The window closes first, and then both receivers are told.
        super.dismiss();
        if(listener != null){
            listener.onDialogDismissed();
        }
        if(rewardVideoManager != null){
            rewardVideoManager.callBackDialogDismiss();
        }
    }

    /**
     * These values are read only when the download button is pressed; if they were never set, null
     * is passed to handleActionUrl.
     */
    public DownloadConfirmDialog setClickObj(JSONObject clickData, ADClickObj obj){
        this.clickData = clickData;
        this.clickObj = obj;
        return this;
    }

    /**
     * The fields are stored before loadContent reads them; the views already exist, because the
     * constructor built them.
     */
    public DownloadConfirmDialog setContent(String appName,String versionText,String developerText,String privacyUrl,
                                            String iconUrl,String permissionUrl){
        this.appName = appName;
        this.versionText = versionText;
        this.developerText = developerText;
        this.privacyUrl = privacyUrl;
        this.iconUrl = iconUrl;
        this.permissionUrl = permissionUrl;
        loadContent();
        return this;
    }

    public DownloadConfirmDialog setListener(AdViewListener listener) {
        // A null argument is ignored and keeps any listener that was already set.
        if(listener != null){
            this.listener = listener;
        }
        return this;
    }

    public DownloadConfirmDialog setRewardVideoAdListener(RewardVideoManager mgr) {
        if(mgr != null){
            rewardVideoManager = mgr;
        }
        return this;
    }

    @Override
    public void show(){
        // The receivers are told only after the window is shown.
        super.show();
        if(listener != null){
            listener.onDialogShow();
        }
        if(rewardVideoManager != null){
            rewardVideoManager.callBackDialogShow();
        }
    }

    private void buildLayout(){
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is 30 units on the left, top and right and 20 at the bottom, each scaled by
        // density.
        root.setPadding((int) (30*density),(int) (30*density),(int) (30*density),(int) (20*density));
        LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams((int) (300*density), ViewGroup.LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(rootLayoutParams);
        AdUtil.circleView(context,root,Color.parseColor("#ffffff"),10);

        LinearLayout.LayoutParams iconParams;
        LinearLayout.LayoutParams lParams;

        iconView = new ImageView(context);
        iconParams = new LinearLayout.LayoutParams((int) (80*density), (int) (80*density));
        iconView.setLayoutParams(iconParams);

        nameTextView = new TextView(context);
        nameTextView.setText("");
        // setTextSize takes sp, so the value is scaled by density on top of that; at density 2.0
        // this gives 14sp.
        nameTextView.setTextSize(7*density);
        nameTextView.setTextColor(Color.BLACK);
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0,(int) (8*density),0,0);
        nameTextView.setLayoutParams(lParams);

        versionTextView = new TextView(context);
        // Label prefix; loadContent sets the same prefix again, followed by the version text.
        versionTextView.setText("版本号：");
        versionTextView.setTextSize(5*density);
        versionTextView.setTextColor(Color.rgb(128,128,128));
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0,(int) (7*density),0,0);
        versionTextView.setLayoutParams(lParams);

        developerTextView = new TextView(context);
        developerTextView.setText("开发者：");
        developerTextView.setTextSize(5*density);
        developerTextView.setTextColor(Color.rgb(128,128,128));
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0,(int) (5*density),0,0);
        developerTextView.setLayoutParams(lParams);

        // A centred horizontal row that holds the permission and privacy links, with 10 units of
        // margin above and below.
        LinearLayout infoLine = new LinearLayout(context);
        infoLine.setGravity(Gravity.CENTER_HORIZONTAL);
        infoLine.setOrientation(LinearLayout.HORIZONTAL);
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0,(int) (10*density),0,(int) (10*density));
        infoLine.setLayoutParams(lParams);

        permissionText = new TextView(context);
        permissionText.setText("应用权限");
        permissionText.setTextSize(5*density);
        permissionText.setTextColor(Color.rgb(64,150,229));
        permissionText.setPadding((int) (4*density),(int) (4*density),(int) (4*density),(int) (4*density));
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0,0,(int) (14*density),0);
        permissionText.setLayoutParams(lParams);

        privacyText = new TextView(context);
        privacyText.setText("隐私协议");
        privacyText.setTextSize(5*density);
        privacyText.setTextColor(Color.rgb(64,150,229));
        privacyText.setPadding((int) (4*density),(int) (4*density),(int) (4*density),(int) (4*density));
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins((int) (14*density),0,0,0);
        privacyText.setLayoutParams(lParams);

        infoLine.addView(permissionText);
        infoLine.addView(privacyText);

        // A full-width horizontal row that acts as the download button, with the icon followed by
        // the label.
        downloadButton = new LinearLayout(context);
        downloadButton.setGravity(Gravity.CENTER);
        downloadButton.setBackgroundColor(Color.rgb(64,150,229));
        downloadButton.setOrientation(LinearLayout.HORIZONTAL);
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        downloadButton.setLayoutParams(lParams);
        AdUtil.circleView(context,downloadButton,Color.parseColor("#4096e5"),10);

        ImageView downloadIcon = new ImageView(context);
        downloadIcon.setImageResource(R.drawable.fenvezo_union_download);
        lParams = new LinearLayout.LayoutParams((int) (18*density),(int) (30*density));
        downloadIcon.setLayoutParams(lParams);

        TextView downloadText = new TextView(context);
        downloadText.setText("立即下载");
        downloadText.setTextSize(6*density);
        downloadText.setTextColor(0xffffffff);
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins((int) (7*density),(int) (10*density),0,(int) (10*density));
        downloadText.setLayoutParams(lParams);

        downloadButton.addView(downloadIcon);
        downloadButton.addView(downloadText);

        abandonButton = new TextView(context);
        abandonButton.setText("放弃下载");
        abandonButton.setTextSize(5*density);
        abandonButton.setTextColor(Color.rgb(128,128,128));
        lParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lParams.setMargins(0,(int) (10*density),0,0);
        abandonButton.setLayoutParams(lParams);

        root.addView(iconView);
        root.addView(nameTextView);
        root.addView(versionTextView);
        root.addView(developerTextView);
        root.addView(infoLine);
        root.addView(downloadButton);
        root.addView(abandonButton);

        // Adds the root with the same params it was given: 300 units wide, with height set by its
        // content.
        addContentView(root,rootLayoutParams);

        // The click listeners are bound last, because they refer to views created above.
        bindClickListeners();
    }

    private void bindClickListeners() {
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, which fires onDialogDismissed and callBackDialogDismiss before
                // the click URL is reported.
                dismiss();
                String clickUrl = AdUtil.handleActionUrl(context,clickData,clickObj);
                if(listener != null){
                    listener.onAdClick(clickUrl);
                }
                if(rewardVideoManager != null){
                    rewardVideoManager.callBackClick(clickUrl);
                }
            }
        });

        abandonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Abandoning only closes the dialog; no click is reported.
                dismiss();
                if(listener != null){
                    listener.onDialogDismissed();
                }
            }
        });

        permissionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web dialog is created on the first link tap and reused for both links;
                // setUrl loads the new page each time.
                if(webViewDialog == null){
                    webViewDialog = new FenvezoWebViewDialog(context);
                }
                webViewDialog.setUrl(permissionUrl).show();
            }
        });

        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(webViewDialog == null){
                    webViewDialog = new FenvezoWebViewDialog(context);
                }
                webViewDialog.setUrl(privacyUrl).show();
            }
        });
    }

    private void loadContent() {
        // The icon is fetched off the UI thread, and iconView.post applies the bitmap back on the
        // UI thread.
        ThreadManager.runOnNetworkThread(new Runnable() {
            @Override
            public void run() {
                final Bitmap icon = AdUtil.getHttpBitmap(iconUrl);
                iconView.post(new Runnable() {
                    @Override
                    public void run() {
                        iconView.setImageBitmap(icon);
                    }
                });
            }
        });
        // The text is set at once, so it can appear before the icon has loaded.
        nameTextView.setText(appName);
        versionTextView.setText("版本号："+ versionText);
        developerTextView.setText("开发者："+ developerText);
    }
}
