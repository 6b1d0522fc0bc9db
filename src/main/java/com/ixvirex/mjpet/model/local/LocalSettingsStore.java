package com.ixvirex.mjpet.model.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Local feature switches, kept in the "local_settings" preferences. The invite entry is on unless
 * "invite_enabled" is stored as false.
 */
public class LocalSettingsStore {
    private static LocalSettingsStore instance;
    private final SharedPreferences prefs;

    private LocalSettingsStore(Context context) {
        prefs = context.getSharedPreferences("local_settings", Context.MODE_PRIVATE);
    }

    public static synchronized LocalSettingsStore getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context so the preferences outlive the caller.
            instance = new LocalSettingsStore(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isInviteEnabled() {
        // Defaults to true: on a fresh install, or with the key absent, the invite entry shows.
        return prefs.getBoolean("invite_enabled", true);
    }
}
