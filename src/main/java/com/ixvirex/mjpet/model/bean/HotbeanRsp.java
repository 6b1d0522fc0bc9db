/*
 * Maps four snake_case JSON keys to camelCase fields through Gson; every field is boxed, so a
 * missing key leaves it null and unboxing it throws.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

public class HotbeanRsp {

    @SerializedName("today_is_sign")
    public Integer todayIsSign;

    @SerializedName("hotbeans_num")
    public Integer hotbeansNum;

    @SerializedName("sign_days")
    public Integer signDays;

    @SerializedName("task_complete_state")
    public Boolean taskCompleteState;
}
