/*
 * Renders a CategoryConfigItem as a grid of selectable labels. Each bind builds a new inner
 * adapter on a four-span grid: the first four cells take one span each, and from the fifth cell
 * on, rows hold one double-width cell followed by two single ones. An item decoration shifts each
 * double-width cell right by a quarter of the list width. Clicking a label stores its position
 * both in the adapter and in the item, so the choice survives rebinds. It then reports the
 * category type and position to the item's listener and redraws every cell so exactly one label
 * shows as selected.
 */
package com.ixvirex.mjpet.vm.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.CategorySubWordListItemLayoutBinding;
import com.ixvirex.mjpet.databinding.CategorySubWordsBinding;
import com.ixvirex.mjpet.model.bean.CategoryConfigBean;
import com.ixvirex.mjpet.vm.items.CategoryConfigItem;

import java.util.ArrayList;
import java.util.List;

public class CategoryBinder extends me.drakeet.multitype.ItemViewBinder<CategoryConfigItem, CategoryBinder.CategoryListViewHolder> {
    private static final String TAG = "k1";
    /**
     * Holds the listener of the most recently bound item; every CategoryAdapter reads this field
     * when a label is clicked, not when it was created.
     */
    CategoryConfigItem.CategoryClickListener listener;
    static class CategoryListViewHolder extends RecyclerView.ViewHolder {
        CategorySubWordsBinding binding;

        public CategoryListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CategorySubWordsBinding.bind(itemView);
        }
    }

    static class CategoryCellViewHolder extends RecyclerView.ViewHolder {
        CategorySubWordListItemLayoutBinding binding;

        public CategoryCellViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CategorySubWordListItemLayoutBinding.bind(itemView);
            // Cell holders are made non-recyclable here and again in onBindViewHolder.
            setIsRecyclable(false);
        }
    }

    private class CategoryAdapter extends RecyclerView.Adapter<CategoryCellViewHolder> {
        private List<CategoryConfigBean.ConfigBean> configs = new ArrayList<>();
        /**
         * Index of the label shown as selected, seeded from the item in setData and changed by
         * clicks.
         */
        private int selectedPosition =0;
        private int categoryType;
        private CategoryConfigItem item;
        public CategoryAdapter(){
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryCellViewHolder holder, int position) {
            holder.setIsRecyclable(false);
            Context context = holder.itemView.getContext();
            String itemTitle = configs.get(position).getName();
            int itemType = configs.get(position).getType();
            holder.binding.title.setText(itemTitle);
            // Only the cell whose position equals selectedPosition gets the selected state.
            boolean isSelected = this.selectedPosition==position;
            holder.binding.title.setSelected(isSelected);
            holder.binding.title.setOnClickListener(v->{
                Log.d(TAG, ": item :"+itemTitle+" , position: "+position+", onItemClickListener"+listener);
                // The position captured when the cell was bound is still correct at click time,
                // because each click ends in notifyDataSetChanged, which rebinds every cell with
                // fresh positions.
                selectedPosition = position;
                // Writing back into the item lets a later bind of the outer row restore this
                // selection, since setData reads item.selectedPosition.
                this.item.selectedPosition = position;
                if(null!=listener){
                    listener.onCategoryClick(categoryType, position);
                }
                // A full refresh is needed so the previously selected label is rebound and loses
                // its selected state.
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public CategoryCellViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new CategoryCellViewHolder(CategorySubWordListItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
        }
        /**
         * Replaces the list, type and item together and takes the item's stored selection, then
         * redraws all cells.
         */
        public void setData(List<CategoryConfigBean.ConfigBean> configs, int categoryType, CategoryConfigItem item){
            this.categoryType = categoryType;
            this.configs = configs;
            this.item = item;
            this.selectedPosition = item.selectedPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return configs.size();
        }
    }
    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull CategoryListViewHolder viewHolder, @NonNull CategoryConfigItem item) {
        Log.d(TAG, "onBindViewHolder: ");
        // The outer row is kept out of recycling as well.
        viewHolder.setIsRecyclable(false);
        Context context = viewHolder.itemView.getContext();
        listener = item.clickListener;
        CategoryAdapter adapter = new CategoryAdapter();

        List<CategoryConfigBean.ConfigBean> configs = item.configs;
        // With null or empty configs, nothing is set, so the content list keeps whatever layout
        // manager, adapter and data it already had.
        if (configs != null && configs.size() > 0) {
            //网格布局，3列,首行对齐
            GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int i) {
                    // Example: positions 0 to 3 take one span each and fill the first row.
                    // Position 4 takes two, and 5 and 6 take one each, for a total of four.
                    // Position 7 gives (7-4)%3 = 0 and takes two, then 8 and 9 take one each, and
                    // so on.
                    if (i >= 4) {
                        if (i == 4) {
                            return 2;
                        } else {
                            //不是首行
                            int line = (i - 4) % 3;
                            if (line != 0) {
                                //占一个位置
                                return 1;
                            } else {
                                //换行，占两个位置
                                return 2;
                            }
                        }
                    } else {
                        //首行，占一个位置
                        return 1;
                    }
                }
            });

            viewHolder.binding.content.setLayoutManager(layoutManager);
            viewHolder.binding.content.setAdapter(adapter);
            // Adding the decoration only when none is present stops each rebind of this holder
            // from stacking another offset on the same list.
            if(viewHolder.binding.content.getItemDecorationCount()==0){
                viewHolder.binding.content.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // One quarter of the measured list width, which is one span. Every
                        // double-width cell (position 4 and each position where (pos-4)%3 is 0)
                        // gets this as its left offset. For position 4, both checks set the same
                        // value.
                        int itemWidth = parent.getMeasuredWidth() / 4;
                        int pos = parent.getChildAdapterPosition(view);
                        if (pos >= 4) {
                            if(pos==4){
                                //第二行右移
                                outRect.set(itemWidth,0,0,0);
                            }
                            int line = (pos - 4) % 3;
                            if (line == 0) {
                                //其余行右移
                                outRect.set(itemWidth,0,0,0);
                            }
                        }
                    }
                });
            }
            // Called last, after the layout manager, adapter and decoration are in place; setData
            // then triggers a redraw of all cells.
            adapter.setData(item.configs,item.categoryType, item);

        }
    }

    @NonNull
    @Override
    protected CategoryListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        Log.d(TAG, "onCreateViewHolder: ");
        // Inflates with attachToRoot false so the RecyclerView adds the root itself.
        return new CategoryListViewHolder(CategorySubWordsBinding.inflate(LayoutInflater.from(viewGroup.getContext())
                ,viewGroup,false)
                .getRoot());
    }
}
