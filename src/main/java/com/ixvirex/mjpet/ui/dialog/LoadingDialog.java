package com.ixvirex.mjpet.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvirex.mjpet.utils.DensityUtils;
import com.rlxs.android.reader.R;

/**
 * Explains at the top of the screen why a runtime permission is asked for, while the system asks
 * for it; one is shown at a time.
 */
public class LoadingDialog {
    private static final LoadingDialog instance = new LoadingDialog();
    private AppCompatDialog dialog;

    public static LoadingDialog getInstance() {
        return instance;
    }

    /**
     * Any permission other than the phone state one is shown by its name.
     */
    public void show(Activity activity, String permission) {
        TextView tip = new TextView(activity);
        tip.setText(Manifest.permission.READ_PHONE_STATE.equals(permission)
                ? activity.getString(R.string.permission_tip_phone_state) : permission);
        int padding = DensityUtils.dpToPx(activity, 16);
        tip.setPadding(padding, padding, padding, padding);
        dialog = new AppCompatDialog(activity, R.style.dialog);
        dialog.setContentView(tip);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
