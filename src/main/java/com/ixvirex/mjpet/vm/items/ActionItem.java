package com.ixvirex.mjpet.vm.items;

/**
 * The hot-bean row of the mine tab; token is the login token it was built with.
 */
public class ActionItem {
    /**
     * Stored as given; a null token is kept without checks.
     */
    public String token;

    public ActionItem(String token) {
        this.token = token;
    }
}
