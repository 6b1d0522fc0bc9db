package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvirex.mjpet.databinding.ActivityAboutBinding;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;

/**
 * "About us" from the settings: the app version and the links to the privacy policy and the user
 * service agreement.
 */
public class AboutActivity extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("关于我们");
        // getPackageInfo declares NameNotFoundException; if it is thrown, the layout's default
        // version text stays.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // An empty versionName keeps the layout text rather than showing a bare "版本号 v".
            if (!TextUtils.isEmpty(versionName)) {
                binding.tvVersion.setText("版本号 v" + versionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.readAboutPrivacy.setOnClickListener(v -> startActivity(new Intent(this, PrivacyPolicyActivity.class)));
        binding.readAboutUserPolicy.setOnClickListener(v -> startActivity(new Intent(this, TermsActivity.class)));
    }
}
