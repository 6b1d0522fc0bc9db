package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.databinding.DiscoveryBookActivityBinding;
import com.ixvirex.mjpet.databinding.ItemDiscoveryRecommendBinding;
import com.ixvirex.mjpet.model.bean.BookItem;
import com.ixvirex.mjpet.model.bean.DiscoveryRecommendItem;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One discovery entry (extras "type", "title", "id"): a header, the author's photo, name and
 * text for an author page (type 1) or a picture and text otherwise, then the entry's books.
 * "换一换" shows when the reply's right is 2 and fetches another set.
 */
public class DiscoveryBookActivity extends AppCompatActivity {
    private DiscoveryBookActivityBinding binding;
    private final BooksAdapter adapter = new BooksAdapter();
    private int type;
    private int id;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DiscoveryBookActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");

        binding.title.setText(title);
        binding.ivBack.setOnClickListener(v -> finish());
        // Every optional part starts hidden. showData only ever reveals the parts for this page's
        // type, and type never changes, so the other branch's views stay hidden.
        binding.authorInfoLayout.setVisibility(View.GONE);
        binding.icon.setVisibility(View.GONE);
        binding.desc.setVisibility(View.GONE);
        binding.itemChangeLl.setVisibility(View.GONE);
        // Refetches with the same type and id; the reply replaces the header data and the whole
        // book list.
        binding.itemChangeLl.setOnClickListener(v -> {
            CommonUtils.startRotateAnimation(binding.itemChangeIcon);
            loadBooks();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadBooks();
    }

    private void loadBooks() {
        // Offline, nothing is requested and the page keeps what it showed.
        if (!NetworkUtils.isNetworkConnected(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService.getInstance().getDiscoveryBooks(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a null data block counts as failure; the reply's status is not looked
                    // at.
                    if (bean.getData() == null) {
                        ToastUtils.showToast(this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                        return;
                    }
                    showData(bean.getData());
                }, Throwable::printStackTrace);
    }

    private void showData(DiscoveryRecommendItem.DataBean data) {
        // On an author page the name comes from the "title" extra, not from the reply.
        if (type == 1) {
            binding.authorInfoLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getImage()).apply(ImageOptions.optionsWithRadius(24)).into(binding.authorImage);
            binding.authorName.setText(title);
            binding.authorDesc.setText(data.getDesc());
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.desc.setVisibility(View.VISIBLE);
            Glide.with(this).load(data.getImage()).apply(ImageOptions.defaultOptions).into(binding.icon);
            binding.desc.setText(data.getDesc());
        }
        // An empty title in the reply leaves the header text as it was.
        if (!TextUtils.isEmpty(data.getTitle())) {
            binding.itemBookTitleTv.setText(data.getTitle());
        }
        // Decided again on every reply, so a later set without right 2 hides the button. A null
        // right counts as not 2.
        binding.itemChangeLl.setVisibility(data.getRight() != null && data.getRight() == 2 ? View.VISIBLE : View.GONE);
        adapter.setBooks(data.getList());
    }

    /** The entry's books; a tap opens the book's details. */
    static class BooksAdapter extends RecyclerView.Adapter<BooksAdapter.ViewHolder> {
        private final List<BookItem.DataBean.ListBean> books = new ArrayList<>();

        /**
         * Keeps its own list; a null list empties the adapter.
         */
        void setBooks(List<BookItem.DataBean.ListBean> list) {
            books.clear();
            if (list != null) {
                books.addAll(list);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemDiscoveryRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            BookItem.DataBean.ListBean book = books.get(position);
            Glide.with(holder.itemView.getContext()).load(book.getCover()).apply(ImageOptions.defaultOptions)
                    .into(holder.binding.itemBookDetailIcon);
            holder.binding.itemBookDetailName.setText(book.getName());
            holder.binding.itemBookDetailBrief.setText(book.getBrief());
            holder.binding.itemDetailBookAuthor.setText(book.getAuthor());
            holder.binding.itemBookDetailCategory.setText(book.getCategory_name());
            holder.binding.itemBookDetailRate.setText(book.getScore() + holder.itemView.getContext().getString(R.string.score_unit));
            // Set on every bind, so a recycled holder opens the book now bound at this position.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), BookInfoActivity.class);
                // The id goes in as a String extra, so "bookId" must be read as a String.
                intent.putExtra("bookId", "" + book.getId());
                v.getContext().startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return books.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final ItemDiscoveryRecommendBinding binding;

            ViewHolder(ItemDiscoveryRecommendBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
