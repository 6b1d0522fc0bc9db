package com.fenvezo.polyunion.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Map;

/**
 * The permissions an app download ad's app asks for (NativeAd.CSJPermissionSkip): each permission
 * with what it is for, and a button that closes the list.
 */
public class PermissionDialog extends AlertDialog {

    public PermissionDialog(Context context, Map<String, String> permissions) {
        super(context);
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> permission : permissions.entrySet()) {
            // One line per permission, with name and purpose split by a full-width colon, in the
            // map's iteration order.
            text.append(permission.getKey()).append('：').append(permission.getValue()).append('\n');
        }
        setTitle("应用权限");
        // trim drops the newline after the last line; an empty map gives an empty message.
        setMessage(text.toString().trim());
        // With no listener, the button only closes the dialog.
        setButton(BUTTON_POSITIVE, "确定", (DialogInterface.OnClickListener) null);
    }
}
