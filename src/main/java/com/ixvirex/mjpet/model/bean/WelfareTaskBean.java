/*
 * Describes one row of a task list for a view layer: text fields, an award count, an optional
 * click listener, a generic payload and child entries. Four constructors fill different subsets.
 * Two set taskDes, taskSdu and the award, and one of these also sets a type code. The other two
 * set title, subtitle and button text, and one of these also sets a listener. Fields a constructor
 * skips stay null or 0. TaskType groups int codes inside a source-only annotation.
 */
package com.ixvirex.mjpet.model.bean;

import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class WelfareTaskBean<T> {

    /**
     * Package-private with no getter or setter. Only the four-argument constructor changes it from
     * 0, which lies outside the TaskType codes 1 to 3.
     */
    int taskType = 0;
    private String subtitle;
    private int taskAward;
    private String taskBtn;
    private String taskDes;
    private String taskIcon;
    private String taskSdu;
    private String title;
    /**
     * Arbitrary payload of type T; no constructor sets it, so it stays null until setDataBean is
     * called.
     */
    private T dataBean;
    /**
     * Starts as an empty ArrayList, so getTaskList is non-null by default. setTaskList replaces
     * the list, even with null. The getter returns the live list, so items a caller adds change
     * this bean.
     */
    private List<WelfareTaskBean> taskList = new ArrayList<>();
    /**
     * Public and possibly null: only the listener constructor or direct assignment sets it, so a
     * view should check it before attaching.
     */
    public View.OnClickListener btnOnClickListener;

    public WelfareTaskBean() {
    }

    public T getDataBean() {
        return dataBean;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getTaskAward() {
        return taskAward;
    }

    public String getTaskBtn() {
        return taskBtn;
    }

    public String getTaskDes() {
        return taskDes;
    }

    public String getTaskIcon() {
        return taskIcon;
    }

    public List<WelfareTaskBean> getTaskList() {
        return taskList;
    }

    public String getTaskSdu() {
        return taskSdu;
    }

    public String getTitle() {
        return title;
    }

    public void setDataBean(T dataBean) {
        this.dataBean = dataBean;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaskAward(int taskAward) {
        this.taskAward = taskAward;
    }

    public void setTaskBtn(String taskBtn) {
        this.taskBtn = taskBtn;
    }

    public void setTaskDes(String taskDes) {
        this.taskDes = taskDes;
    }

    public void setTaskIcon(String taskIcon) {
        this.taskIcon = taskIcon;
    }

    public void setTaskList(List<WelfareTaskBean> taskList) {
        this.taskList = taskList;
    }

    public void setTaskSdu(String taskSdu) {
        this.taskSdu = taskSdu;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WelfareTaskBean(String taskDes, String taskSdu, int taskAward) {
        this.taskDes = taskDes;
        this.taskSdu = taskSdu;
        this.taskAward = taskAward;
    }

    public WelfareTaskBean(int taskType, String taskDes, String taskSdu, int taskAward) {
        this.taskType = taskType;
        this.taskDes = taskDes;
        this.taskSdu = taskSdu;
        this.taskAward = taskAward;
    }

    public WelfareTaskBean(String title, String subtitle, String taskBtn) {
        this.title = title;
        this.subtitle = subtitle;
        this.taskBtn = taskBtn;
    }

    public WelfareTaskBean(String title, String subtitle, String taskBtn, View.OnClickListener btnOnClickListener) {
        this.title = title;
        this.subtitle = subtitle;
        this.taskBtn = taskBtn;
        this.btnOnClickListener = btnOnClickListener;
    }

    /**
     * SOURCE retention drops the annotation at compile time, but its members are still
     * compile-time int constants usable anywhere.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskType {
        int DOWN_APP = 1;

        int COMPLETE = 2;
        int INCOMPLETE = 3;
    }
}
