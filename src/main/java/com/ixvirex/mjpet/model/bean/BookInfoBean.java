/*
 * Models a single-book response: an int status, a message and one DataBean of book details. Fields
 * are set through the setters and read back unchanged; no getter here converts, trims or replaces
 * null, so String fields can be null and int fields read 0 when never set.
 */
package com.ixvirex.mjpet.model.bean;

import java.io.Serializable;

/**
 * 书籍信息
 */
public class BookInfoBean implements Serializable {

  /**
   * An int here, unlike the String status in AllBookBean; the meaning of each code is not defined
   * in this class.
   */
  private int status;
  private String message;
  /**
   * Null until setData is called; getData returns that same object, so edits made through it
   * change this bean.
   */
  private DataBean data;

  public DataBean getData() {
    return data;
  }

  public String getMessage() {
    return message;
  }

  public int getStatus() {
    return status;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * Book detail record, with identity and text fields first, then counts and flags, price and
   * category, then the paired start and end timestamps and state.
   */
  public static class DataBean implements Serializable {

    /**
     * Int id, matching BookItem.ListBean and BookRecordInfo.Data but not the String id in
     * AllBookBean.
     */
    private int id;
    private String name;
    private String author;
    private String cover;
    private String brief;
    private String create_time;
    private int chapter_count;
    /**
     * Score stays a String, so any numeric use needs parsing by the caller.
     */
    private String score;
    private int popularity;
    private String keywords;
    private String copyright_info;
    private String recommend_text;
    /**
     * Stored as a plain int with no unit attached in this class.
     */
    private int price;
    /**
     * complete_status, is_exclusive and isvip are int codes, not booleans; a bean never given them
     * reads 0.
     */
    private int complete_status;
    private int is_exclusive;
    private String category_name;
    /**
     * The four fields ending in _ts are Strings held exactly as received; this class does not
     * parse or compare them, so any date logic belongs to the caller.
     */
    private String start_vip_ts;
    private String end_vip_ts;
    private String start_ad_ts;
    private String end_ad_ts;
    private int word_count;
    private int isvip;
    private int online_count;
    /**
     * The only boolean field; false until setState(true) is called.
     */
    private boolean state;

    public String getAuthor() {
      return author;
    }

    public String getBrief() {
      return brief;
    }

    public String getCategory_name() {
      return category_name;
    }

    public int getChapter_count() {
      return chapter_count;
    }

    public int getComplete_status() {
      return complete_status;
    }

    public String getCopyright_info() {
      return copyright_info;
    }

    public String getCover() {
      return cover;
    }

    public String getCreate_time() {
      return create_time;
    }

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

    public String getKeywords() {
      return keywords;
    }

    public String getName() {
      return name;
    }

    public int getOnline_count() {
      return online_count;
    }

    public int getPopularity() {
      return popularity;
    }

    public int getPrice() {
      return price;
    }

    public String getRecommend_text() {
      return recommend_text;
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

    public int getWord_count() {
      return word_count;
    }

    public boolean isState() {
      return state;
    }

    /**
     * Setters store values as given with no validation, so empty strings and negative ints pass
     * through.
     */
    public void setAuthor(String author) {
      this.author = author;
    }

    public void setBrief(String brief) {
      this.brief = brief;
    }

    public void setCategory_name(String category_name) {
      this.category_name = category_name;
    }

    public void setChapter_count(int chapter_count) {
      this.chapter_count = chapter_count;
    }

    public void setComplete_status(int complete_status) {
      this.complete_status = complete_status;
    }

    public void setCopyright_info(String copyright_info) {
      this.copyright_info = copyright_info;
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

    public void setKeywords(String keywords) {
      this.keywords = keywords;
    }

    public void setName(String name) {
      this.name = name;
    }

    public void setOnline_count(int online_count) {
      this.online_count = online_count;
    }

    public void setPopularity(int popularity) {
      this.popularity = popularity;
    }

    public void setPrice(int price) {
      this.price = price;
    }

    public void setRecommend_text(String recommend_text) {
      this.recommend_text = recommend_text;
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

    public void setState(boolean state) {
      this.state = state;
    }

    public void setWord_count(int word_count) {
      this.word_count = word_count;
    }
  }
}
