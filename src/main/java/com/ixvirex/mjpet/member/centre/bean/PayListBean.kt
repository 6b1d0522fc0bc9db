/*
 * Describes one membership purchase option for display, with titles, prices, a selection flag and
 * a vip type. The two filling constructors cover separate cases: one sets a hot-bean price and
 * leaves every money field at 0.0, the other sets the money prices and leaves hotBeanPrice at 0.
 */
package com.ixvirex.mjpet.member.centre.bean

class PayListBean {
    var paySubName: String = ""       // 副标题
    var payName: String = ""          // 主标题
    var payPrice: Double = 0.0        // 应付金额
    var oldPrice: Double = 0.0        // 原金额
    var firstPrice: Double = 0.0      // 首次体验价
    /**
     * Typed as Number rather than Double, so callers may pass either an Int or a Double.
     */
    var savePrice: Number = 0.0   // 省多少钱
    var isSelect: Boolean = false
    var vipType: Int = 0
    var hotBeanPrice: Long = 0L

    constructor()

    /**
     * @param hotBeanPrice 热豆价格
     */
    constructor(paySubName: String, payName: String, vipType: Int, hotBeanPrice: Long, isSelect: Boolean) {
        this.paySubName = paySubName
        this.payName = payName
        this.hotBeanPrice = hotBeanPrice
        this.isSelect = isSelect
        this.vipType = vipType
    }

    /**
     * @param firstPrice 首次体验价
     * @param payPrice   应付金额
     * @param oldPrice   原金额
     * @param savePrice  省多少钱
     */
    constructor(
        firstPrice: Double, paySubName: String, payName: String, vipType: Int,
        payPrice: Double, oldPrice: Double, savePrice: Number,
        isSelect: Boolean
    ) {
        this.paySubName = paySubName
        this.payName = payName
        this.payPrice = payPrice
        this.oldPrice = oldPrice
        this.firstPrice = firstPrice
        this.savePrice = savePrice
        this.isSelect = isSelect
        this.vipType = vipType
    }
}
