/*
 * A Gson-mapped search page of SearchBookBean entries; type is boxed and stays null when its key
 * is missing.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchBookData {

    @SerializedName("hasMore")
    public boolean hasMore;
    @SerializedName("type")
    public Integer type;
    @SerializedName("list")
    public List<SearchBookBean> list;
}
