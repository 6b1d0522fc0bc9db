package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.c;
import com.chuanglan.shanyan_sdk.listener.d;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Shanyan one-click login manager (not served by the registry; sign-in goes through the
 * carrier's servers), under the obfuscated name {@code com.chuanglan.shanyan_sdk.a_2} that the callers
 * use. It reaches no network: initialising, pre-fetching the phone number and signing in all report
 * failure (code {@value #CODE_FAILED}), so the app falls back to its other ways of signing in.
 */
public class a_2 {

    /** The SDK's result code for a failed call; success would be 1022. */
    public static final int CODE_FAILED = 1023;

    private static final a_2 INSTANCE = new a_2();

    private boolean debug;

    private a_2() {
    }

    /**
     * The single instance.
     */
    public static a_2 b() {
        return INSTANCE;
    }

    /**
     * Switches the SDK's debug logging.
     */
    public void i(boolean debug) {
        // The flag is only stored and nothing here reads it, so unlike the SDK's switch it turns
        // no logging on.
        this.debug = debug;
    }

    /**
     * Initialises with the app id; reports failure, as one-click login is not available here.
     */
    public void e(Context context, String appId, d listener) {
        listener.a(CODE_FAILED, failure("one-click login is not available"));
    }

    /**
     * Pre-fetches the phone number; reports failure with an {@code innerCode} other than 1022.
     */
    public void c(c listener) {
        listener.a(CODE_FAILED, failure("phone number pre-fetch is not available"));
    }

    /**
     * Opens the one-click authorisation page; reports failure to the listener, as one-click login is
     * not available here (success would be 1000 with the carrier token in the JSON result).
     */
    public void openLoginAuth(Context context, c listener) {
        listener.a(CODE_FAILED, failure("one-click login is not available"));
    }

    private static String failure(String desc) {
        JSONObject json = new JSONObject();
        try {
            json.put("innerCode", CODE_FAILED);
            json.put("innerDesc", desc);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
