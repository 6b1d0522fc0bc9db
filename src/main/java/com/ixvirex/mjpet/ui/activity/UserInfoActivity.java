package com.ixvirex.mjpet.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixvirex.mjpet.databinding.DialogInputDateBinding;
import com.ixvirex.mjpet.databinding.DialogInputNameBinding;
import com.ixvirex.mjpet.databinding.DialogInputSexBinding;
import com.ixvirex.mjpet.databinding.UserInfoBinding;
import com.ixvirex.mjpet.model.bean.UserInfoBean;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.rlxs.android.reader.R;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's profile from KEY_USER_INFO: avatar, account, nickname, sex (1 male,
 * 2 female) and birthday. The last three are edited in dialogs and sent with updateUserInfo; on
 * success the stored profile is updated as well.
 */
public class UserInfoActivity extends BaseTitleActivity {
    private static final String TAG = "UserInfoActivity";

    private UserInfoBinding binding;
    private UserInfoBean userInfo;
    private AlertDialog dialog;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("个人资料");
        try {
            userInfo = new Gson().fromJson(PrefsUtils.getInstance().getString("KEY_USER_INFO"), UserInfoBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (userInfo == null || userInfo.getUser() == null) {
            ToastUtils.showToast(this, "请先登录", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        showUser();
        binding.clAccName.setOnClickListener(v -> showNameDialog());
        binding.clAccSex.setOnClickListener(v -> showSexDialog());
        binding.clAccBirthday.setOnClickListener(v -> showDateDialog());
    }

    private void showUser() {
        UserInfoBean.UserBean user = userInfo.getUser();
        if (!TextUtils.isEmpty(user.getPic())) {
            Glide.with(this).load(user.getPic())
                    .placeholder(R.drawable.personal_img_notlogged_normal_default)
                    .into(binding.avatarImage);
        }
        binding.account.setText(TextUtils.isEmpty(user.getPhone()) ? "ID " + user.getId() : user.getPhone());
        binding.name.setText(TextUtils.isEmpty(user.getNickname()) ? "未设置" : user.getNickname());
        binding.sex.setText(user.getSex() == 1 ? "男" : user.getSex() == 2 ? "女" : "未设置");
        binding.birth.setText(TextUtils.isEmpty(user.getBirthday()) ? "未设置" : user.getBirthday());
    }

    private void showDialog(View content) {
        dialog = new AlertDialog.Builder(this, R.style.dialogNoBg).setView(content).create();
        dialog.show();
    }

    private void showNameDialog() {
        DialogInputNameBinding nameBinding = DialogInputNameBinding.inflate(getLayoutInflater());
        nameBinding.inputName.setText(userInfo.getUser().getNickname());
        nameBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        nameBinding.ok.setOnClickListener(v -> {
            String name = nameBinding.inputName.getText() == null ? "" : nameBinding.inputName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(this, "请输入昵称", Toast.LENGTH_SHORT);
                return;
            }
            dialog.dismiss();
            update("nickname", name, () -> userInfo.getUser().setNickname(name));
        });
        showDialog(nameBinding.getRoot());
    }

    private void showSexDialog() {
        DialogInputSexBinding sexBinding = DialogInputSexBinding.inflate(getLayoutInflater());
        View.OnClickListener male = v -> {
            dialog.dismiss();
            update("sex", 1, () -> userInfo.getUser().setSex(1));
        };
        View.OnClickListener female = v -> {
            dialog.dismiss();
            update("sex", 2, () -> userInfo.getUser().setSex(2));
        };
        sexBinding.imgMale.setOnClickListener(male);
        sexBinding.sexMale.setOnClickListener(male);
        sexBinding.imgFemale.setOnClickListener(female);
        sexBinding.sexFemale.setOnClickListener(female);
        showDialog(sexBinding.getRoot());
    }

    private void showDateDialog() {
        DialogInputDateBinding dateBinding = DialogInputDateBinding.inflate(getLayoutInflater());
        dateBinding.date.setMaxDate(System.currentTimeMillis());
        dateBinding.cancel.setOnClickListener(v -> dialog.dismiss());
        dateBinding.ok.setOnClickListener(v -> {
            DatePicker picker = dateBinding.date;
            String birthday = String.format(Locale.US, "%04d-%02d-%02d",
                    picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
            dialog.dismiss();
            update("birthday", birthday, () -> userInfo.getUser().setBirthday(birthday));
        });
        showDialog(dateBinding.getRoot());
    }

    /**
     * Sends one changed field; on status 200 applies it to the stored profile and the views.
     */
    private void update(String key, Object value, Runnable apply) {
        JSONObject root = new JSONObject();
        try {
            root.put("token", PrefsUtils.getInstance().getString("KEY_TOKEN"));
            root.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), root.toString());
        disposables.add(ApiService.getInstance().updateUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.status == 200) {
                        apply.run();
                        PrefsUtils.getInstance().putString("KEY_USER_INFO", userInfo.toString());
                        showUser();
                        ToastUtils.showToast(this, "修改成功", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.showToast(this, result == null || TextUtils.isEmpty(result.message)
                                ? "修改失败" : result.message, Toast.LENGTH_SHORT);
                    }
                }, e -> {
                    Log.i(TAG, "updateUserInfo onError e=" + e);
                    ToastUtils.showToast(this, "修改失败，请检查网络", Toast.LENGTH_SHORT);
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
