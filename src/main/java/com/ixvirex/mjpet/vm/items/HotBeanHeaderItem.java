package com.ixvirex.mjpet.vm.items;

import android.view.View;

/**
 * The welfare header: the hot-bean balance, its value in money and the listener of its buttons.
 */
public class HotBeanHeaderItem {
    public int hotbeans;
    /**
     * Kept as the text given. It is not computed from hotbeans here.
     */
    public String money;
    public View.OnClickListener clickListener;

    public HotBeanHeaderItem(int hotbeans, String money, View.OnClickListener clickListener) {
        this.hotbeans = hotbeans;
        this.money = money;
        this.clickListener = clickListener;
    }
}
