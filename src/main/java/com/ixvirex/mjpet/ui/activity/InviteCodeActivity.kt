/*
 * Shows an invite-code entry screen with a live countdown of the time left to enter a code, and
 * submits the code with device identifiers through InviteViewModel. onCreate reads a DateInterval
 * from the intent into hours, minutes and seconds, then setupListeners wires the buttons, the
 * scroll-driven status bar colour and the result observer, and schedules the first countdown tick.
 * Each tick runs decrementCountdown, which redraws the label and schedules the next tick until
 * time runs out and running becomes false. submitInviteCode checks running before sending, and an
 * accepted result posts a StatusEvent with status 200 and closes the screen.
 */
package com.ixvirex.mjpet.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.ixvirex.mjpet.analytics.ClickTracker
import com.ixvirex.mjpet.databinding.InviteCodeBinding
import com.ixvirex.mjpet.model.InviteViewModel
import com.ixvirex.mjpet.model.bean.DateInterval
import com.ixvirex.mjpet.utils.DeviceIdUtils
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.rlxs.android.reader.R
import com.ixvirex.mjpet.ui.activity.WelfareTaskFragment.StatusEvent
import org.greenrobot.eventbus.EventBus

class InviteCodeActivity : AppCompatActivity() {
    private lateinit var mBinding: InviteCodeBinding
    private lateinit var viewModel: InviteViewModel

    private var interval : DateInterval? = null
    private var seconds : Long = 0
    private var minutes : Long = 0
    private var hours : Long = 0
    /**
     * Starts true and is only cleared when the countdown passes zero; after that, submitInviteCode
     * refuses to send.
     */
    private var running: Boolean = true

