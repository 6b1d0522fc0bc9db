/*
 * Shows one book's ideas, reusing the my-idea layout with a fixed title. It follows the same
 * create, wire, load and observe order as the other idea screens, feeding IdeaViewModel's idea
 * list into an IdeaCommentAdapter. Row taps open CommentListActivity, and child taps toggle a like
 * in memory.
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
import com.ixvirex.mjpet.book.idea.adapter.IdeaCommentAdapter
import com.ixvirex.mjpet.book.idea.bean.IdeaListBean
import com.ixvirex.mjpet.databinding.ActivityMyIdeaBinding
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.rlxs.android.reader.R

class MyIdeaListActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyIdeaBinding
    private lateinit var adapter: IdeaCommentAdapter
    private lateinit var viewModel: IdeaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F1F1F6"))

        binding = ActivityMyIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(IdeaViewModel::class.java)

        initViews()
        observeViewModel()
    }

    private fun initViews() {
        binding.tvTitle.text = "《西游记》想法详情"
        binding.ivBack.setOnClickListener(this::onBackClick)
        // No header is added here, so adapter positions match data indices.
        adapter = IdeaCommentAdapter(R.layout.item_idea_list)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter

        adapter.setOnItemClickListener(::onItemClick)
        adapter.setOnItemChildClickListener(::onLikeClick)
    }

    private fun observeViewModel() {
        viewModel.loadIdeas()
        viewModel.getIdeaList().observe(this, ::updateList)
    }

    private fun updateList(list: List<IdeaListBean>) {
        adapter.setList(list)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        startActivity(Intent().apply {
            // No extras are set; CommentListActivity loads its list without any row data.
            setClass(this@MyIdeaListActivity, CommentListActivity::class.java)
        })
    }

    /**
     * Runs for every child click the adapter reports, with no view id check. It flips isLike on
     * the bean and redraws that row with payload 99, using the position unchanged since this list
     * has no header.
     */
    private fun onLikeClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        (this.adapter.data[position] as IdeaListBean).apply {
            isLike = !isLike
        }
        this.adapter.notifyItemChanged(position, 99)
    }
}
