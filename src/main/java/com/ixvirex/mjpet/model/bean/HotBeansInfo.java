/*
 * Maps four JSON keys through Gson; because the implicit no-arg constructor runs, absent
 * hotbeans_today and hotbeans_addup stay 0, while hotbeans and rmb stay null.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

public class HotBeansInfo {

    @SerializedName("hotbeans")
    public Integer hotbeans;

    @SerializedName("hotbeans_today")
    public Integer hotbeans_today = 0;

    @SerializedName("hotbeans_addup")
    public Integer hotbeans_addup = 0;

    @SerializedName("rmb")
    public String rmb;
}
