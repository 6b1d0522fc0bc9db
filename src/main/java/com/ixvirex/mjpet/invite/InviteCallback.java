/*
 * Callbacks that give an activity either invite text or a JSON result marking the invite as a
 * success or a failure.
 */
package com.ixvirex.mjpet.invite;

import android.app.Activity;

import org.json.JSONObject;

public interface InviteCallback {
	void onInviteText(Activity activity, String text);

	void onInviteSuccess(Activity activity, JSONObject jsonObj);
	
	void onInviteFailure(Activity activity, JSONObject jsonObj);
}
