package com.reader.sdk.core.context;

import android.content.Context;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the reader banner's application context (not in the tree): the host's, see
 * host.bridge.core.api.NovelRuntime.
 */
public class AppContext {
    public static Context get() {
        return NovelRuntime.getAppContext();
    }
}
