package com.ixvirex.mjpet.vm.items;

import android.view.View;

import com.ixvirex.mjpet.model.bean.TaskBean;

/**
 * The "watch ads for hot beans" row: its task, or null before the task list arrives, and the
 * action of its button.
 */
public class AdTaskItem<T> {
    public TaskBean taskBean;
    public View.OnClickListener onClickListener;

    /**
     * Leaves the task and listener null, which is the state before the task list arrives.
     */
    public AdTaskItem() {
    }

    public AdTaskItem(TaskBean taskBean, View.OnClickListener onClickListener) {
        this.taskBean = taskBean;
        this.onClickListener = onClickListener;
    }
}
