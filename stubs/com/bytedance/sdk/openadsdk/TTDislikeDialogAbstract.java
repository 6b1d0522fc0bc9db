package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for Pangle's base of a custom dislike dialog (the Pangle ad SDK can't be had and is not
 * rebuilt): a dialog that names the ids of its reason lists.
 */
public abstract class TTDislikeDialogAbstract extends Dialog {

    public TTDislikeDialogAbstract(Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract int[] getTTDislikeListViewIds();
}
