package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng Push's {@code com.umeng.message.PushAgent}. The registry serves the real SDK, but it
 * needs Umeng's push servers, so this plain stand-in is used: it registers nothing and reaches no network.
 */
public class PushAgent {

    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    /**
     * The single instance.
     */
    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Marks an app start for push statistics; there is no push service here, so nothing is sent.
     */
    public void onAppStart() {
    }
}
