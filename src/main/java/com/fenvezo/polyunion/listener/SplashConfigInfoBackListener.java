/*
 * Receives the splash configuration as a JSON object, or an error string.
 */
package com.fenvezo.polyunion.listener;

import org.json.JSONObject;

public interface SplashConfigInfoBackListener {
    abstract void onInfoBack(JSONObject info);
    abstract void onError(String error);
}
