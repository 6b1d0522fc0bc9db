package com.ixvirex.mjpet.vm.items;

import android.view.View;

/**
 * A title row with an optional right text and icon (rightIconRes -1 means none) and two click
 * listeners.
 */
public class TitleItem {
    public String title;
    public String rightText;
    /**
     * -1 marks no icon; leave it at -1 to show the text only.
     */
    public int rightIconRes = -1;
    public View.OnClickListener clickListener;
    public View.OnClickListener extraClickListener;
}
