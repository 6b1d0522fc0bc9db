/*
 * Holds a count, a hasMore flag and a list of entries that reuse BookRecordInfo.Data, so names and
 * authors read through those getters come back as "" instead of null.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * 书籍信息
 */
public class BookCompleteInfo {
  private boolean hasMore;
  private int complete_num;
  private List<BookRecordInfo.Data> complete_list;

  public List<BookRecordInfo.Data> getComplete_list() {
    return complete_list;
  }

  public int getComplete_num() {
    return complete_num;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setComplete_list(List<BookRecordInfo.Data> complete_list) {
    this.complete_list = complete_list;
  }

  public void setComplete_num(int complete_num) {
    this.complete_num = complete_num;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }
}
