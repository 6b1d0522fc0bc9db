package com.ixvirex.mjpet.dialog;

import android.content.Context;

import com.ixvirex.mjpet.ui.view.CommomDialog;
import com.rlxs.android.reader.R;

/**
 * A yes/no dialog with the given title and message; the listener set last gets the answer.
 */
public class ConfirmDialog extends CommomDialog {

    public ConfirmDialog(Context context, String title, String message) {
        super(context, R.style.dialog, message, null);
        setTitleText(title);
    }

    public void setConfirmListener(ConfirmListener listener) {
        // Each call overwrites the earlier listener. A true answer calls onConfirm and a false
        // answer calls onCancel.
        this.listener = (dialog, confirmed) -> {
            if (confirmed) {
                listener.onConfirm();
            } else {
                listener.onCancel();
            }
        };
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
