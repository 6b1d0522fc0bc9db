package com.ixvirex.mjpet.utils;

/**
 * Remembers whether the one-click login pre-fetch of the phone number succeeded.
 */
public class PreLoginManager {
    private static final PreLoginManager INSTANCE = new PreLoginManager();
    private volatile boolean preLoginSuccess;

    public static PreLoginManager getInstance() {
        return INSTANCE;
    }

    public boolean isPreLoginSuccess() {
        return preLoginSuccess;
    }

    public void setPreLoginSuccess(boolean preLoginSuccess) {
        this.preLoginSuccess = preLoginSuccess;
    }
}
