/*
 * Shows the membership price plans, lets the user pick one, and pays for it through Alipay. Cached
 * member info is read in onCreate before initViews and observeViewModel, because both use it to
 * choose the title, the list to load and the button wording. selectedPosition indexes adapter.data
 * and is shared by the row click handler, updatePayButtonText, onOpenVipClick and submitOrder. The
 * buy button in SelectPayDialog asks PayViewModel for an order. The orderInfo observer passes the
 * order to startAliPay, which runs the payment on a worker thread and sends the result to
 * payHandler on the main thread.
 */
package com.ixvirex.mjpet.member.centre

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.ixvirex.mjpet.analytics.ClickTracker
import com.ixvirex.mjpet.databinding.ActivityMemberPayListBinding
import com.ixvirex.mjpet.dialog.SelectPayDialog
import com.ixvirex.mjpet.dialog.ToLoginDialog
import com.ixvirex.mjpet.member.centre.adapter.PayDetailAdapter
import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean
import com.ixvirex.mjpet.member.centre.bean.PayListBean
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.ixvirex.mjpet.utils.ToastUtils
import com.google.gson.Gson
import com.rlxs.android.reader.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MemberPayListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMemberPayListBinding
    private lateinit var adapter: PayDetailAdapter
    private lateinit var viewModel: PayViewModel
    /**
     * Index in adapter.data of the highlighted plan. It starts at 0 to match the first row, which
     * the continuousList observer marks as selected.
     */
    private var selectedPosition: Int = 0
    /**
     * Read from the intent extra "type". A value of 0 loads the price list; any other value loads
     * the continuous list and adds a footer.
     */
    private var payType: Int = 0
    private lateinit var payDialog: SelectPayDialog
    private var memberInfo: MemberInfoBean? = null
    /**
     * Taken from the cached member info and passed to loadPriceList. It stays 0 when nothing is
     * cached or parsing fails.
     */
    private var experienceFlag: Int = 0
    private lateinit var token: String
    /**
     * Submit gate: true lets onBuyClick send an order. It is set back to true 1500 ms after each
     * accepted tap.
     */
    private var requesting: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding = ActivityMemberPayListBinding.inflate(layoutInflater)
        EventBus.getDefault().register(this)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(PayViewModel::class.java)
        // A missing or malformed cache entry is swallowed, so memberInfo stays null and
        // experienceFlag stays 0.
        try {
            val memberInfoStr = PrefsUtils.getInstance().getString("KEY_MEMBER_INFO")
            if (memberInfoStr.isNotEmpty()) {
                memberInfo = Gson().fromJson(memberInfoStr, MemberInfoBean::class.java)
                experienceFlag = memberInfo!!.is_experience
            }
        } catch (_: Exception) {
        }
        initViews()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MemberInfoBean) {
        memberInfo = event
        // For a non-zero is_experience, the first row is removed and the row that moves into index
        // 0 is selected. For example, [exp, year, quarter, month] becomes [year, quarter, month]
        // with year highlighted.
        if (event.is_experience != 0) {
            adapter.remove(0)
            (adapter.data[0] as PayListBean).isSelect = true
            adapter.notifyItemChanged(0)
            updatePayButtonText()
        }
    }

    override fun onStart() {
        super.onStart()
        // Read on every start, so a token saved while another screen was in front is seen when the
        // user comes back.
        token = PrefsUtils.getInstance().getString("KEY_TOKEN")
    }

    private fun initViews() {
        payType = intent.getIntExtra("type", 0)
        binding.tvBuyRecord.visibility = View.VISIBLE
        binding.ivBack.setOnClickListener { finish() }
        binding.tvBuyRecord.setOnClickListener { onRecordClick() }
        binding.tvToPay.setOnClickListener { onOpenVipClick() }
        adapter = PayDetailAdapter(R.layout.item_pay_list)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter

        if (payType == 0) {
            binding.tvTitle.text = "开通会员"
            // A member with is_vip above 0 sees the renew title instead of the open title.
            if (memberInfo?.is_vip ?: 0 > 0) binding.tvTitle.text = "续费会员"
        } else {
            binding.tvTitle.text = "续费会员"
            val footerView = layoutInflater.inflate(R.layout.foot_pay_list, null)
            adapter.addFooterView(footerView)
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (position == selectedPosition) return@setOnItemClickListener
            // Positions 0 to 3 map to tracking names, and any later position sends an empty name.
            val eventName = when (position) {
                0 -> getString(R.string.vip_open_exper)
                1 -> getString(R.string.vip_open_year)
                2 -> getString(R.string.vip_open_quarter)
                3 -> getString(R.string.vip_open_month)
                else -> ""
            }
            ClickTracker.trackVipEnterClick(applicationContext, eventName)
            // Toggle the clicked item on and the previously selected item off
            (adapter.data[position] as PayListBean).isSelect = !(adapter.data[position] as PayListBean).isSelect
            adapter.notifyItemChanged(position)
            (adapter.data[selectedPosition] as PayListBean).isSelect = !(adapter.data[selectedPosition] as PayListBean).isSelect
            adapter.notifyItemChanged(selectedPosition)
            selectedPosition = position
            updatePayButtonText()
        }
    }

    private fun observeViewModel() {
        // The load starts before the observers attach. LiveData still delivers the latest value
        // once the observer is active.
        if (payType == 0) viewModel.loadPriceList(experienceFlag) else viewModel.loadContinuousList()
        viewModel.continuousList.observe(this) { list ->
            (list[0] as PayListBean).isSelect = true
            adapter.setNewData(list)
            updatePayButtonText()
        }
        viewModel.orderInfo.observe(this) { orderInfo ->
            if (orderInfo.isNotEmpty()) startAliPay(orderInfo)
        }
    }

    private fun startAliPay(orderInfo: String) {
        // payV2 blocks until Alipay returns, so it runs on a new thread, and its result map
        // travels to payHandler as msg.obj.
        val runnable = Runnable {
            val alipay = PayTask(this)
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            Log.e("--", "AliPayResult: $result")
            val msg = Message()
            msg.what = 1
            msg.obj = result
            payHandler.sendMessage(msg)
        }
        Thread(runnable).start()
    }

    // Alipay result status: "9000" is success, "6001" is cancelled by the user
    @SuppressLint("HandlerLeak")
    private val payHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val payResult = PayResult(msg.obj as Map<String?, String?>)
            payResult.getResult()
            val resultStatus = payResult.getResultStatus()
            // On success the dialog is closed, "vipIsOpen" is posted on EventBus, and the screen
            // finishes. Every other status only tracks and shows a toast.
            if (resultStatus.equals("9000")) {
                ClickTracker.trackVipEnterClick(applicationContext, getString(R.string.vip_open_sucess))
                ToastUtils.showToast(this@MemberPayListActivity, "支付成功！", 0)
                payDialog.dismiss()
                EventBus.getDefault().post("vipIsOpen")
                finish()
            } else if (resultStatus.equals("6001")) {
                ClickTracker.trackVipEnterClick(applicationContext, getString(R.string.vip_dialog_close))
                ToastUtils.showToast(this@MemberPayListActivity, "支付已取消！", 0)
            } else {
                ClickTracker.trackVipEnterClick(applicationContext, getString(R.string.vip_dialog_close))
                ToastUtils.showToast(this@MemberPayListActivity, "支付失败 $resultStatus", 0)
            }
        }
    }

    private fun onBuyClick(view: View) {
        ClickTracker.trackVipEnterClick(applicationContext, getString(R.string.vip_dialog_buy))
        // Debounces taps. For example, taps at 0 ms and 800 ms send one order and show the wait
        // toast; a tap at 1600 ms is accepted again.
        if (requesting) {
            requesting = false
            submitOrder()
            Handler().postDelayed({ requesting = true }, 1500)
        } else {
            ToastUtils.showToast(this, "正在请求，请稍后", 0)
        }
    }

    private fun onRecordClick() {
        // An empty token means the user is not logged in, so a login dialog replaces the record
        // screen.
        if (token.isEmpty()) {
            ClickTracker.trackVipEnterClick(applicationContext, getString(R.string.login_dialog))
            ToLoginDialog(this, 4).show()
        } else {
            ClickTracker.trackVipEnterClick(applicationContext, getString(R.string.vip_purchase_record))
            val intent = Intent(this, PayRecordListActivity::class.java)
            startActivity(intent)
        }
    }

    private fun onOpenVipClick() {
        ClickTracker.trackVipEnterClick(this, getString(R.string.vip_open_buy))
        if (token.isEmpty()) {
            ToLoginDialog(this).show()
        } else {
            // The dialog's buy button routes to onBuyClick, which submits the order for the row
            // selected when the dialog opened.
            val clickListener = View.OnClickListener { onBuyClick(it) }
            val bean = adapter.data[selectedPosition] as PayListBean
            // payDialog is assigned only here, and submitOrder and payHandler read it afterwards.
            payDialog = SelectPayDialog(this, bean, clickListener)
            payDialog.show()
        }
    }

    private fun submitOrder() {
        // Only a non-zero type reported by the dialog creates an order. Name, vipType and price
        // all come from the selected plan.
        if (payDialog.getType() != 0) {
            val payName = (adapter.data[selectedPosition] as PayListBean).payName
            val payMethod = (adapter.data[selectedPosition] as PayListBean).vipType
            val payPrice = (adapter.data[selectedPosition] as PayListBean).payPrice
            viewModel.createOrder(token, payName, payMethod, payPrice)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePayButtonText() {
        // The suffix depends on payType and VIP state. For example, a price of 30 for a VIP with
        // payType 0 gives "30元 立即续费", and any non-zero payType gives "30元 立即购买".
        if (payType == 0) {
            if (memberInfo?.is_vip ?: 0 > 0) {
                binding.tvToPay.text = (adapter.data[selectedPosition] as PayListBean).payPrice
                    .toString() + "元 立即续费"
            } else {
                binding.tvToPay.text = (adapter.data[selectedPosition] as PayListBean).payPrice
                    .toString() + "元 立即开通"
            }
        } else {
            binding.tvToPay.text = (adapter.data[selectedPosition] as PayListBean).payPrice
                .toString() + "元 立即购买"
        }
    }
}
