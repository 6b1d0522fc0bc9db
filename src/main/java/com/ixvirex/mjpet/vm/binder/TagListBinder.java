/*
 * Fills the row's container with one styled TextView chip per non-empty recommended word of a
 * RecommendWordsItem, each trimmed. The same click listener from the item goes on every chip. The
 * chips are rebuilt on each bind only when the word list holds at least one entry.
 */
package com.ixvirex.mjpet.vm.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.SearchHistoryLayoutBinding;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.vm.items.RecommendWordsItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class TagListBinder extends ItemViewBinder<RecommendWordsItem, TagListBinder.TagListViewHolder> {

    static class TagListViewHolder extends RecyclerView.ViewHolder {
        SearchHistoryLayoutBinding binding;

        public TagListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchHistoryLayoutBinding.bind(itemView);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull TagListViewHolder viewHolder, @NonNull RecommendWordsItem item) {
        Context context = viewHolder.itemView.getContext();
        // A null or empty list skips the whole block, so the chips from the previous bind stay
        // visible.
        if (null != item.words && item.words.size() > 0) {
            // Removing old chips first keeps a rebound holder from showing words of earlier items
            // next to the new ones.
            viewHolder.binding.content.removeAllViews();
            for (String name : item.words) {
                // The check runs before trim, so a word made only of spaces still produces a chip
                // with empty text.
                if (!TextUtils.isEmpty(name)) {
                    name = name.trim();
                    TextView textView = new TextView(context);
                    textView.setTextColor(Color.parseColor("#2C2C2C"));
                    textView.setTextSize(14);
                    textView.setText(name);
                    textView.setBackgroundResource(R.drawable.textview_bg);
                    // Each chip is 26 dp high and as wide as its text, with 8 dp side margins and
                    // an 18 dp top margin; the padding below adds 9 dp horizontally and 4 dp
                    // vertically.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonUtils.dpToPx(context, 26));
                    params.rightMargin = CommonUtils.dpToPx(context, 8);
                    params.leftMargin =  CommonUtils.dpToPx(context, 8);
                    params.topMargin = CommonUtils.dpToPx(context, 18);
                    int valueHeight =  CommonUtils.dpToPx(context, 4);
                    int valueWidth =  CommonUtils.dpToPx(context, 9);
                    textView.setPadding(valueWidth, valueHeight, valueWidth, valueHeight);
                    viewHolder.binding.content.addView(textView, params);
                    // The same listener goes on every chip; since onClick receives the clicked
                    // TextView, the listener can read which word was chosen from it.
                    View.OnClickListener onClickListener = item.clickListener;
                    if (null != onClickListener) {
                        textView.setOnClickListener(onClickListener);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    protected TagListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView adds the root itself.
        return new TagListViewHolder(SearchHistoryLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
