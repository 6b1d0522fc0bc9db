/*
 * A RelativeLayout that inflates the invite share row into itself and acts as the click listener
 * for four channel views. Each tap is mapped from the view id to a ShareChannel (face, more, QQ or
 * Qzone) and forwarded to the InviteShareListener set through setShareListener. Clicks made before
 * a listener is set are dropped rather than queued. The WeChat channels are never emitted from
 * here.
 */
package com.ixvirex.mjpet.invite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvirex.mjpet.invite.InviteShareListener;
import com.ixvirex.mjpet.invite.ShareChannel;
import com.rlxs.android.reader.R;

public class InviteShareLayout extends RelativeLayout implements View.OnClickListener {

	InviteShareListener shareListener = null;

	public InviteShareLayout(Context context) {
		super(context);
		initViews(context);
	}

	public InviteShareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public InviteShareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * Every constructor calls this, so the layout's children exist as soon as the view is built.
	 * If a view id is missing from the layout, findViewById returns null. The resulting exception
	 * is caught, and any views not yet wired stay unclickable.
	 */
	private void initViews(Context context){
		inflate(context, R.layout.layout_invite_share, this);
		try {
			View vQQ = findViewById(R.id.share_activity_qq);
			View vMore = findViewById(R.id.share_activity_more);
			View vqZone = findViewById(R.id.share_activity_qzone);
			View vFace = findViewById(R.id.share_activity_face);
			vQQ.setOnClickListener(this);
			vMore.setOnClickListener(this);
			vqZone.setOnClickListener(this);
			vFace.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public InviteShareListener getShareListener() {
		return shareListener;
	}

	@Override
	public void onClick(View v) {
		// Only the four wired ids are matched; any other view id falls through and does nothing.
		switch (v.getId()) {
		case R.id.share_activity_face:
			if (shareListener != null) {
				shareListener.onChannelSelected(ShareChannel.SHARE_FACE);
			}
			break;
		case R.id.share_activity_more:
			if (shareListener != null) {
				shareListener.onChannelSelected(ShareChannel.SHARE_MORE);
			}
			break;
		case R.id.share_activity_qq:
			if (shareListener != null) {
				shareListener.onChannelSelected(ShareChannel.SHARE_QQ);
			}
			break;
		case R.id.share_activity_qzone:
			if (shareListener != null) {
				shareListener.onChannelSelected(ShareChannel.SHARE_QZONE);
			}
			break;
		}
	}

	/**
	 * Replaces any earlier listener; passing null makes later taps do nothing.
	 */
	public void setShareListener(InviteShareListener shareListener) {
		this.shareListener = shareListener;
	}

}
