package com.ixvirex.mjpet.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.ixvirex.mjpet.databinding.FeedbackActivityBinding;
import com.ixvirex.mjpet.databinding.FeedbackDialogBinding;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Feedback from the settings: the text (its length counted against the field's limit) and an
 * optional contact are sent with sendFeedback; an empty text is not sent. On success a dialog
 * thanks the user and the page closes.
 */
public class FeedbackActivity extends BaseTitleActivity {
    private static final String TAG = "FeedbackActivity";
    private static final int MAX_LENGTH = 200;

    private FeedbackActivityBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedbackActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("意见反馈");
        binding.feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.contentLength.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        binding.submitButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = binding.feedbackInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入反馈内容", Toast.LENGTH_SHORT);
            return;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("token", PrefsUtils.getInstance().getString("KEY_TOKEN"));
            root.put("content", content);
            root.put("contact", binding.contactInput.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), root.toString());
        binding.submitButton.setEnabled(false);
        disposables.add(ApiService.getInstance().sendFeedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    binding.submitButton.setEnabled(true);
                    if (value != null && value.status == 200) {
                        showThanks();
                    } else {
                        ToastUtils.showToast(this, value == null || TextUtils.isEmpty(value.message)
                                ? "提交失败" : value.message, Toast.LENGTH_SHORT);
                    }
                }, e -> {
                    Log.i(TAG, "sendFeedback onError e=" + e);
                    binding.submitButton.setEnabled(true);
                    ToastUtils.showToast(this, "提交失败，请检查网络", Toast.LENGTH_SHORT);
                }));
    }

    private void showThanks() {
        FeedbackDialogBinding dialogBinding = FeedbackDialogBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.dialogNoBg)
                .setView(dialogBinding.getRoot()).setCancelable(false).create();
        dialogBinding.ok.setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
