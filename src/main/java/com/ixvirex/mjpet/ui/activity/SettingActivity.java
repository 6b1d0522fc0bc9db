package com.ixvirex.mjpet.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixvirex.mjpet.databinding.DialogCleanCacheBinding;
import com.ixvirex.mjpet.databinding.SettingBinding;
import com.ixvirex.mjpet.dialog.ConfirmDialog;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.ixvirex.mjpet.update.UpdateCheckTask;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StorageUtils;
import com.ixvirex.mjpet.utils.ThemeUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.ixvirex.mjpet.young.reader.YoungShowActivity;
import com.rlxs.android.reader.R;

import java.io.File;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: account, personal recommendation, reading preference, young mode, night mode,
 * automatic update check (prefs AUTO_UPDATE), cache size and cleaning, manual update check,
 * feedback, about, logout and account cancellation (the last two only while signed in).
 */
public class SettingActivity extends BaseTitleActivity {

    private SettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("设置");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The account may have changed on a page opened from here.
        int visibility = isLoggedIn() ? View.VISIBLE : View.GONE;
        binding.settingLoginOutTv.setVisibility(visibility);
        binding.settingLoginOffTv.setVisibility(visibility);
    }

    private boolean isLoggedIn() {
        return !TextUtils.isEmpty(PrefsUtils.getInstance().getString("KEY_TOKEN"));
    }

    private void initViews() {
        binding.readSettingAccount.setOnClickListener(v -> startActivity(new Intent(this,
                isLoggedIn() ? UserInfoActivity.class : LoginActivity.class)));
        binding.readSettingPersonal.setOnClickListener(v -> startActivity(new Intent(this, PersonalRecoActivity.class)));
        binding.readSettingPreference.setOnClickListener(v -> startActivity(new Intent(this, PreferenceActivity.class)));
        binding.readSettingYoungMode.setOnClickListener(v -> startActivity(new Intent(this, YoungShowActivity.class)));
        binding.readSettingFeedback.setOnClickListener(v -> startActivity(new Intent(this, FeedbackActivity.class)));
        binding.readSettingAbout.setOnClickListener(v -> startActivity(new Intent(this, AboutActivity.class)));
        binding.settingLoginOffTv.setOnClickListener(v -> startActivity(new Intent(this, LoginOffActivity.class)));

        binding.settingDayNightSwitch.setChecked(ThemeUtils.isDarkMode(this));
        binding.settingDayNightSwitch.setOnCheckedChangeListener((button, checked) ->
                AppCompatDelegate.setDefaultNightMode(checked
                        ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO));

        binding.settingAutoUpdateSwitch.setChecked(PrefsUtils.getInstance().getBoolean("AUTO_UPDATE", true));
        binding.settingAutoUpdateSwitch.setOnCheckedChangeListener((button, checked) ->
                PrefsUtils.getInstance().putBoolean("AUTO_UPDATE", checked));

        showCacheSize();
        binding.readSettingCleanMemory.setOnClickListener(v -> showCleanCacheDialog());

        String versionName = null;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(versionName)) {
            binding.readSettingVersion.setText("v" + versionName);
        }
        binding.readSettingUpdate.setOnClickListener(v -> {
            UpdateCheckTask task = new UpdateCheckTask(this, 1, false);
            task.setCallback(isUpToDate -> {
                if (isUpToDate) {
                    ToastUtils.showToast(this, "已是最新版本", Toast.LENGTH_SHORT);
                }
            });
            task.execute();
        });

        binding.settingLoginOutTv.setOnClickListener(v -> {
            ConfirmDialog confirmDialog = new ConfirmDialog(this, "确定退出登录？", "");
            confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    confirmDialog.dismiss();
                    clearSession();
                    finish();
                }

                @Override
                public void onCancel() {
                    confirmDialog.dismiss();
                }
            });
            confirmDialog.show();
        });
    }

    /**
     * Signs out locally the way MainActivity.logout does: the four session keys are emptied and
     * "loginOut" is posted.
     */
    static void clearSession() {
        PrefsUtils.getInstance().putString("KEY_TOKEN", "");
        PrefsUtils.getInstance().putString("KEY_USER_INFO", "");
        PrefsUtils.getInstance().putString("KEY_USER_ID", "");
        PrefsUtils.getInstance().putString("KEY_MEMBER_INFO", "");
        EventBus.getDefault().post("loginOut");
    }

    private File[] cacheDirs() {
        return new File[]{getCacheDir(), getExternalCacheDir()};
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private void showCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        binding.readSettingCacheSize.setText(String.format(Locale.US, "%.2fMB", size / 1024f / 1024f));
    }

    private void showCleanCacheDialog() {
        DialogCleanCacheBinding dialogBinding = DialogCleanCacheBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogNoBg)
                .setView(dialogBinding.getRoot()).create();
        dialogBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.ok.setOnClickListener(v -> {
            dialog.dismiss();
            for (File dir : cacheDirs()) {
                File[] children = dir == null ? null : dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        StorageUtils.deleteRecursive(child.getPath());
                    }
                }
            }
            showCacheSize();
            ToastUtils.showToast(this, "缓存已清除", Toast.LENGTH_SHORT);
        });
        dialog.show();
    }
}
