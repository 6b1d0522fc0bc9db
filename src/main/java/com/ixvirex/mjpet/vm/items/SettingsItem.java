package com.ixvirex.mjpet.vm.items;

/**
 * The reading statistics row of the mine tab; token is the login token it was built with.
 */
public class SettingsItem {
    /**
     * Stored as given; a null token is kept without checks.
     */
    public String token;

    public SettingsItem(String token) {
        this.token = token;
    }
}
