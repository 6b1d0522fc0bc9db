package com.ixvirex.mjpet.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ixvirex.mjpet.databinding.ActivityLoginOffBinding;
import com.ixvirex.mjpet.dialog.ConfirmDialog;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Account cancellation from the settings: after a confirmation the account is cancelled with
 * cancelAccount, and on status 200 the local session is cleared as on logout.
 */
public class LoginOffActivity extends BaseTitleActivity {
    private static final String TAG = "LoginOffActivity";

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginOffBinding binding = ActivityLoginOffBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("注销账号");
        binding.loginOffTv.setOnClickListener(v -> {
            ConfirmDialog dialog = new ConfirmDialog(this, "确定注销账号？", binding.loginOffTip.getText().toString());
            dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    cancelAccount();
                }

                @Override
                public void onCancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
    }

    private void cancelAccount() {
        JSONObject root = new JSONObject();
        try {
            root.put("token", PrefsUtils.getInstance().getString("KEY_TOKEN"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), root.toString());
        disposables.add(ApiService.getInstance().cancelAccount(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value != null && value.status == 200) {
                        SettingActivity.clearSession();
                        ToastUtils.showToast(this, "账号已注销", Toast.LENGTH_SHORT);
                        finish();
                    } else {
                        ToastUtils.showToast(this, value == null || TextUtils.isEmpty(value.message)
                                ? "注销失败" : value.message, Toast.LENGTH_SHORT);
                    }
                }, e -> {
                    Log.i(TAG, "cancelAccount onError e=" + e);
                    ToastUtils.showToast(this, "注销失败，请检查网络", Toast.LENGTH_SHORT);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
