/*
 * Resolves storage paths (app cache, external root, shared Android/data, app files folder, public
 * DCIM) and creates or deletes files and directories. getAppFilesPath picks a base folder, joins
 * the subfolder and calls ensureDirectoryByPath, and getStorageDirectory adds a trailing separator
 * to its result. createFileIfAbsent and deleteRecursive are static synchronized, so they share the
 * class lock and never overlap. Most lookups return "" when no path is found.
 */
package com.ixvirex.mjpet.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.HashMap;

public class StorageUtils {
    public static final String TAG = "u";

    /**
     * Returns true only when the path ends up as a directory: a null argument or an existing plain
     * file gives false, and a missing path gives the result of mkdirs().
     */
    public static boolean ensureDirectory(File dir) {
        if (dir == null) {
            return false;
        }
        if (dir.exists()) {
            return dir.isDirectory();
        }
        return dir.mkdirs();
    }

    public static boolean ensureDirectoryByPath(String path) {
        return ensureDirectory(toFile(path));
    }

    /**
     * Children are deleted before their parent because File.delete() fails on a non-empty
     * directory. Failed deletes are not reported.
     */
    public static synchronized void deleteRecursive(String directoryToBeDeleted) {
        File file = new File(directoryToBeDeleted);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be read; its children are then skipped.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child.getPath());
                }
            }
        }
        file.delete();
    }

    private static String absolutePathOf(File file) {
        if (file == null) {
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * Uses the external cache when external storage is mounted and the internal cache otherwise; a
     * null context gives "".
     */
    public static String getCacheDirectory(Context context) {
        if (context == null) {
            return "";
        }
        if (isExternalStorageMounted()) {
            return context.getApplicationContext().getExternalCacheDir().getAbsolutePath();
        }
        return context.getApplicationContext().getCacheDir().getAbsolutePath();
    }

    /**
     * Example: "/storage/root" becomes "/storage/root/Android/data"; an empty external path is
     * returned unchanged.
     */
    public static String getAndroidDataDirectory() {
        String externalStoragePath = getExternalStoragePath();
        if (externalStoragePath.trim().length() > 0) {
            externalStoragePath = externalStoragePath + File.separator + "Android" + File.separator + "data";
        }
        return externalStoragePath;
    }

    /**
     * "DCIM" selects the public DCIM folder only when WRITE_EXTERNAL_STORAGE is granted; otherwise
     * the result is null. Any other name goes through getAppFilesPath, so an empty base there
     * yields just the separator.
     */
    public static String getStorageDirectory(Context context, String saveFolder) {
        String appCacheFilePath = null;
        if ("DCIM".equals(saveFolder)) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File dcimPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                if (dcimPath != null) {
                    appCacheFilePath = dcimPath.getAbsolutePath() + File.separator;
                }
            }
        } else {
            appCacheFilePath = getAppFilesPath(context, saveFolder) + File.separator;
        }

        return appCacheFilePath;
    }

    /**
     * Holds only the "external_path" entry. Once filled it is reused, but the mount check still
     * runs first on every call.
     */
    private static HashMap<String, String> pathCache = new HashMap<>();

    public static String getExternalStoragePath() {
        String path;

        if (!isStorageAvailable()) {
            return "";
        }
        try {
            if (pathCache.containsKey("external_path")) {
                path = pathCache.get("external_path");
            } else {
                File externalFile = Environment.getExternalStorageDirectory();
                path = absolutePathOf(externalFile);
                pathCache.put("external_path", path);
            }

            return path;
        } catch (Exception e) {
            LogUtils.error("StorageUtils", e.getMessage());
        }
        return "";
    }

    /**
     * Missing parent folders are made first because createNewFile() fails without them. Any
     * failure is printed and the File is still returned, so callers must check exists().
     */
    public static synchronized File createFileIfAbsent(String filePath) {
        Log.d(TAG, " filePath:  " + filePath);
        File retObj = new File(filePath);
        try {
            if (!retObj.exists()) {
                String parentPath = retObj.getParent();
                if (parentPath != null) {
                    makeDirectory(parentPath);
                }
                retObj.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retObj;
    }

    public static File toFile(String filePath) {
        return new File(filePath);
    }

    /**
     * The base is the app's external files folder, or "" when that is null. When the shared
     * Android/data root is chosen below, it has no package sub-folder. A leading separator is not
     * doubled: "books" and "/books" both give base + "/books". An empty base is returned at once,
     * and no folder is created.
     */
    public static String getAppFilesPath(Context ct, String filePath) {
        String defaultFilePath = absolutePathOf(ct.getExternalFilesDir(null));
        // 仅在 SDK 30 以下且有写权限时使用外部存储的 Android/data 目录
        try {
            if (ContextCompat.checkSelfPermission(ct, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                defaultFilePath = getAndroidDataDirectory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(defaultFilePath)) {
            return defaultFilePath;
        }
        String retFilePath = defaultFilePath;
        if (!TextUtils.isEmpty(filePath)) {
            if (filePath.startsWith(File.separator)) {
                retFilePath = defaultFilePath + filePath;
            } else {
                retFilePath = defaultFilePath + File.separator + filePath;
            }
        }
        ensureDirectoryByPath(retFilePath);
        return retFilePath;
    }

    public static File makeDirectory(String filePath) {
        File retObj = new File(filePath);

        if (!retObj.exists()) {
            retObj.mkdirs();
        }
        return retObj;
    }

    /**
     * Unlike isExternalStorageMounted, an exception while reading the state counts as available.
     */
    private static boolean isStorageAvailable() {
        try {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }
}
