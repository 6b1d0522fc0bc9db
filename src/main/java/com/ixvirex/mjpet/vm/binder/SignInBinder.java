/*
 * Binds the daily sign-in row of the welfare list. Each bind first writes fixed texts, an empty
 * award and a default button. If the item carries a HotbeanRsp, it then shows the reward count and
 * chooses between a completed button and a sign-in button. The sign-in button records a click,
 * checks login through the view model, and then posts a JSON request with the token and a fixed
 * hotbeans_type. A status-200 reply shows a toast with the reward, and a normal end of the request
 * calls two toggles on the view model.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.WelfareAdvItemBinding;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.HotbeanRsp;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.vm.items.SignInItem;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.ItemViewBinder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignInBinder extends ItemViewBinder<SignInItem, SignInBinder.SignInViewHolder> {
    private static final String TAG = "h2";
    /**
     * Set by the constructor and then replaced by each onCreateViewHolder with the parent's
     * context; it is used for toasts and tracking.
     */
    private Context context;

    public SignInBinder(Context context, Fragment fragment){
        this.context = context;
        // Scoped to the fragment, so this binder shares the HotBeanViewModel with the fragment and
        // anything else that uses the same fragment.
        viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    private HotBeanViewModel viewModel;

    private void requestSignIn() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Uses whatever token the view model's LiveData holds at click time.
            jsonObject.put("token", viewModel.token.getValue());
            jsonObject.put("hotbeans_type",32);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MediaType MT = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(MT, jsonObject.toString());
        ApiService.getInstance().requestHotbeans(requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            // Any other status is ignored without a message.
            if (res.getStatus() == 200) {
                HotbeanRsp hotbeanRsp = res.data;
                Toast.makeText(context, "恭喜获得" + hotbeanRsp.hotbeansNum + "热豆！", Toast.LENGTH_SHORT).show();
            }
        }, err -> {
            Log.e(TAG, "err: " + Log.getStackTraceString(err));
        }, () -> {
            Log.e(TAG, "complete: ");
            viewModel.toggleHotbeanReward();
            viewModel.toggleSignInfo();
        });
    }

    static class SignInViewHolder extends RecyclerView.ViewHolder {
        WelfareAdvItemBinding binding;

        public SignInViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = WelfareAdvItemBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull SignInViewHolder viewHolder, @NonNull SignInItem item) {
        viewHolder.binding.subTitle.setText("今日签到");
        viewHolder.binding.icon.setImageResource(R.drawable.welfare_img_signin);
        viewHolder.binding.subTaskTitle.setText("每日签到，领取奖励");
        viewHolder.binding.subTaskDesc.setText("");
        viewHolder.binding.button.setText("去完成");
        viewHolder.binding.award.setText("");
        // Default listener for when the item has no HotbeanRsp: it tracks the click and checks
        // login but never sends a sign-in request.
        viewHolder.binding.button.setOnClickListener(v -> {
            ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_sign_start));
            if (!viewModel.checkLogin(1)) {
                return;
            }
        });

        HotbeanRsp hotbeanRsp = item.hotbeanRsp;
        if (hotbeanRsp != null) {
            Integer num = hotbeanRsp.hotbeansNum;
            // A missing count leaves the award text empty.
            viewHolder.binding.award.setText(num != null ? "" + num : "");
            Integer todayIsSign = hotbeanRsp.todayIsSign;
            // Both 1 and 0 count as completed; other values, or a missing todayIsSign, allow
            // signing in.
            if (todayIsSign != null && (todayIsSign == 1 || todayIsSign == 0)) {
                viewHolder.binding.button.setText("已完成");
                // The completed state only tracks the click and checks login; it sends no request.
                viewHolder.binding.button.setOnClickListener(v -> {
                    ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_sign_complete));
                    if (!viewModel.checkLogin(1)) {
                        return;
                    }
                });
            } else {
                viewHolder.binding.button.setText("去完成");
                viewHolder.binding.button.setOnClickListener(v -> {
                    ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_sign_start));
                    if (!viewModel.checkLogin(1)) {
                        return;
                    }
                    // Reached only when checkLogin(1) returns true.
                    requestSignIn();
                });
            }
        }

    }

    @NonNull
    @Override
    protected SignInViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Replaces the constructor's context with the context of the list being inflated into.
        context = viewGroup.getContext();
        return new SignInViewHolder(WelfareAdvItemBinding.inflate(LayoutInflater.from(context), viewGroup, false).getRoot());
    }
}
