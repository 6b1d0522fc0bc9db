package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Asks before a GDT ad downloads its app (NativeAdsResponse): the app's details that GDT names
 * (infoUrl), and buttons to download or cancel, whose answer goes back to GDT.
 */
public class DownloadConfirmDialog2 extends Dialog {

    public DownloadConfirmDialog2(Activity activity, String infoUrl, final DownloadConfirmCallBack callBack) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        WebView details = new WebView(activity);
        details.loadUrl(infoUrl);
        // Height 0 with weight 1: the details take all the height the two buttons leave.
        layout.addView(details, new LinearLayout.LayoutParams(-1, 0, 1));
        Button download = new Button(activity);
        download.setText("立即下载");
        download.setOnClickListener(v -> {
            callBack.onConfirm();
            // dismiss, not cancel, so the cancel listener doesn't also answer onCancel after
            // onConfirm.
            dismiss();
        });
        layout.addView(download);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        // cancel() runs the cancel listener, so the button and the back key both answer onCancel
        // once.
        cancel.setOnClickListener(v -> cancel());
        layout.addView(cancel);
        setOnCancelListener(d -> callBack.onCancel());
        setContentView(layout);
    }
}
