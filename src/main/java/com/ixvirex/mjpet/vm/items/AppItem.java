package com.ixvirex.mjpet.vm.items;

import android.view.View;

import com.ixvirex.mjpet.model.bean.AppBean;

/**
 * An app-download task row: the app, the task text, the button text and its action.
 */
public class AppItem {
    /**
     * All fields are public and stay null until they are assigned.
     */
    public AppBean appBean;
    public String taskDesc;
    public String buttonText;
    public View.OnClickListener onClickListener;
}
