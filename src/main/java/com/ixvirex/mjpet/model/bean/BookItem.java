/*
 * Models a response whose data is a list of groups; each DataBean carries an id, a name, an int
 * right, an ExcellentChanel and its own list of ListBean book summaries. Getters return the stored
 * lists and objects themselves, so any edit a caller makes to a returned list is shared with this
 * bean.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * 书籍信息
 */
public class BookItem {

  /**
   * Int status, matching BookInfoBean and unlike the String status in AllBookBean.
   */
  private int status;
  private String message;
  /**
   * Null until setData is called, so readers must handle both a null and an empty list.
   */
  private List<DataBean> data;

  public List<DataBean> getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  public void setData(List<DataBean> data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * One group in the response; list holds the book summaries of this group.
   */
  public static class DataBean {
    private int id;
    private String name;
    /**
     * Int value read through getRight; its meaning is not defined here and it reads 0 when unset.
     */
    private int right;
    /**
     * Stored and returned as is; this class does not create or inspect the ExcellentChanel.
     */
    private ExcellentChanel chanel;
    private List<ListBean> list;

    public ExcellentChanel getChanel() {
      return chanel;
    }

    public int getId() {
      return id;
    }

    public List<ListBean> getList() {
      return list;
    }

    public String getName() {
      return name;
    }

    public int getRight() {
      return right;
    }

    public void setChanel(ExcellentChanel chanel) {
      this.chanel = chanel;
    }

    public void setId(int id) {
      this.id = id;
    }

    public void setList(List<ListBean> list) {
      this.list = list;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setRight(int right) {
      this.right = right;
    }

    /**
     * Book summary with 16 fields, a subset of BookInfoBean.DataBean: it lacks chapter_count,
     * keywords, price and word_count, among others, so views built from it cannot show those.
     */
    public static class ListBean {
      private int id;
      private String name;
      private String author;
      private String cover;
      private String brief;
      private String create_time;
      private int popularity;
      private int complete_status;
      private int is_exclusive;
      private String category_name;
      /**
       * Text score and int flags as in BookInfoBean; nothing here converts between them.
       */
      private String score;
      private int isvip;
      /**
       * The four fields ending in _ts are Strings with no parsing; getters return them as stored,
       * possibly null.
       */
      private String start_vip_ts;
      private String end_vip_ts;
      private String start_ad_ts;
      private String end_ad_ts;

      public String getAuthor() {
        return author;
      }

      public String getBrief() {
        return brief;
      }

      public String getCategory_name() {
        return category_name;
      }

      public int getComplete_status() {
        return complete_status;
      }

      public String getCover() {
        return cover;
      }

      public String getCreate_time() {
        return create_time;
      }

      /**
       * Unlike BookRecordBean, these getters do not replace null or empty text with "".
       */
      public String getEnd_ad_ts() {
        return end_ad_ts;
      }

      public String getEnd_vip_ts() {
        return end_vip_ts;
      }

      public int getId() {
        return id;
      }

      public int getIs_exclusive() {
        return is_exclusive;
      }

      public int getIsvip() {
        return isvip;
      }

      public String getName() {
        return name;
      }

      public int getPopularity() {
        return popularity;
      }

      public String getScore() {
        return score;
      }

      public String getStart_ad_ts() {
        return start_ad_ts;
      }

      public String getStart_vip_ts() {
        return start_vip_ts;
      }

      public void setAuthor(String author) {
        this.author = author;
      }

      public void setBrief(String brief) {
        this.brief = brief;
      }

      public void setCategory_name(String category_name) {
        this.category_name = category_name;
      }

      public void setComplete_status(int complete_status) {
        this.complete_status = complete_status;
      }

      public void setCover(String cover) {
        this.cover = cover;
      }

      public void setCreate_time(String create_time) {
        this.create_time = create_time;
      }

      public void setEnd_ad_ts(String end_ad_ts) {
        this.end_ad_ts = end_ad_ts;
      }

      public void setEnd_vip_ts(String end_vip_ts) {
        this.end_vip_ts = end_vip_ts;
      }

      public void setId(int id) {
        this.id = id;
      }

      public void setIs_exclusive(int is_exclusive) {
        this.is_exclusive = is_exclusive;
      }

      public void setIsvip(int isvip) {
        this.isvip = isvip;
      }

      public void setName(String name) {
        this.name = name;
      }

      public void setPopularity(int popularity) {
        this.popularity = popularity;
      }

      public void setScore(String score) {
        this.score = score;
      }

      public void setStart_ad_ts(String start_ad_ts) {
        this.start_ad_ts = start_ad_ts;
      }

      public void setStart_vip_ts(String start_vip_ts) {
        this.start_vip_ts = start_vip_ts;
      }
    }
  }
}
