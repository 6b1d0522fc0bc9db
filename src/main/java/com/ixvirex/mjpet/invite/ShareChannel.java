/*
 * Share targets that flow from InviteShareLayout to the share helper.
 */
package com.ixvirex.mjpet.invite;

import java.io.Serializable;

public enum ShareChannel implements Serializable{
	SHARE_WECHAT(0),
	SHARE_WECHAT_PYQ(1),
	SHARE_FACE(2),
	SHARE_QQ(3),
	SHARE_QZONE(4),
	SHARE_MORE(5);

	ShareChannel(int index) {
	}
}
