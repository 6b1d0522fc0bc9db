package com.ixvirex.mjpet.dialog;

import android.content.Context;

/**
 * Shows a message under the layout's own title, with confirm and cancel.
 */
public class MessageDialog extends ConfirmDialog {

    public MessageDialog(Context context, String message) {
        // No title is passed, so the title comes from the layout.
        super(context, null, message);
    }

    public void setDialogListener(DialogListener listener) {
        // A DialogListener is a ConfirmListener, so it is passed on as is. A later call replaces
        // it.
        setConfirmListener(listener);
    }

    public interface DialogListener extends ConfirmDialog.ConfirmListener {
    }
}
