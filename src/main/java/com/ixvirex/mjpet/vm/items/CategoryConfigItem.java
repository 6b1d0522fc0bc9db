package com.ixvirex.mjpet.vm.items;

import com.ixvirex.mjpet.model.bean.CategoryConfigBean;

import java.util.List;

/**
 * One filter row of a category page: its options, its filter type, the chosen option and the
 * listener told about a choice.
 */
public class CategoryConfigItem {
    public List<CategoryConfigBean.ConfigBean> configs;
    public int categoryType;
    /**
     * An index into configs. It starts at 0, the first option.
     */
    public int selectedPosition;
    public CategoryClickListener clickListener;

    public interface CategoryClickListener {
        /**
         * Gets the row's categoryType back, so one listener can serve every filter row.
         */
        void onCategoryClick(int categoryType, int position);
    }
}
