package org.geometerplus.fbreader;

import java.io.File;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the reader engine's paths (the engine is not in the tree): its cache folder is under the
 * application's cache folder.
 */
public class Paths {
    public static String cacheDirectory() {
        return new File(NovelRuntime.getAppContext().getCacheDir(), "novel").getPath();
    }

    public static String getFileName(String dir, String name) {
        return new File(dir, name).getPath();
    }
}
