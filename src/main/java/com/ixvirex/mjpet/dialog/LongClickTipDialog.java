package com.ixvirex.mjpet.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvirex.mjpet.databinding.DialogLongClickBinding;
import com.rlxs.android.reader.R;

/**
 * The one-time tip that a long press on the shelf starts editing; its button closes it.
 */
public class LongClickTipDialog extends AppCompatDialog {

    public LongClickTipDialog(Context context) {
        super(context, R.style.dialog);
        DialogLongClickBinding binding = DialogLongClickBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This class does not record that the tip was shown; the button only closes the dialog.
        binding.confirm.setOnClickListener(v -> dismiss());
    }
}
