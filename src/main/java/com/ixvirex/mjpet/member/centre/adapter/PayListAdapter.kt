/*
 * Binds a PayListBean to a simpler plan row that shows sub-name, name and hotBeanPrice. It uses
 * the same selected and unselected colors and drawables as PayDetailAdapter for the views the two
 * rows share.
 */
package com.ixvirex.mjpet.member.centre.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.member.centre.bean.PayListBean
import com.rlxs.android.reader.R

class PayListAdapter(layoutResId: Int) :
    BaseRecyclerAdapter<PayListBean, BaseViewHolder>(layoutResId) {
    protected override fun convert(helper: BaseViewHolder, item: PayListBean, position: Int) {
        helper.setText(R.id.tv_title1, item.paySubName)
        helper.setText(R.id.tv_title2, item.payName)
        // hotBeanPrice goes through toString with no currency sign or unit added here.
        helper.setText(R.id.tv_price, item.hotBeanPrice.toString())
        // Both branches set the same three colors and three drawables, so a recycled row always
        // gets a full restyle.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_title1, Color.parseColor("#A24E0F"))
            helper.setTextColor(R.id.tv_title2, Color.parseColor("#A24E0F"))
            helper.setTextColor(R.id.tv_price, Color.parseColor("#8D430B"))
            (helper.getView(R.id.iv_select) as ImageView)
                .setBackgroundResource(R.drawable.icon_pay_select_1)
            (helper.getView(R.id.iv_titlel) as ImageView)
                .setBackgroundResource(R.drawable.icon_vip_txt)
            (helper.getView(R.id.rl_item) as RelativeLayout)
                .setBackgroundResource(R.drawable.bg_pay_list_1)
        } else {
            helper.setTextColor(R.id.tv_title1, Color.parseColor("#767171"))
            helper.setTextColor(R.id.tv_title2, Color.parseColor("#767171"))
            helper.setTextColor(R.id.tv_price, Color.parseColor("#2C2C2C"))
            (helper.getView(R.id.iv_select) as ImageView)
                .setBackgroundResource(R.drawable.icon_pay_select)
            (helper.getView(R.id.iv_titlel) as ImageView)
                .setBackgroundResource(R.drawable.icon_vip_txt_g)
            (helper.getView(R.id.rl_item) as RelativeLayout)
                .setBackgroundResource(R.drawable.bg_pay_list)
        }
    }
}
