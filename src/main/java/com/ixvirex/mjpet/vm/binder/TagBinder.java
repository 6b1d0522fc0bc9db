/*
 * Fills the row's container with one styled TextView chip per non-empty keyword of a HistoryItem,
 * each trimmed. The same click listener from the item goes on every chip. When keywords is not
 * null, the chips are rebuilt from scratch on each bind; when it is null, the container is left
 * untouched.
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
import com.ixvirex.mjpet.vm.items.HistoryItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class TagBinder extends ItemViewBinder<HistoryItem, TagBinder.TagViewHolder> {
    static class TagViewHolder extends RecyclerView.ViewHolder {
        SearchHistoryLayoutBinding binding;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchHistoryLayoutBinding.bind(itemView);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull TagViewHolder viewHolder, @NonNull HistoryItem item) {
        Context context = viewHolder.itemView.getContext();
        // A null list leaves the chips from the previous bind in place; an empty but non-null list
        // clears them and adds none.
        if (null != item.keywords) {
            // Clearing first keeps a rebound holder from accumulating chips from earlier items.
            viewHolder.binding.content.removeAllViews();
            for (String hot : item.keywords) {
                // The emptiness check runs before trimming, so a whitespace-only keyword still
                // gets a chip with blank text.
                if (!TextUtils.isEmpty(hot)) {
                    hot = hot.trim();
                    TextView textView = new TextView(context);
                    textView.setTextColor(Color.parseColor("#2C2C2C"));
                    textView.setTextSize(14);
                    textView.setText(hot);
                    textView.setBackgroundResource(R.drawable.textview_bg);
                    // Each chip is 26 dp tall and as wide as its text, with 8 dp side margins and
                    // an 18 dp top margin; the padding below is 9 dp horizontally and 4 dp
                    // vertically.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, CommonUtils.dpToPx(context, 26));
                    params.rightMargin = CommonUtils.dpToPx(context, 8);
                    params.leftMargin =  CommonUtils.dpToPx(context, 8);
                    params.topMargin = CommonUtils.dpToPx(context, 18);
                    int valueHeight =  CommonUtils.dpToPx(context, 4);
                    int valueWidth =  CommonUtils.dpToPx(context, 9);
                    textView.setPadding(valueWidth, valueHeight, valueWidth, valueHeight);
                    viewHolder.binding.content.addView(textView, params);
                    // Every chip shares one listener; onClick receives the clicked TextView, so
                    // the listener can tell chips apart by that view.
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
    protected TagViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new TagViewHolder(SearchHistoryLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
