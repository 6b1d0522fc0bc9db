package com.ixvirex.mjpet.vm.items;

import com.ixvirex.mjpet.model.bean.TaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The reading-time tasks row: whether any of them is unfinished, and the tasks (none before the
 * task list arrives).
 */
public class ReadingTaskItem<T> {
    public boolean unfinished;
    /**
     * An empty list by default, so the no-argument form can be iterated. The other constructor
     * stores the list it gets, null included.
     */
    public List<TaskBean> tasks = new ArrayList<>();

    public ReadingTaskItem() {
    }

    public ReadingTaskItem(boolean unfinished, List<TaskBean> tasks) {
        this.unfinished = unfinished;
        this.tasks = tasks;
    }
}
