package com.ixvirex.mjpet.invite;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ixvirex.mjpet.invite.view.InviteShareLayout;
import com.ixvirex.mjpet.ui.activity.WebActivity;
import com.rlxs.android.reader.R;

/**
 * The invite-friends page (extras "url", "title", "forceTitle"). The title bar shows "title"
 * unless "forceTitle" lets the page's titles replace it. The page reaches the app through the
 * JavaScript object "invite": shareImage(image, text) offers the share channels for an http or
 * data:image picture, saveImage(image) saves it to the album (both through InviteShareHelper).
 */
public class InviteWebActivity extends WebActivity {

    private InviteShareLayout shareLayout;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_web;
    }

    @Override
    protected void setupWebView(WebView webView) {
        super.setupWebView(webView);
        // Kept as the share title for later shares. It may be null when the extra is absent.
        title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the title bar as it is.
        if (!TextUtils.isEmpty(title)) {
            showTitle(title);
        }
        // Found before the bridge is added, because calls from the page use this panel.
        shareLayout = findViewById(R.id.invite_share_layout);
        // The page calls window.invite.*. Only the methods marked @JavascriptInterface can be
        // reached.
        webView.addJavascriptInterface(new InviteBridge(), "invite");
    }

    private void showShareChannels(String image, String text) {
        // Set again on each share so the chosen channel uses this call's image and text.
        shareLayout.setShareListener(channel -> {
            shareLayout.setVisibility(View.GONE);
            InviteShareHelper.shareInviteContent(this, image, true, text, title, channel);
        });
        shareLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open share panel first, before leaving the page.
        if (shareLayout.getVisibility() == View.VISIBLE) {
            shareLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called by the page on the WebView's own thread; the work moves to the UI thread.
     */
    public class InviteBridge {

        @JavascriptInterface
        public void shareImage(String image, String text) {
            // Bridge calls arrive off the UI thread, and views may only be touched on the UI
            // thread.
            runOnUiThread(() -> showShareChannels(image, text));
        }

        @JavascriptInterface
        public void saveImage(String image) {
            runOnUiThread(() -> InviteShareHelper.shareInvite(InviteWebActivity.this, image, false, null, null));
        }
    }
}
