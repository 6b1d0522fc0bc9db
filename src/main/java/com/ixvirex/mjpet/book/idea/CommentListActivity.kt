/*
 * Detail screen built like the idea list: a collapsing app bar over a header plus the same comment
 * list, loaded from IdeaViewModel once the views are wired. It adds a page-level like toggle that
 * the top icon and the bottom like area share through one liked flag, which repaints both icons. A
 * reply button opens ReleaseIdeaActivity, and a layout listener on the bottom menu logs the
 * keyboard height.
 */
package com.ixvirex.mjpet.book.idea

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.book.idea.adapter.IdeaAdapter
import com.ixvirex.mjpet.book.idea.bean.IdeaListBean
import com.ixvirex.mjpet.databinding.CommentListActivityBinding
import com.ixvirex.mjpet.utils.DensityUtils2
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.ixvirex.mjpet.utils.SystemUiUtils
import com.google.android.material.appbar.AppBarLayout
import com.rlxs.android.reader.R

class CommentListActivity : AppCompatActivity() {
    private lateinit var binding: CommentListActivityBinding
    private lateinit var adapter: IdeaAdapter
    private lateinit var viewModel: IdeaViewModel

    /**
     * Page-level like state; it starts false on each new instance and is not stored anywhere, so
     * it resets when the activity is recreated.
     */
    private var liked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUiUtils.setTransparentStatusBar(this)
        StatusBarUtils.setLightStatusBar(this, true)

        binding = CommentListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(IdeaViewModel::class.java)

        initViews()
        // Comes after initViews, since the observer can fire immediately and updateList uses the
        // lateinit adapter.
        observeViewModel()
    }

    private fun initViews() {
        binding.tvTitle.text = "详情"

        binding.ivBack.setOnClickListener(this::onBackClick)
        binding.ivLike.setOnClickListener(this::onLikeClick)
        binding.rlLike.setOnClickListener(this::onBottomLikeClick)
        binding.tvRelease.setOnClickListener(this::onReplyClick)

        adapter = IdeaAdapter(R.layout.item_comment_list)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter

        val headerView = layoutInflater.inflate(R.layout.head_comment_list, null)
        adapter.addHeaderView(headerView)

        adapter.setOnItemChildClickListener(::onItemChildClick)
        binding.appBarLayout.addOnOffsetChangedListener(::onOffsetChanged)
        // Fires on every relayout of the bottom menu; onLayoutChanged ignores the bounds it is
        // given.
        binding.llMenu.addOnLayoutChangeListener(::onLayoutChanged)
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

    private fun onLikeClick(view: View) {
        toggleLike()
    }

    private fun onBottomLikeClick(view: View) {
        toggleLike()
    }

    private fun onReplyClick(view: View) {
        startActivity(Intent().apply {
            setClass(this@CommentListActivity, ReleaseIdeaActivity::class.java)
        })
    }

    private fun onItemChildClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            // Flips only the in-memory bean; no view-model call is made.
            R.id.iv_like -> {
                (this.adapter.data[position] as IdeaListBean).apply {
                    isLike = !isLike
                }
                // 列表带有头部，位置需加 1
                this.adapter.notifyItemChanged(position + 1, 99)
            }
        }
    }

    private fun onOffsetChanged(layout: AppBarLayout, offset: Int) {
        // Same fade as the idea list but over 168dp. At 3x density that is 504px, so an offset of
        // -252 gives 252*255/504 = 127.
        val alpha = Math.abs(offset) * 255 / DensityUtils2.dp2px(this, 168)
        val color = Color.argb(alpha, 255, 255, 255)
        binding.collspingToolbar.setContentScrimColor(color)
    }

    private fun onLayoutChanged(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val decorRect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(decorRect)
        // Root view height minus the bottom of the visible frame. For example, a root of 2340px
        // with a visible bottom of 1500px gives 840px.
        val height = window.decorView.rootView.height - decorRect.bottom
        Log.e("--", "键盘高度：$height")
    }

    private fun toggleLike() {
        // Both icons are repainted together from one flag, so the top and bottom like icons always
        // show the same state.
        liked = !liked
        if (liked) {
            binding.ivLike.setBackgroundResource(R.drawable.idea_ic_dianzan_pressed)
            binding.ivLike2.setBackgroundResource(R.drawable.idea_ic_dianzan_pressed)
        } else {
            binding.ivLike.setBackgroundResource(R.drawable.idea_ic_dianzan_normal)
            binding.ivLike2.setBackgroundResource(R.drawable.idea_ic_dianzan_normal)
        }
    }
}
