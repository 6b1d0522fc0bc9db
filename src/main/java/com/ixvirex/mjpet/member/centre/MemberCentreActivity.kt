package com.ixvirex.mjpet.member.centre

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixvirex.mjpet.databinding.ActivityMemberCentreBinding
import com.ixvirex.mjpet.dialog.ToLoginDialog
import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean
import com.ixvirex.mjpet.model.bean.LoginMethod
import com.ixvirex.mjpet.model.bean.UserInfoBean
import com.ixvirex.mjpet.utils.DateUtils2
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.rlxs.android.reader.R

/**
 * Member centre: the user's avatar and name with the VIP state from KEY_MEMBER_INFO, the way on
 * to buying (MemberPayListActivity, one-off plans) and the purchase records (PayRecordListActivity,
 * or the login dialog when signed out). The header is refreshed on every resume.
 */
class MemberCentreActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMemberCentreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is white to match the page.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding = ActivityMemberCentreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ivBack.setOnClickListener { finish() }
        binding.tvToPay.setOnClickListener {
            val intent = Intent(this, MemberPayListActivity::class.java)
            // type 0 asks for the one-off plans.
            intent.putExtra("type", 0)
            startActivity(intent)
        }
        binding.tvBuyRecord.setOnClickListener {
            // An empty token means signed out. The records need a login, so the login dialog opens
            // with LoginMethod.VIP.
            if (PrefsUtils.getInstance().getString("KEY_TOKEN").isEmpty()) {
                ToLoginDialog(this, LoginMethod.VIP).show()
            } else {
                startActivity(Intent(this, PayRecordListActivity::class.java))
            }
        }
    }

    /**
     * Runs on every resume, so a login or purchase made on another screen shows on return.
     */
    override fun onResume() {
        super.onResume()
        showMember()
    }

    private fun showMember() {
        // The signed-out texts are set first, so the early return and the catch both leave a whole
        // header.
        binding.tvName.text = "未登录"
        binding.ivPhoto.setImageResource(R.drawable.personal_img_notlogged_normal_default)
        binding.tvTip.text = "开通会员，畅享特权"
        binding.tvToPay.text = "立即开通"
        // Signed out: the default texts stay.
        if (PrefsUtils.getInstance().getString("KEY_TOKEN").isEmpty()) {
            return
        }
        // Unreadable cached JSON leaves the signed-out texts in place.
        try {
            // A missing or empty stored string makes fromJson return null. ?. then gives null, not
            // a crash.
            val user = Gson().fromJson(PrefsUtils.getInstance().getString("KEY_USER_INFO"),
                UserInfoBean::class.java)?.user
            if (user != null) {
                binding.tvName.text = user.nickname
                // With no picture the default avatar stays. It also shows as the placeholder while
                // the picture loads.
                if (!user.pic.isNullOrEmpty()) {
                    Glide.with(this).load(user.pic)
                        .placeholder(R.drawable.personal_img_notlogged_normal_default)
                        .into(binding.ivPhoto)
                }
            }
            val member = Gson().fromJson(PrefsUtils.getInstance().getString("KEY_MEMBER_INFO"),
                MemberInfoBean::class.java)
            // Only is_vip above 0 switches to the expiry date and the renew text.
            if (member != null && member.is_vip > 0) {
                binding.tvTip.text = "会员有效期至 " + DateUtils2.formatDay(member.vip_expire)
                binding.tvToPay.text = "立即续费"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
