package com.ixvirex.mjpet.ui.activity;

import android.os.Bundle;

import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.rlxs.android.reader.R;

/**
 * The privacy policy (《隐私政策》), a title bar over the scrolling text.
 */
public class PrivacyPolicyActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied.
        setContentView(getLayoutInflater().inflate(R.layout.activity_privacy_policy, null));
        setTitle(R.string.privacy_policy_title);
    }
}
