package com.ixvirex.mjpet.young.reader;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvirex.mjpet.databinding.ActivityYoungShowBinding;

/**
 * The young-mode intro from the settings. Its button has a password set first (YoungSetPwdActivity,
 * openType 1, which answers 101 once it is stored), then opens the young-mode list; leaving young
 * mode later asks for that password.
 */
public class YoungShowActivity extends AppCompatActivity {
    /**
     * Request code for the password screen; onActivityResult acts only on this code.
     */
    private static final int REQUEST_SET_PASSWORD = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYoungShowBinding binding = ActivityYoungShowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvBtn.setOnClickListener(v -> startActivityForResult(
                new Intent(this, YoungSetPwdActivity.class).putExtra("openType", 1), REQUEST_SET_PASSWORD));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a stored password (result 101 for this request) opens the young-mode list. Back or
        // any other result leaves this screen as it is.
        if (requestCode == REQUEST_SET_PASSWORD && resultCode == 101) {
            startActivity(new Intent(this, YoungListActivity.class));
            // Finished so that back from the list does not return to this intro.
            finish();
        }
    }
}
