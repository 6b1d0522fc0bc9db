package com.ixvirex.mjpet.dialog;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.ixvirex.mjpet.databinding.SelectPayDialogBinding;
import com.ixvirex.mjpet.member.centre.bean.PayListBean;
import com.rlxs.android.reader.R;

/**
 * Shows the plan's price and lets the user pick WeChat (type 1, picked at first, as the layout
 * shows) or Alipay (type 2); the pay button runs the given listener.
 */
public class SelectPayDialog extends AppCompatDialog {
    private final SelectPayDialogBinding binding;
    /**
     * Starts at WeChat to match the layout's first pick. Keep the two in step.
     */
    private int type = 1;

    public SelectPayDialog(Context context, PayListBean plan, View.OnClickListener onBuy) {
        super(context, R.style.dialog);
        binding = SelectPayDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The price gets the 元 suffix; for example, a price of 30 shows "30元".
        binding.priceText.setText(plan.getPayPrice() + "元");
        binding.wxLayout.setOnClickListener(v -> select(1));
        binding.zfbLayout.setOnClickListener(v -> select(2));
        // The pay button does not dismiss the dialog. The listener reads getType() to learn the
        // channel.
        binding.toPayText.setOnClickListener(onBuy);
    }

    /**
     * The picked pay channel: 1 WeChat, 2 Alipay.
     */
    public int getType() {
        return type;
    }

    private void select(int type) {
        this.type = type;
        // Exactly one of the two icons shows the picked state.
        binding.select1Icon.setImageResource(type == 1 ? R.drawable.icon_pay_select_1 : R.drawable.icon_pay_select);
        binding.select2Icon.setImageResource(type == 2 ? R.drawable.icon_pay_select_1 : R.drawable.icon_pay_select);
    }
}
