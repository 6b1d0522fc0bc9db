/*
 * Shows a list of membership exchange options and opens the chosen one through PayViewModel.
 * onCreate reads the stored token and member info, then builds the list and loads it with the
 * member's is_experience flag. The loaded list starts with its first entry selected, and
 * selectedIndex tracks the selected row across clicks. Pressing the pay button sends the selected
 * entry's vipType with the token. When vipOpened reports true, a dialog is shown and an event is
 * posted, and closing the dialog ends the activity.
 */
package com.ixvirex.mjpet.member.centre

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.databinding.ActivityMemberPayListBinding
import com.ixvirex.mjpet.dialog.OpenVipDialog
import com.ixvirex.mjpet.member.centre.adapter.PayListAdapter
import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean
import com.ixvirex.mjpet.member.centre.bean.PayListBean
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.google.gson.Gson
import com.rlxs.android.reader.R
import org.greenrobot.eventbus.EventBus

class MemberExchangeListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMemberPayListBinding

    private lateinit var viewModel: PayViewModel

    private lateinit var adapter: PayListAdapter
    private var memberInfo: MemberInfoBean? = null
    /**
     * Passed to loadVipList; stays 0 unless the stored member info parses and is non-null.
     */
    private var isExperience: Int = 0

    private lateinit var token: String

    private lateinit var openVipDialog: OpenVipDialog

    /**
     * Position of the only row whose isSelect is true; starts at 0 to match onPayListLoaded
     * marking the first entry.
     */
    var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding = ActivityMemberPayListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(PayViewModel::class.java)
        token = PrefsUtils.getInstance().getString("KEY_TOKEN")

        try {
            val memberInfoStr = PrefsUtils.getInstance().getString("KEY_MEMBER_INFO")
            memberInfo = Gson().fromJson(memberInfoStr, MemberInfoBean::class.java)
            memberInfo?.let {
                isExperience = it.is_experience
            }
        } catch (e: Exception) {
            // 解析失败时保持默认值0
        }

        initViews()
        loadPayList()
    }

    private fun loadPayList() {
        // The request is started before the observer is attached; LiveData hands the latest value
        // to an observer once it becomes active.
        viewModel.loadVipList(isExperience)
        viewModel.vipList.observe(this, Observer { list ->
            onPayListLoaded(list)
        })
    }

    private fun onPayListLoaded(list: List<PayListBean>) {
        // Keeps the list consistent with selectedIndex's starting value of 0.
        list[0].isSelect = true
        adapter.setList(list)
    }

    private fun initViews() {
        binding.tvTitle.text = "兑换会员"
        binding.ivBack.setOnClickListener(this::onBackClick)

        adapter = PayListAdapter(R.layout.item_change_list)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        adapter.setOnItemClickListener(this::onItemClick)

        binding.tvToPay.setOnClickListener(this::onPayClick)
        viewModel.vipOpened.observe(this, Observer { isVipOpen ->
            onVipStateChanged(isVipOpen)
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Clicking the selected row does nothing. Otherwise, with 0 selected and row 2 clicked, row 2
     * flips to true, row 0 flips to false, and selectedIndex becomes 2.
     */
    private fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        if (position == selectedIndex) {
            return
        }

        // Toggle the clicked item and the previously selected item
        (this.adapter.data[position] as PayListBean).isSelect =
            !(this.adapter.data[position] as PayListBean).isSelect
        this.adapter.notifyItemChanged(position)

        (this.adapter.data[selectedIndex] as PayListBean).isSelect =
            !(this.adapter.data[selectedIndex] as PayListBean).isSelect
        this.adapter.notifyItemChanged(selectedIndex)
        selectedIndex = position
    }

    private fun onPayClick(view: View) {
        // Reads whichever row selectedIndex points at, which is the first row until the user picks
        // another.
        val seletcedPay = adapter.data[selectedIndex] as PayListBean
        viewModel.openVip(token, seletcedPay.vipType)
    }

    private fun onVipStateChanged(isVipOpen: Boolean) {
        // A false value is ignored, so the dialog only appears after a successful open.
        if (isVipOpen) {
            showOpenVipDialog()
        }
    }

    private fun showOpenVipDialog() {
        val listener = View.OnClickListener { v -> this.onOpenVipDialogClick(v) }
        openVipDialog = OpenVipDialog(this, listener)
        openVipDialog.show()
        // Posts a plain String on the default bus so String subscribers elsewhere can react to the
        // new membership.
        EventBus.getDefault().post("vipIsOpen")
    }

    private fun onOpenVipDialogClick(v: View) {
        // Dismisses the dialog before finishing so it is not left attached to the closing
        // activity.
        openVipDialog.dismiss()
        finish()
    }
}
