package com.ixvirex.mjpet.ui.activity;

import android.os.Bundle;

import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.rlxs.android.reader.R;

/**
 * The user service agreement (《用户服务协议》), a title bar over the scrolling text.
 */
public class TermsActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so layout attributes on the root of activity_terms are not
        // applied.
        setContentView(getLayoutInflater().inflate(R.layout.activity_terms, null));
        setTitle(R.string.terms_title);
    }
}
