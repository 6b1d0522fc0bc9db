/*
 * Models a reading-history response: read_num, a hasMore flag and read_list of Data entries. Data
 * is also the entry type of BookCompleteInfo.complete_list, so a change to its fields or getters
 * affects both lists. Only getAuthor and getName replace null or empty text with ""; every other
 * getter returns the stored value as is.
 */
package com.ixvirex.mjpet.model.bean;

import android.text.TextUtils;

import java.util.List;

/**
 * 阅读记录
 */
public class BookRecordInfo {
  private boolean hasMore;
  /**
   * Kept apart from read_list, so it need not equal the list's size; nothing here keeps the two in
   * step.
   */
  private int read_num;
  /**
   * Null until setRead_list is called; getRead_list returns the same list object, not a copy.
   */
  private List<Data> read_list;

  public List<Data> getRead_list() {
    return read_list;
  }

  public int getRead_num() {
    return read_num;
  }

  public boolean isHasMore() {
    return hasMore;
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  public void setRead_list(List<Data> read_list) {
    this.read_list = read_list;
  }

  public void setRead_num(int read_num) {
    this.read_num = read_num;
  }

  /**
   * One entry, mixing position fields (chapter_page, chapter_id, chapter_sort,
   * read_complete_state) with book detail fields; the fields follow no grouping, so search by name
   * when adding one.
   */
  public static class Data {
    private int read_complete_state;
    /**
     * A String, while chapter_id and chapter_sort are ints; no conversion happens here.
     */
    private String chapter_page;
    private int chapter_id;
    private String score;
    /**
     * The four fields ending in _ts are Strings stored and returned without parsing; unlike in
     * BookRecordBean, their getters can return null.
     */
    private String start_vip_ts;
    private String start_ad_ts;
    private String end_vip_ts;
    private String name;
    private String cover;
    /**
     * book_type, complete_status, is_exclusive, is_favorites, isvip and read_complete_state are
     * int codes whose values are not defined in this class; each reads 0 when never set.
     */
    private int book_type;
    private int complete_status;
    private int chapter_sort;
    private int id;
    private String create_time;
    private String end_ad_ts;
    private int popularity;
    private String author;
    private int isvip;
    private String brief;
    private int is_exclusive;
    private int is_favorites;

    /**
     * TextUtils.isEmpty covers both null and "", so an entry with no author still yields "" here.
     */
    public String getAuthor() {
      return TextUtils.isEmpty(author) ? "" : author;
    }

    public int getBook_type() {
      return book_type;
    }

    /**
     * Returned raw, unlike getAuthor and getName, so it may be null.
     */
    public String getBrief() {
      return brief;
    }

    public int getChapter_id() {
      return chapter_id;
    }

    public String getChapter_page() {
      return chapter_page;
    }

    public int getChapter_sort() {
      return chapter_sort;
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

    public int getIs_favorites() {
      return is_favorites;
    }

    public int getIsvip() {
      return isvip;
    }

    /**
     * Same rule as getAuthor: null or empty becomes "".
     */
    public String getName() {
      return TextUtils.isEmpty(name) ? "" : name;
    }

    public int getPopularity() {
      return popularity;
    }

    public int getRead_complete_state() {
      return read_complete_state;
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

    public void setBook_type(int book_type) {
      this.book_type = book_type;
    }

    public void setBrief(String brief) {
      this.brief = brief;
    }

    public void setChapter_id(int chapter_id) {
      this.chapter_id = chapter_id;
    }

    public void setChapter_page(String chapter_page) {
      this.chapter_page = chapter_page;
    }

    public void setChapter_sort(int chapter_sort) {
      this.chapter_sort = chapter_sort;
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

    public void setIs_favorites(int is_favorites) {
      this.is_favorites = is_favorites;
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

    public void setRead_complete_state(int read_complete_state) {
      this.read_complete_state = read_complete_state;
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
