package com.chuanglan.shanyan_sdk.listener;

/**
 * Stand-in for the Shanyan one-click login SDK's phone-number pre-fetch listener (not served by the
 * registry), under the obfuscated name {@code com.chuanglan.shanyan_sdk.listener.c} that the callers use.
 */
public interface c {

    /**
     * Reports the result of the pre-fetch: the SDK's code and a JSON text with {@code innerCode} and
     * {@code innerDesc}.
     */
    void a(int code, String result);
}