    private val tag = InviteCodeActivity::class.java.simpleName
    /**
     * A Handler built without a Looper uses the looper of the constructing thread, so ticks run on
     * the main thread; message what 1 is the only tick.
     */
    private val countdownHandler = object : Handler() {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // Dropping any queued tick before decrementing keeps a single tick pending, so
                    // the countdown cannot speed up.
                    removeMessages(1)
                    decrementCountdown()
                }
            }
        }
    }

    /**
     * Borrows like clock subtraction, so 1:00:00 becomes 0:59:59. When hours would go below zero,
     * all fields are pinned to 0, running is cleared and no tick is rescheduled. The label keeps
     * the zero state drawn on the previous tick.
     */
    private fun decrementCountdown() {
        seconds--
        if (seconds < 0) {
            minutes--
            seconds = 59
            if (minutes < 0) {
                minutes = 59
                hours--
                if (hours < 0) {
                    hours = 0
                    minutes = 0
                    seconds = 0
                    running = false
                    countdownHandler.removeMessages(1)
                    return
                }
            }
        }
        updateCountdownText()
        countdownHandler.sendEmptyMessageDelayed(1, 1000)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = InviteCodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        viewModel = ViewModelProvider(this)[InviteViewModel::class.java]

        StatusBarUtils.setTransparentForView(this, findViewById(R.id.cl_invite_fill))
        // The caller must pass a DateInterval under INTERVAL, because a missing extra makes this
        // non-null cast throw.
        interval = intent.extras?.getSerializable("INTERVAL") as DateInterval
        interval?.let {
            // Days are folded into hours, so 2 days and 3 hours gives 51 hours.
            hours = it.day * 24 + it.hours
            minutes = it.minutes
            seconds = it.seconds
        }

        setupListeners()
    }

    private fun setupListeners() {
        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.btnInviteSubmit.setOnClickListener {
            ClickTracker.trackWelfareEnterClick(this@InviteCodeActivity, getString(R.string.welfare_fillin_complete))
            submitInviteCode()
        }

        // At the top (scrollY 0) the header sits under a transparent status bar. Once scrolled,
        // the bar gets a solid colour, and on M and above it also uses light mode.
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY == 0) {
                StatusBarUtils.setTransparentForView(this, findViewById<View>(R.id.cl_invite_fill))
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    StatusBarUtils.setColor(this, Color.parseColor("#FA3D43"))
                    StatusBarUtils.setLightMode(this, true)
                } else {
                    //兼容android M以下版本
                    StatusBarUtils.setColorCompat(this,Color.parseColor("#FA3D43"))
                }
            }
        })

        // Only status 200 replies are acted on. Data codes 10001 to 10005 each show a message, and
        // any other value counts as accepted: it requests the reward with the stored token,
        // notifies listeners and closes.
        viewModel.inviteLiveData.observe(this) { bean ->
            if (bean.status == 200) {
                when (bean.data) {
                    10001 -> {
                        val msg = getString(R.string.invite_msg_retry)
                        showToast(msg)
                    }
                    10002 -> {
                        val msg = getString(R.string.invite_msg_validity)
                        showToast(msg)
                    }

                    10003 -> {
                        val msg = getString(R.string.invite_msg_register)
                        showToast(msg)
                    }

                    10004 -> {
                        val msg = getString(R.string.invite_msg_only_device)
                        showToast(msg)
                    }

                    10005 -> {
                        val msg = getString(R.string.invite_msg_myself)
                        showToast(msg)
                    }
                    else -> {
                        val token = PrefsUtils.getInstance().getString("KEY_TOKEN")
                        viewModel.requestHotbeanReward(token, applicationContext)

                        val event = StatusEvent()
                        event.status = 200
                        EventBus.getDefault().post(event)
                        finish()
                    }
                }
            }
        }
        // The first tick fires after 200 ms, and decrementCountdown spaces later ticks 1000 ms
        // apart.
        countdownHandler.sendEmptyMessageDelayed(1, 200)
    }

    private fun submitInviteCode() {
        val code = mBinding.editInviteCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            val msg = getString(R.string.input_invite_code)
            showToast(msg)
            return
        }
        // Only codes longer than six characters are rejected here; shorter non-empty codes go
        // through.
        if (code.length > 6) {
            val msg = getString(R.string.length_invite_code)
            showToast(msg)
            return
        }
        if (!running) {
            showToast("超过15天将无法填写邀请码")
            return
        }

        val oaId = DeviceIdUtils.getOaid()
        val imei = DeviceIdUtils.getImei(applicationContext)
        val chipId = DeviceIdUtils.getChipId(applicationContext)
        Log.d(tag, "oaId: $oaId imei: $imei chipId: $chipId")
        // Joined in the fixed order oaid, imei, chipId, separated by '&'.
        val device = "$oaId&$imei&$chipId"
        val token = PrefsUtils.getInstance().getString("KEY_TOKEN")
        viewModel.requestInvite(token, code, device)
    }

    /**
     * Hours show as "00" when zero, are zero-padded below 10 and are printed as-is from 10 up, so
     * 123 hours stays "123". For example, 1h 5m 9s renders "01: 05: 09". Each branch of the
     * seconds check yields the StringBuilder returned by append. Once hours and minutes are both
     * zero and seconds is 10 or less (10 / 10.0 > 1 is false), a fresh builder holds only the
     * seconds, such as "07".
     */
    private fun updateCountdownText() {
        val stringBuilder = StringBuilder()
        if (hours == 0L) {
            stringBuilder.append("00")
            stringBuilder.append(": ")
        } else {
            if (hours / 10.0 < 1) {
                val num_last = String.format("%02d", hours)
                stringBuilder.append(num_last)
            } else {
                stringBuilder.append(hours.toString())
            }
            stringBuilder.append(": ")
        }
        if (minutes == 0L) {
            stringBuilder.append("00")
            stringBuilder.append(": ")
        } else {
            val num_last = String.format("%02d", minutes)
            stringBuilder.append(num_last)
            stringBuilder.append(": ")
        }
        // 最后十秒内只显示秒数
        val countdown = if (seconds / 10.0 > 1 || hours != 0.toLong() || minutes != 0.toLong()) {
            val num_last = String.format("%02d", seconds)
            stringBuilder.append(num_last)
        } else {
            val num_last = String.format("%02d", seconds)
            StringBuilder().append(num_last)
        }

        mBinding.tvInvite.text = countdown.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending tick so the handler stops redrawing a destroyed activity's views.
        countdownHandler.removeMessages(1)
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
