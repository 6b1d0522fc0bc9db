package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan one-click login SDK's init listener (not served by the registry), under the
 * obfuscated name {@code com.chuanglan.shanyan_sdk.listener.d} that the callers use.
 */
public interface d {

    /**
     * Reports the result of initialising: the SDK's code and its message.
     */
    void a(int code, String result);
}
