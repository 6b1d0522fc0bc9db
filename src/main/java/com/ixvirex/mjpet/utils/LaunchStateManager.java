package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Launch state kept in the "launch_state" preferences: whether the privacy policy still has to be
 * shown (until it is accepted with type 0) and whether this is the first launch.
 */
public class LaunchStateManager {
    private static final String FILE = "launch_state";
    private static final String KEY_POLICY_SHOW_TYPE = "policy_show_type";
    private static final String KEY_FIRST_IN = "first_in";
    private static final LaunchStateManager INSTANCE = new LaunchStateManager();

    public static LaunchStateManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public boolean shouldShowPrivacy(Context context) {
        return prefs(context).getInt(KEY_POLICY_SHOW_TYPE, 1) != 0;
    }

    public void setPolicyShowType(Context context, int type) {
        prefs(context).edit().putInt(KEY_POLICY_SHOW_TYPE, type).apply();
    }

    public boolean isFirstIn(Context context) {
        return prefs(context).getBoolean(KEY_FIRST_IN, true);
    }

    public void setFirstIn(Context context) {
        prefs(context).edit().putBoolean(KEY_FIRST_IN, false).apply();
    }
}
