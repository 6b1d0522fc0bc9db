package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.chuanglan.shanyan_sdk.a_2;
import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.databinding.ActivityLoginBinding;
import com.ixvirex.mjpet.model.bean.LoginMethod;
import com.ixvirex.mjpet.model.bean.UserInfoBean;
import com.ixvirex.mjpet.model.bean.packages.UserInfoPackage;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.view.DebouncedClickListener;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.PreLoginManager;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.net.URLDecoder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign-in: phone number and SMS code through ApiService, QQ and WeChat through their SDKs, and
 * one-click login when MainActivity's phone-number pre-fetch succeeded. A successful sign-in
 * stores the session under KEY_TOKEN, KEY_USER_INFO (the UserInfoBean JSON) and KEY_USER_ID,
 * posts "login" ("loginInvite" too for LoginMethod.INVITE_FRIEND) and finishes.
 */
public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";
    /** Shanyan's result code for a successful one-click authorisation. */
    private static final int ONE_KEY_SUCCESS = 1000;

    private ActivityLoginBinding binding;
    private int loginMethod;
    private CountDownTimer smsTimer;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginMethod = getIntent().getIntExtra(LoginMethod.Method, LoginMethod.DEFAULT);
        initViews();
        if (PreLoginManager.getInstance().isPreLoginSuccess()) {
            openOneKeyLogin();
        }
        loginByWechatCode(getIntent());
    }

    /**
     * WXEntryActivity hands WeChat's authorisation code back here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loginByWechatCode(intent);
    }

    private void initViews() {
        setPrivacyLinks();
        binding.inputSmsValidBtn.setOnClickListener(v -> sendSmsCode());
        binding.loginBtn.setOnClickListener(new DebouncedClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {
                loginByPhone();
            }
        });
        binding.loginQq.setOnClickListener(v -> loginByQq());
        binding.loginWechat.setOnClickListener(v -> loginByWechat());
    }

    /**
     * Makes 《用户服务协议》 and 《隐私政策》 in the agreement line open their pages.
     */
    private void setPrivacyLinks() {
        String text = binding.loginPrivacy.getText().toString();
        SpannableString span = new SpannableString(text);
        addLink(span, text, "《用户服务协议》", TermsActivity.class);
        addLink(span, text, "《隐私政策》", PrivacyPolicyActivity.class);
        binding.loginPrivacy.setText(span);
        binding.loginPrivacy.setHighlightColor(Color.TRANSPARENT);
        binding.loginPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addLink(SpannableString span, String text, String title, Class<?> page) {
        int idx = text.indexOf(title);
        if (idx < 0) {
            return;
        }
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, page));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#FE373C"));
                ds.setUnderlineText(false);
            }
        }, idx, idx + title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private boolean checkAgreement() {
        if (!binding.agreementCheck.isChecked()) {
            ToastUtils.showToast(this, "请先阅读并同意《用户服务协议》和《隐私政策》", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    private String getPhone() {
        return binding.inputPhone.getText() == null ? "" : binding.inputPhone.getText().toString().trim();
    }

    private static RequestBody jsonBody(JSONObject root) {
        return RequestBody.create(MediaType.parse("application/json"), root.toString());
    }

    private void sendSmsCode() {
        String phone = getPhone();
        if (phone.length() != 11) {
            ToastUtils.showToast(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("phone", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.inputSmsValidBtn.setEnabled(false);
        disposables.add(ApiService.getInstance().sendSmsCode(jsonBody(root))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value != null && value.status == 200) {
                        ToastUtils.showToast(this, "验证码已发送", Toast.LENGTH_SHORT);
                        startSmsCountdown();
                    } else {
                        binding.inputSmsValidBtn.setEnabled(true);
                        showFailure(value == null ? null : value.message, "验证码发送失败");
                    }
                }, e -> {
                    Log.i(TAG, "sendSmsCode onError e=" + e);
                    binding.inputSmsValidBtn.setEnabled(true);
                    ToastUtils.showToast(this, "验证码发送失败，请检查网络", Toast.LENGTH_SHORT);
                }));
    }

    /**
     * The code can be asked for again after 60 seconds.
     */
    private void startSmsCountdown() {
        smsTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.inputSmsValidBtn.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                binding.inputSmsValidBtn.setText("获取验证码");
                binding.inputSmsValidBtn.setEnabled(true);
            }
        }.start();
    }

    private void loginByPhone() {
        if (!checkAgreement()) {
            return;
        }
        String phone = getPhone();
        String code = binding.inputSms.getText() == null ? "" : binding.inputSms.getText().toString().trim();
        if (phone.length() != 11) {
            ToastUtils.showToast(this, "请输入正确的手机号", Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入验证码", Toast.LENGTH_SHORT);
            return;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("phone", phone);
            root.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        login(ApiService.getInstance().loginByPhone(jsonBody(root)));
    }

    private void loginByQq() {
        if (!checkAgreement()) {
            return;
        }
        Tencent tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext(),
                getPackageName() + ".fileprovider");
        if (tencent == null || !tencent.isQQInstalled(this)) {
            ToastUtils.showToast(this, "您还未安装QQ客户端", Toast.LENGTH_SHORT);
            return;
        }
        tencent.login(this, "all", new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject json = (JSONObject) response;
                JSONObject root = new JSONObject();
                try {
                    root.put("openid", json.optString("openid"));
                    root.put("access_token", json.optString("access_token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                login(ApiService.getInstance().loginByQq(jsonBody(root)));
            }

            @Override
            public void onError(UiError error) {
                ToastUtils.showToast(LoginActivity.this, "QQ登录失败：" + error.errorMessage, Toast.LENGTH_SHORT);
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast(LoginActivity.this, "已取消QQ登录", Toast.LENGTH_SHORT);
            }

            @Override
            public void onWarning(int code) {
            }
        });
    }

    /**
     * Asks WeChat for an authorisation code; WeChat answers to the app's WXEntryActivity, which
     * hands the code back (loginByWechatCode).
     */
    private void loginByWechat() {
        if (!checkAgreement()) {
            return;
        }
        IWXAPI api = MyApplication.wxApi;
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.showToast(this, "您还未安装微信客户端", Toast.LENGTH_SHORT);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        if (!api.sendReq(req)) {
            ToastUtils.showToast(this, "微信登录失败", Toast.LENGTH_SHORT);
        }
    }

    private void loginByWechatCode(Intent intent) {
        String code = intent.getStringExtra("wechat_code");
        if (TextUtils.isEmpty(code)) {
            return;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        login(ApiService.getInstance().loginByWechat(jsonBody(root)));
    }

    /**
     * Opens the carrier's one-click page; on success its token is exchanged for a session.
     */
    private void openOneKeyLogin() {
        a_2.b().openLoginAuth(getApplicationContext(), (code, result) -> {
            Log.i(TAG, "one-click login: code=" + code + " result=" + result);
            if (code == ONE_KEY_SUCCESS) {
                JSONObject root = new JSONObject();
                try {
                    root.put("token", new JSONObject(result).optString("token"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                login(ApiService.getInstance().loginOneKey(jsonBody(root)));
            }
        });
    }

    private void login(Single<UserInfoPackage> request) {
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value != null && value.getStatus() == 200 && value.getData() != null
                            && value.getData().getUser() != null) {
                        onLoginSuccess(value.getData());
                    } else {
                        showFailure(value == null ? null : value.getMessage(), "登录失败");
                    }
                }, e -> {
                    Log.i(TAG, "login onError e=" + e);
                    ToastUtils.showToast(this, "登录失败，请检查网络", Toast.LENGTH_SHORT);
                }));
    }

    private void showFailure(String message, String fallback) {
        ToastUtils.showToast(this, TextUtils.isEmpty(message) ? fallback : message, Toast.LENGTH_SHORT);
    }

    /**
     * Stores the session the way HotBeanViewModel.fetchUserInfo stores the profile (nickname
     * URL-decoded) and tells the other screens.
     */
    private void onLoginSuccess(UserInfoBean info) {
        UserInfoBean.UserBean user = info.getUser();
        try {
            if (user.getNickname() != null) {
                user.setNickname(URLDecoder.decode(user.getNickname(), "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PrefsUtils.getInstance().putString("KEY_TOKEN", info.getToken());
        PrefsUtils.getInstance().putString("KEY_USER_INFO", info.toString());
        PrefsUtils.getInstance().putString("KEY_USER_ID", String.valueOf(user.getId()));
        ToastUtils.showToast(this, "登录成功", Toast.LENGTH_SHORT);
        EventBus.getDefault().post("login");
        if (loginMethod == LoginMethod.INVITE_FRIEND) {
            EventBus.getDefault().post("loginInvite");
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
        if (smsTimer != null) {
            smsTimer.cancel();
        }
    }
}
