/*
 * Shows a scrollable idea list under a collapsing app bar, with a header row above the items.
 * onCreate inflates the binding, gets the IdeaViewModel, wires the views and then starts loading,
 * and the LiveData observer pushes each list into the adapter. Tapping a row's like icon flips
 * that item's flag in memory and redraws only that row. Scrolling the app bar fades in a white
 * scrim.
 */
package com.ixvirex.mjpet.book.idea

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.book.idea.adapter.IdeaAdapter
import com.ixvirex.mjpet.book.idea.bean.IdeaListBean
import com.ixvirex.mjpet.databinding.ActivityBookIdeaListBinding
import com.ixvirex.mjpet.utils.DensityUtils2
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.ixvirex.mjpet.utils.SystemUiUtils
import com.google.android.material.appbar.AppBarLayout
import com.rlxs.android.reader.R

class BookIdeaListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookIdeaListBinding
    private lateinit var adapter: IdeaAdapter
    private lateinit var viewModel: IdeaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, true)

        binding = ActivityBookIdeaListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the same instance survives configuration changes.
        viewModel = ViewModelProvider(this).get(IdeaViewModel::class.java)

        initViews()
        // Must come after initViews, because the observer may deliver a value at once and
        // updateList needs the lateinit adapter.
        observeViewModel()
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.tvRelease.setOnClickListener(this::onPublishClick)

        adapter = IdeaAdapter(R.layout.item_comment_list)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter

        val headerView = layoutInflater.inflate(R.layout.head_comment_list, null)
        // Inflated with a null parent, so layout params from the root of head_comment_list are not
        // applied.
        adapter.addHeaderView(headerView)

        adapter.setOnItemChildClickListener(::onItemChildClick)
        binding.appbarLayout.addOnOffsetChangedListener(::onOffsetChanged)
    }

    private fun observeViewModel() {
        viewModel.loadOtherIdeas()
        viewModel.getOtherIdeaList().observe(this, ::updateList)
    }

    private fun updateList(list: List<IdeaListBean>) {
        adapter.setList(list)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onPublishClick(view: View) {
        startActivity(Intent().apply {
            setClass(this@BookIdeaListActivity, ReleaseIdeaActivity::class.java)
        })
    }

    private fun onItemChildClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Only the in-memory bean is changed and nothing is sent to the view model; the redraw
            // passes payload 99 instead of requesting a plain full change.
            R.id.iv_like -> {
                (this.adapter.data[position] as IdeaListBean).apply {
                    isLike = !isLike
                }
                // 列表带有头部，位置需加 1
                this.adapter.notifyItemChanged(position + 1, 99)
            }
        }
    }


    private fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        // Alpha grows with scroll distance over 213dp in pixels. For example, at 3x density 213dp
        // is 639px, so an offset of -213 gives 213*255/639 = 85 (integer division), and -639 gives
        // 255.
        val alpha = Math.abs(verticalOffset) * 255 / DensityUtils2.dp2px(this, 213)
        val color = Color.argb(alpha, 255, 255, 255)
        binding.collspingToolbar.setContentScrimColor(color)
    }
}
