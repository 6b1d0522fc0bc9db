package com.ixvirex.mjpet.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvirex.mjpet.databinding.OpenVipDialogBinding;
import com.rlxs.android.reader.R;

/**
 * Tells the user that the VIP membership is open; the button runs the given listener.
 */
public class OpenVipDialog extends AppCompatDialog {

    public OpenVipDialog(Context context, View.OnClickListener listener) {
        super(context, R.style.dialog);
        OpenVipDialogBinding binding = OpenVipDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The button does not close the dialog; the listener has to dismiss it.
        binding.tvGetVip.setOnClickListener(listener);
    }
}
