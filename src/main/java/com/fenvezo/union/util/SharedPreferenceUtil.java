/*
 * Wraps one private SharedPreferences file, named by sharedPrefsName, for reading and writing
 * strings, booleans, JSON arrays and timestamps. Each method opens the store afresh through the
 * given Context, and each writer commits synchronously. Two timestamp pairs work together:
 * saveCheckTime and saveClearVideoTime record the current time, and shouldCheckDownloadFile and
 * shouldClearVideoSource compare that time against a 7-day and a 3-day window. writeParam and
 * getParam must be called with the same isEncoder flag, because one Base64-encodes what the other
 * decodes.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

public class SharedPreferenceUtil {
    /**
     * Name of the preferences file that every method opens; changing it leaves values stored under
     * the old name unreachable.
     */
    static String sharedPrefsName = "default";

    public static void WriteJsonArray(Context context,String key,JSONArray jsonArray){
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = sharedPreferences.edit();
        localEditor.putString(key, jsonArray.toString());
        // commit writes synchronously, so the calling thread waits until the value is stored.
        localEditor.commit();
    }

    public static String getAuthority(Context paramContext) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // Returns an empty string until saveAuthority has stored a value.
        String authority = localSharedPreferences.getString("fenvezo_apk_authority", "");
        return authority;
    }

    public static boolean getBoolean(Context paramContext, String key) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // A key that was never written reads as false.
        boolean result = localSharedPreferences.getBoolean(key, false);
        return result;
    }

    public static JSONArray getJsonArray(Context paramContext, String key) {
        SharedPreferences sharedPreferences = paramContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        String jsonString = sharedPreferences.getString(key, "");
        // Starts as an empty array, so callers get an empty, non-null result when nothing is
        // stored or the stored text fails to parse.
        JSONArray array = new JSONArray();
        if (jsonString!="") {
            try {
                array = new JSONArray(jsonString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return array;
    }

    public static String getParam(Context paramContext, String key,boolean isEncoder) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        String str = localSharedPreferences.getString(key, "");
        // When isEncoder is true, the stored text is treated as Base64 written by writeParam with
        // the same flag, and the bytes are turned back into text with the platform default
        // charset. A missing key decodes to an empty string.
        if (isEncoder)
            str = new String(Base64.decode(str,Base64.DEFAULT));
        return str;
    }

    public static void saveAuthority(Context context, String authority) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("fenvezo_apk_authority", authority);
        editor.commit();
    }

    /**
     * Synchronized on the class together with the other timestamp methods, so a save and a check
     * never interleave; stores wall-clock milliseconds.
     */
    static synchronized public void saveCheckTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("fenvezoSdk_file_check", System.currentTimeMillis());
        editor.commit();
    }

    static synchronized public void saveClearVideoTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("fenvezo_last_videos_cleartime", System.currentTimeMillis());
        editor.commit();
    }

    public static synchronized boolean shouldCheckDownloadFile(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        long lastTime = sharedPreferences.getLong("fenvezoSdk_file_check", 0l);
        long currentTime = System.currentTimeMillis();
        // True on first use, when no time was saved and the key reads 0, or once more than
        // 604,800,000 ms (7 × 86400 × 1000) have passed. The long literal on the last factor makes
        // that final multiplication long.
        if (lastTime == 0 || (currentTime - lastTime) > 7 * 86400 * 1000l) {
            return true;
        } else
            return false;
    }

    static synchronized public boolean shouldClearVideoSource(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        // A missing timestamp defaults to 0, so the difference equals the current epoch time and
        // the check returns true on first use.
        long lastTime = sharedPreferences.getLong("fenvezo_last_videos_cleartime", 0);
        long currentTime = System.currentTimeMillis();
        // The window is 3 × 86400 × 1000 = 259,200,000 ms, which is three days.
        if ((currentTime - lastTime) > 3 * 86400 * 1000l)
            return true;
        else
            return false;

    }

    public static void writeBoolean(Context paramContext, String key, boolean paramBoolean) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        localEditor.putBoolean(key, paramBoolean);
        localEditor.commit();
    }

    public static void writeParam(Context paramContext, String key, String paramString,boolean isEncoder) {
        SharedPreferences localSharedPreferences = paramContext.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor localEditor = localSharedPreferences.edit();
        // Encodes the bytes from the platform default charset, matching the decoding in getParam;
        // Base64.DEFAULT may insert line breaks in long output, and decode accepts them.
        if (isEncoder)
            paramString = new String(Base64.encode(paramString.getBytes(),Base64.DEFAULT));
        localEditor.putString(key, paramString);
        localEditor.commit();
    }
}
