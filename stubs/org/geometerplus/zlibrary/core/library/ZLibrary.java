package org.geometerplus.zlibrary.core.library;

import android.content.res.Configuration;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the reader engine's library settings (the engine is not in the tree; the callers use
 * the obfuscated name d): the screen orientation, "landscape" or "portrait".
 */
public class ZLibrary {
    private static final ZLibrary INSTANCE = new ZLibrary();

    public static class OrientationOption {
        public String d() {
            return NovelRuntime.getAppContext().getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
        }
    }

    private final OrientationOption orientation = new OrientationOption();

    public static ZLibrary Instance() {
        return INSTANCE;
    }

    public OrientationOption getOrientationOption() {
        return orientation;
    }
}
