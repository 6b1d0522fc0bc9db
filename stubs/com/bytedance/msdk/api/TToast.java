package com.bytedance.msdk.api;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.TToast} (the GroMore ad SDK is not served by the
 * registry): a short toast.
 */
public final class TToast {

    private TToast() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
