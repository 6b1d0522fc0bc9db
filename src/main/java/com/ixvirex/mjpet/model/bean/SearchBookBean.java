/*
 * A search result entry whose public fields are bound by @SerializedName, so the Java names can
 * differ from the JSON keys. The boxed Integer fields stay null when a key is absent and throw on
 * unboxing, while is_exclusive is a primitive int that defaults to 0.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

public class SearchBookBean {

    @SerializedName("author")
    public String author;
    @SerializedName("brief")
    public String brief;
    @SerializedName("category_name")
    public String categoryName;
    @SerializedName("complete_status")
    public Integer completeStatus;
    @SerializedName("cover")
    public String cover;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("end_ad_ts")
    public String endAdTs;
    @SerializedName("id")
    public Integer id;
    @SerializedName("isvip")
    public Integer isVip;
    @SerializedName("end_vip_ts")
    public String endVipTs;
    @SerializedName("is_exclusive")
    public int is_exclusive;
    @SerializedName("start_vip_ts")
    public String startVipTs;
    @SerializedName("name")
    public String name;
    @SerializedName("popularity")
    public Integer popularity;
    @SerializedName("score")
    public String score;
    @SerializedName("start_ad_ts")
    public String startAdTs;
}
