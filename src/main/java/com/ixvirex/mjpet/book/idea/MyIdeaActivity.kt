/*
 * Lists the user's own ideas on a plain screen with a fixed status-bar colour. onCreate sets up
 * the binding and IdeaViewModel, wires the back button and the list, then asks the view model to
 * load and observes the result, replacing the adapter's data on each update. Tapping any row opens
 * MyIdeaListActivity.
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
import com.ixvirex.mjpet.book.idea.adapter.MyIdeaAdapter
import com.ixvirex.mjpet.book.idea.bean.MyIdeaListBean
import com.ixvirex.mjpet.databinding.ActivityMyIdeaBinding
import com.ixvirex.mjpet.utils.StatusBarUtils
import com.rlxs.android.reader.R

class MyIdeaActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMyIdeaBinding
    private lateinit var adapter: MyIdeaAdapter
    private lateinit var viewModel: IdeaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#F1F1F6"))

        binding = ActivityMyIdeaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(IdeaViewModel::class.java)

        initViews()
        // Runs after initViews because the observer may call updateList at once, which needs the
        // lateinit adapter.
        observeViewModel()
    }

    private fun initViews() {
        binding.tvTitle.text = "我的想法"
        binding.ivBack.setOnClickListener(this::onBackClick)
        adapter = MyIdeaAdapter(R.layout.item_my_idea_list)
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.adapter = adapter

        adapter.setOnItemClickListener(::onItemClick)
    }

    private fun observeViewModel() {
        // Loading starts before observing; LiveData still hands its latest value to the new
        // observer.
        viewModel.loadMyIdeas()
        viewModel.getMyIdeaList().observe(this, ::updateList)
    }

    private fun updateList(list: List<MyIdeaListBean>) {
        adapter.setList(list)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Every row opens the same screen, and no position or item data is put in the intent.
     */
    private fun onItemClick(adapter: BaseRecyclerAdapter<*, *>, view: View, position: Int) {
        startActivity(Intent().apply {
            setClass(this@MyIdeaActivity, MyIdeaListActivity::class.java)
        })
    }
}
