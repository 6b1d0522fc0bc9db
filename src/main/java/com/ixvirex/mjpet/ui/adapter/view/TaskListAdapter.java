package com.ixvirex.mjpet.ui.adapter.view;

import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.WelfareTaskBean;
import com.rlxs.android.reader.R;

/**
 * Sub-task rows of a welfare task card: description, schedule text and the hot-bean reward.
 */
public class TaskListAdapter extends BaseRecyclerAdapter<WelfareTaskBean, BaseViewHolder> {

    public TaskListAdapter() {
        // Rows use item_welfare_task_list; items come through the base adapter.
        super(R.layout.item_welfare_task_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareTaskBean item, int position) {
        helper.setText(R.id.sub_task_title, item.getTaskDes());
        helper.setText(R.id.sub_task_desc, item.getTaskSdu());
        // The reward gets a leading plus, e.g. 50 becomes "+50".
        helper.setText(R.id.tv_task_award, "+" + item.getTaskAward());
    }
}
