package com.ixvirex.mjpet.young.reader;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvirex.mjpet.databinding.ActivityYoungSetPwdBinding;
import com.ixvirex.mjpet.databinding.YoungForgetPwdBinding;
import com.ixvirex.mjpet.ui.activity.MainActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The young-mode password page (extra openType: 1 set the password on entering young mode, started
 * by YoungShowActivity; 2 leave young mode, 3 night lock, 4 usage lock, started by
 * YoungListActivity). openType 1 has the 4-digit password entered twice and stores it (prefs
 * YOUNG_PWD); the others take an entry that must match it. Then openType 2 turns young mode off
 * ("youngModelOff", back to MainActivity), and the others return result 101, which unlocks
 * YoungListActivity or lets YoungShowActivity open it. Back or cancel never lift a lock: the app
 * goes to the background.
 */
public class YoungSetPwdActivity extends AppCompatActivity {
    private static final int RESULT_UNLOCK = 101;
    private ActivityYoungSetPwdBinding binding;
    private int openType;
    private boolean setting;
    private String password;
    /** The first entry while a new password is being set, null before it. */
    private String firstEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYoungSetPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to 2, so an intent without openType acts as leaving young mode.
        openType = getIntent().getIntExtra("openType", 2);
        setting = openType == 1;
        // The stored password. Entries are compared with it only when not in setting mode.
        password = PrefsUtils.getInstance().getString("YOUNG_PWD");
        binding.backButton.setOnClickListener(v -> leave());
        binding.button2.setOnClickListener(v -> leave());
        binding.forgetPwdText.setOnClickListener(v -> showForgetPassword());
        binding.button.setOnClickListener(v -> confirm());
        // Only the lock types change this text; types 1 and 2 keep the layout's text.
        if (openType == 3) {
            binding.showText2.setText("夜间休息时段，输入密码后可继续使用");
        } else if (openType == 4) {
            binding.showText2.setText("已连续使用60分钟，输入密码后可继续使用");
        }
        showStep();
    }

    private void showStep() {
        // Empties the boxes on every step, so the second entry starts blank.
        binding.verificationCodeView.clear();
        binding.titleText.setText(setting ? "设置密码" : "输入密码");
        binding.showText1.setText(firstEntry == null ? "请输入4位数字密码" : "请再次输入密码");
        binding.forgetPwdText.setVisibility(setting ? View.GONE : View.VISIBLE);
        // The next-step label appears only on the first entry of a new password; every other step
        // confirms.
        binding.button.setText(setting && firstEntry == null ? "下一步" : "确定");
    }

    private void confirm() {
        String code = binding.verificationCodeView.getCode();
        // With fewer than four digits nothing is compared or stored.
        if (code.length() < 4) {
            Toast.makeText(this, "请输入4位数字密码", Toast.LENGTH_SHORT).show();
        } else if (!setting) {
            if (code.equals(password)) {
                done();
            } else {
                Toast.makeText(this, "密码错误", Toast.LENGTH_SHORT).show();
                // A wrong entry empties the boxes for another try. The number of attempts is not
                // limited.
                binding.verificationCodeView.clear();
            }
        } else if (firstEntry == null) {
            // The first entry is kept for comparison, and the screen moves to the second step.
            firstEntry = code;
            showStep();
        } else if (firstEntry.equals(code)) {
            // The password is stored only when both entries match.
            PrefsUtils.getInstance().putString("YOUNG_PWD", code);
            done();
        } else {
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            // On a mismatch both entries must be given again, starting from the first.
            firstEntry = null;
            showStep();
        }
    }

    private void done() {
        // Only openType 2 turns young mode off. The other types hand RESULT_UNLOCK back to the
        // activity that started this one.
        if (openType == 2) {
            EventBus.getDefault().post("youngModelOff");
            startActivity(new Intent(this, MainActivity.class));
        } else {
            setResult(RESULT_UNLOCK);
        }
        finish();
    }

    private void leave() {
        // The lock types send the task to the background instead of finishing, so the lock is
        // still shown when the app returns.
        if (openType == 3 || openType == 4) {
            moveTaskToBack(true);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default finish never lifts a lock.
        leave();
    }

    private void showForgetPassword() {
        YoungForgetPwdBinding forget = YoungForgetPwdBinding.inflate(getLayoutInflater());
        // A full-screen light theme, so the dialog covers the whole page.
        Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        dialog.setContentView(forget.getRoot());
        forget.backIcon.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
