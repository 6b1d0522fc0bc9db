/*
 * Gson maps each JSON key named in @SerializedName onto the public field below; priority and step
 * are boxed Integer, so an absent key leaves them null rather than 0.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 应用信息
 */
public class AppBean {

  @SerializedName("priority")
  public Integer priority;
  @SerializedName("packageName")
  public String packageName;
  @SerializedName("downloadUrl")
  public String downloadUrl;
  @SerializedName("logo")
  public String logo;
  @SerializedName("appName")
  public String appName;
  @SerializedName("describe")
  public String describe;
  @SerializedName("step")
  public Integer step;
}
