/*
 * Receives the share channel the user taps in InviteShareLayout.
 */
package com.ixvirex.mjpet.invite;

public interface InviteShareListener {
	void onChannelSelected(ShareChannel channel);
}
