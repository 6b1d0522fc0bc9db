package com.ixvirex.mjpet.push;

import android.app.Application;

import com.umeng.message.PushAgent;

/**
 * Push set-up after privacy consent: creates the push agent for the application.
 */
public class PushHelper {

    public static void init(Application application) {
        // Called for its side effect; the returned agent is not kept.
        PushAgent.getInstance(application);
    }
}
