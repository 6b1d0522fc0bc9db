package com.ixvirex.mjpet.vm.items;

/**
 * The menu row of the mine tab; inviteEnabled tells whether the invite entry is on.
 */
public class InviteItem {
    /**
     * Set by the constructor; the field stays public and writable.
     */
    public boolean inviteEnabled;

    public InviteItem(boolean inviteEnabled) {
        this.inviteEnabled = inviteEnabled;
    }
}
