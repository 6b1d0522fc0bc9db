/*
 * Gson wrapper for a tasks array; the list stays null when the key is absent.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskData {
    @SerializedName("tasks")
    public List<TaskBean> tasks;
}
