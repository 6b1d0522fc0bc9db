package com.ixvirex.mjpet.dialog;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvirex.mjpet.databinding.ToLoginDialogBinding;
import com.ixvirex.mjpet.ui.activity.LoginActivity;
import com.rlxs.android.reader.R;

/**
 * Asks the user to log in; its button opens the login screen with the given login_method
 * (0 by default) and closes the dialog.
 */
public class ToLoginDialog extends AppCompatDialog {

    public ToLoginDialog(Context context) {
        // 0 is the login_method used when the caller gives none.
        this(context, 0);
    }

    public ToLoginDialog(Context context, int loginMethod) {
        super(context, R.style.dialog);
        setContentView(ToLoginDialogBinding.inflate(getLayoutInflater()).getRoot());
        // Found by id, not through the binding, so tv_login must exist in this layout.
        findViewById(R.id.tv_login).setOnClickListener(v -> {
            Intent intent = new Intent(context, LoginActivity.class);
            // The login screen reads the method from the "login_method" extra.
            intent.putExtra("login_method", loginMethod);
            context.startActivity(intent);
            dismiss();
        });
    }
}
