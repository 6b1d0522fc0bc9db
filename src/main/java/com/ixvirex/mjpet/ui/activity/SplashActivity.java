package com.ixvirex.mjpet.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ixvirex.mjpet.utils.LaunchStateManager;
import com.rlxs.android.reader.R;

/**
 * The launcher. While the privacy prompt is due it hosts PrivacyFragment, whose "next" button
 * comes back to goToMainActivity; otherwise it goes straight on to MainActivity. It stays under
 * MainActivity, which finishes it through instance once it is shown.
 */
public class SplashActivity extends FragmentActivity {

    public static Activity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // instance is set before the possible start of MainActivity below, so MainActivity can
        // always reach this screen to finish it.
        instance = this;
        setContentView(R.layout.activity_splash);
        // When no prompt is due, MainActivity starts at once and this activity is not finished
        // here.
        if (!LaunchStateManager.getInstance().shouldShowPrivacy(this)) {
            goToMainActivity();
        } else if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.splash_container, new PrivacyFragment())
                    .commit();
        }
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer SplashActivity may already have taken instance, so only a reference to this one
        // is cleared.
        if (instance == this) {
            instance = null;
        }
    }
}
