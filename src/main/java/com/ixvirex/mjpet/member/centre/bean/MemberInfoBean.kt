/*
 * Holds a member's profile and VIP state; toString renders it as Gson JSON, which
 * RecoBooksViewModel stores in preferences.
 */
package com.ixvirex.mjpet.member.centre.bean

import com.google.gson.Gson

class MemberInfoBean {
    var is_experience = 0  // 是否是体验会员
    var is_vip = 0         // 是否是会员
    var sex = 0            // 性别
    var vip_expire = 0L    // 会员过期时间
    var nickname = ""      // 昵称
    var pic = ""           // 头像

    override fun toString(): String =
        Gson().toJson(this)
}
