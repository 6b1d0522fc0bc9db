/*
 * Binds one payment record to a row. It formats three timestamps, then picks price text, payment
 * label and order-id visibility from pay_type, and the plan label from vip_type. The vip_type
 * codes 1 to 4 map to the same labels that PayViewModel.loadVipList pairs with those numbers.
 */
package com.ixvirex.mjpet.member.centre.adapter

import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.member.centre.bean.PayRecordListBean
import com.ixvirex.mjpet.utils.DateUtils2
import com.rlxs.android.reader.R

class PayRecordAdapter(layoutResId: Int) :
    BaseRecyclerAdapter<PayRecordListBean, BaseViewHolder>(layoutResId) {
    protected override fun convert(helper: BaseViewHolder, item: PayRecordListBean, position: Int) {
        // Begin, end and pay times are all formatted the same way by DateUtils2.formatMinute.
        helper.setText(R.id.tv_begin_time, DateUtils2.formatMinute(item.begin_ts))
        helper.setText(R.id.tv_end_time, DateUtils2.formatMinute(item.end_ts))
        helper.setText(R.id.tv_pay_time, DateUtils2.formatMinute(item.pay_ts))
        helper.setText(R.id.tv_pay_id, item.order_id)
        // Types 1 and 2 show gold as a ¥ amount and show the order id. Type 3 shows gold followed
        // by the bean unit and hides the id. Any other value leaves all four views as they were.
        if (item.pay_type == 1){
            helper.setText(R.id.tv_price,"¥" + item.gold)
            helper.setText(R.id.tv_pay_type,"支付宝")
            helper.setVisible(R.id.tv_pay_id_title,true)
            helper.setVisible(R.id.tv_pay_id,true)
        }else if(item.pay_type == 2){
            helper.setText(R.id.tv_price,"¥" + item.gold)
            helper.setText(R.id.tv_pay_type,"微信")
            helper.setVisible(R.id.tv_pay_id_title,true)
            helper.setVisible(R.id.tv_pay_id,true)
        }else if (item.pay_type == 3){
            helper.setText(R.id.tv_price,item.gold.toString() + "热豆")
            helper.setText(R.id.tv_pay_type,"热豆兑换")
            helper.setVisible(R.id.tv_pay_id_title,false)
            helper.setVisible(R.id.tv_pay_id,false)
        }
        // The extra title is visible only for vip_type 1, the three-day entry.
        if (item.vip_type == 1){
            helper.setVisible(R.id.tv_title1,true)
        }else{
            helper.setVisible(R.id.tv_title1,false)
        }
        // A vip_type outside 1 to 4 matches no branch, so tv_title2 is left unchanged.
        when (item.vip_type) {
            1          -> helper.setText(R.id.tv_title2, "会员（3天）")
            2          -> helper.setText(R.id.tv_title2, "月卡")
            3          -> helper.setText(R.id.tv_title2, "季卡")
            4          -> helper.setText(R.id.tv_title2, "年卡")
        }
    }
}
