/*
 * Lists the user's purchase records in pages for the saved token. The first request uses offset 0,
 * and each load-more request passes the number of rows already shown. The page counter decides
 * whether a response replaces the list (or shows the empty view) or is appended. The response's
 * hasMore flag then either reopens loading or ends it.
 */
package com.ixvirex.mjpet.member.centre

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.mjpet.databinding.ActivityListBaseBinding
import com.ixvirex.mjpet.member.centre.adapter.PayRecordAdapter
import com.ixvirex.mjpet.member.centre.bean.PayRecordListBean
import com.ixvirex.mjpet.model.bean.MoreListBean
import com.ixvirex.mjpet.utils.PrefsUtils
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.rlxs.android.reader.R

class PayRecordListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityListBaseBinding
    private lateinit var adapter: PayRecordAdapter
    private lateinit var viewModel: PayViewModel
    private lateinit var token: String
    private lateinit var emptyView: View
    /**
     * Used only to tell the first response from later ones; it is never sent with a request.
     */
    private var page: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"))
        binding = ActivityListBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(PayViewModel::class.java)
        token = PrefsUtils.getInstance().getString("KEY_TOKEN")
        initViews()
        observeRecords()
    }

    private fun initViews() {
        binding.tvTitle.text = "购买记录"
        binding.ivBack.setOnClickListener { finish() }
        adapter = PayRecordAdapter(R.layout.item_pay_record_list)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        emptyView = layoutInflater.inflate(R.layout.empty_no_record, null)
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener {
            // The offset is the current row count, so with 10 records shown the next request
            // starts at 10.
            page++
            viewModel.loadPayRecords(token, adapter.data.size)
        }
    }

    private fun observeRecords() {
        viewModel.loadPayRecords(token, 0)
        viewModel.payRecords.observe(this) { list: MoreListBean<PayRecordListBean> ->
            if (page == 1) {
                if (list.list == null || list.list.isEmpty()) {
                    adapter.setEmptyView(emptyView)
                } else {
                    adapter.setNewData(list.list)
                }
            } else {
                // Later responses are appended, and the list is asserted non-null here.
                adapter.addData(list.list!!)
            }
            // With hasMore false, loadMoreEnd(true) stops further load-more calls.
            if (list.hasMore) {
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd(true)
            }
        }
    }
}
