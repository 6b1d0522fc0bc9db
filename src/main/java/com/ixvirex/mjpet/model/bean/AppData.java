/*
 * Wraps the AppBean entries Gson reads from the JSON key config; the list starts empty rather than
 * null.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用列表
 */
public class AppData {

  @SerializedName("config")
  public List<AppBean> list = new ArrayList<>();

}
