/*
 * Resolves the "update_download" directory under the application's cache directory and creates it
 * on first use. A missing system cache directory only logs a warning.
 */
package com.ixvirex.mjpet.update;

import android.content.Context;
import android.util.Log;

import com.ixvirex.mjpet.MyApplication;

import java.io.File;

final class UpdateStorage {

    private static File getSystemCacheDir(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            Log.w("StorageUtils", "Can't define system cache directory! The app should be re-installed.");
        }
        return cacheDir;
    }

    public static File getDownloadDir() {
        File dir = new File(getSystemCacheDir(MyApplication.getInstance()), "update_download");
        if (!dir.exists()) {
            // The mkdir result is ignored, so the returned directory may not exist.
            dir.mkdir();
        }
        return dir;
    }
}
