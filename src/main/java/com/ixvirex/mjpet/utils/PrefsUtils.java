package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvirex.mjpet.MyApplication;

/**
 * The app's key-value store over one SharedPreferences file. getString gives "" for an absent key.
 * getInstance() and getDefault() return the same store.
 */
public class PrefsUtils {
    private static final String AD_SLOT_CONFIG = "AD_SLOT_CONFIG";
    private static PrefsUtils instance;
    private final SharedPreferences prefs;

    private PrefsUtils(Context context) {
        prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static synchronized PrefsUtils getInstance() {
        if (instance == null) {
            instance = new PrefsUtils(MyApplication.getInstance());
        }
        return instance;
    }

    public static PrefsUtils getDefault() {
        return getInstance();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    /**
     * The cached ad slot config string, "" until the server sent one.
     */
    public String getAdSlotConfig() {
        return getString(AD_SLOT_CONFIG);
    }

    public void saveAdSlotConfig(String config) {
        putString(AD_SLOT_CONFIG, config);
    }
}
