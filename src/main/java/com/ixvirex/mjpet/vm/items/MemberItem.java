package com.ixvirex.mjpet.vm.items;

/**
 * The VIP card row of the mine tab.
 */
public class MemberItem {
    /**
     * Set by the constructor; the field stays public and writable.
     */
    public boolean isVip;

    public MemberItem(boolean isVip) {
        this.isVip = isVip;
    }
}
