/*
 * Plain holder for an id, an int custom value and a config string, with getters, setters and a
 * toString that prints id, custom, then config in quotes.
 */
package com.ixvirex.mjpet.model.bean;

/**
 * 广告位的配置数据
 */
public class ADSlotConfigBean {

  /**
   * Kept as raw text; nothing in this class parses it.
   */
  private String config;
  private int custom;
  private int id;

  public String getConfig() {
    return config;
  }

  public int getCustom() {
    return custom;
  }

  public int getId() {
    return id;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  public void setCustom(int custom) {
    this.custom = custom;
  }

  public void setId(int id) {
    this.id = id;
  }

  @Override public String toString() {
    return "ADSlotConfigBean{" +
        "id=" + id +
        ", custom=" + custom +
        ", config='" + config + '\'' +
        '}';
  }
}
