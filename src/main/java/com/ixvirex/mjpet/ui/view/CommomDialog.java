package com.ixvirex.mjpet.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvirex.mjpet.databinding.CommonDialogBinding;
import com.rlxs.android.reader.R;

/**
 * A dialog with a title, a message and cancel/confirm buttons. Cancel closes it and reports false;
 * confirm reports true and leaves closing to the listener.
 */
public class CommomDialog extends AppCompatDialog {
    protected ConfirmListener listener;

    public CommomDialog(Context context, int themeResId, String content, ConfirmListener listener) {
        super(context, themeResId);
        this.listener = listener;
        setContentView(CommonDialogBinding.inflate(getLayoutInflater()).getRoot());
        ((TextView) findViewById(com.kwad.sdk.R.id.content)).setText(content);
        findViewById(R.id.submit).setOnClickListener(v -> this.listener.onResult(this, true));
        findViewById(R.id.cancel).setOnClickListener(v -> {
            dismiss();
            this.listener.onResult(this, false);
        });
    }

    /**
     * A null or empty title keeps the layout's own one.
     */
    public void setTitleText(String title) {
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(com.kwad.sdk.R.id.title)).setText(title);
        }
    }

    public interface ConfirmListener {
        void onResult(Dialog dialog, boolean confirmed);
    }
}
