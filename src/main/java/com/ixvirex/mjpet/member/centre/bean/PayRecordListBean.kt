/*
 * Holds one payment record: the order, the amounts, the vip type, and the begin, end and pay
 * timestamps.
 */
package com.ixvirex.mjpet.member.centre.bean

class PayRecordListBean {
    var order_id = ""      // 订单号
    var gold: Number = 0   // 金币数量
    var money: Number = 0  // 金额
    var give_money: Number = 0  // 赠送金额
    var vip_type = 0       // 会员类型
    var begin_ts = 0L      // 开始时间
    var end_ts = 0L        // 结束时间
    var pay_ts = 0L        // 支付时间
    var pay_type = 0       // 支付类型

    constructor()

    /**
     * @param vip_type 会员类型
     */
    constructor(
        order_id: String, vip_type: Int, gold: Number, begin_ts: Long,
        end_ts: Long, pay_ts: Long, pay_type: Int
    ) {
        // This constructor never sets money or give_money, so both stay at 0 unless assigned
        // later.
        this.order_id = order_id
        this.vip_type = vip_type
        this.gold = gold
        this.begin_ts = begin_ts
        this.end_ts = end_ts
        this.pay_ts = pay_ts
        this.pay_type = pay_type
    }
}
