/*
 * Gson-mapped pair of a tag and a CategoryItem list, read from the keys tag and list.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfo {

    @SerializedName("tag")
    public Integer tag;

    @SerializedName("list")
    public List<CategoryItem> list = new ArrayList<>();
}
