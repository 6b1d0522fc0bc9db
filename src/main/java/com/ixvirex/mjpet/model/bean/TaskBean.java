/*
 * One Gson-mapped task record; complete and para stay raw strings, and ts is a primitive long that
 * defaults to 0.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

public class TaskBean {
    @SerializedName("task_id")
    public String taskId;
    @SerializedName("complete")
    public String complete;
    @SerializedName("para")
    public String para;
    @SerializedName("ts")
    public long ts;
}
