/*
 * Binds one PayListBean to a plan row. The row shows the price, a struck-through old price with a
 * ¥ sign, the saving, and an optional first-open price. Colors and drawables switch between a
 * selected and an unselected palette. Every property is set in both branches of each condition, so
 * a recycled row never keeps the previous item's look.
 */
package com.ixvirex.mjpet.member.centre.adapter

import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.member.centre.bean.PayListBean
import com.rlxs.android.reader.R

class PayDetailAdapter(layoutResId: Int) :
    BaseRecyclerAdapter<PayListBean, BaseViewHolder>(layoutResId) {
    protected override fun convert(helper: BaseViewHolder, item: PayListBean, position: Int) {
        helper.setText(R.id.tv_title2, item.payName)
        helper.setText(R.id.tv_price, item.payPrice.toString())
        helper.setText(R.id.tv_old_price, "¥" +item.oldPrice.toString())
        helper.setText(R.id.tv_save_price, "¥" +item.savePrice.toString())
        // Only visibility is set for tv_title1; its text is never assigned here, so it shows
        // whatever the layout gives it.
        if (item.paySubName.isEmpty()){
            helper.setVisible(R.id.tv_title1,false)
        }else{
            helper.setVisible(R.id.tv_title1,true)
        }
        (helper.getView(R.id.tv_old_price) as TextView).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        (helper.getView(R.id.tv_old_price) as TextView).getPaint().setAntiAlias(true)
        // Shown only for a positive firstPrice. For example, 5.50 renders as "首开¥5.5元", since the
        // number goes through toString.
        if (item.firstPrice > 0.0){
            helper.setText(R.id.tv_first_price, "首开¥" +item.firstPrice.toString() + "元")
            helper.setVisible(R.id.tv_first_price,true)
        }else{
            helper.setVisible(R.id.tv_first_price,false)
        }
        // Selected palette; the same view ids in PayListAdapter use the same colors and drawables.
        if (item.isSelect) {
            helper.setTextColor(R.id.tv_title1, Color.parseColor("#A24E0F"))
            helper.setTextColor(R.id.tv_title2, Color.parseColor("#A24E0F"))
            helper.setTextColor(R.id.tv_unit, Color.parseColor("#8D430B"))
            helper.setTextColor(R.id.tv_price, Color.parseColor("#8D430B"))
            helper.setTextColor(R.id.tv_old_price, Color.parseColor("#D17937"))
            helper.setTextColor(R.id.tv_save_price, Color.parseColor("#8D430B"))
            (helper.getView(R.id.iv_select) as ImageView)
                .setBackgroundResource(R.drawable.icon_pay_select_1)
            (helper.getView(R.id.iv_titlel) as ImageView)
                .setBackgroundResource(R.drawable.icon_vip_txt)
            (helper.getView(R.id.rl_item) as RelativeLayout)
                .setBackgroundResource(R.drawable.bg_pay_list_1)
        } else {
            // Unselected palette, which restores every view the selected branch changed.
            helper.setTextColor(R.id.tv_title1, Color.parseColor("#767171"))
            helper.setTextColor(R.id.tv_title2, Color.parseColor("#767171"))
            helper.setTextColor(R.id.tv_unit, Color.parseColor("#2C2C2C"))
            helper.setTextColor(R.id.tv_price, Color.parseColor("#2C2C2C"))
            helper.setTextColor(R.id.tv_old_price, Color.parseColor("#B08152"))
            helper.setTextColor(R.id.tv_save_price, Color.parseColor("#B08152"))
            (helper.getView(R.id.iv_select) as ImageView)
                .setBackgroundResource(R.drawable.icon_pay_select)
            (helper.getView(R.id.iv_titlel) as ImageView)
                .setBackgroundResource(R.drawable.icon_vip_txt_g)
            (helper.getView(R.id.rl_item) as RelativeLayout)
                .setBackgroundResource(R.drawable.bg_pay_list)
        }
    }
}
