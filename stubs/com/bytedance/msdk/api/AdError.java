package com.bytedance.msdk.api;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.AdError} (the GroMore ad SDK is not served by the
 * registry): why an ad failed to load or show.
 */
public class AdError {

    /** The code the stand-ins report: no ad, as the ad SDK is not part of this build. */
    public static final int ERROR_CODE_NO_AD = -1;
    /** The message that goes with {@link #ERROR_CODE_NO_AD}. */
    public static final String MESSAGE_NO_AD = "no ad: the ad SDK is not part of this build";

    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
