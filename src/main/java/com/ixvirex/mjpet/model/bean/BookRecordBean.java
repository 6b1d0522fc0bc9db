/*
 * Holds one reading-record entry: book id, chapter index, page position and display fields copied
 * from a book. It is built either with the 13-argument constructor or empty and filled through
 * setters. Every String getter except getCover goes through TextUtils.isEmpty and returns "" for
 * null or empty text, so callers can display or concatenate those values without a null check.
 */
package com.ixvirex.mjpet.model.bean;

import android.text.TextUtils;

/**
 * 阅读记录
 */
public class BookRecordBean {

  /**
   * A long here, while BookInfoBean uses an int id and AllBookBean a String id.
   */
  private long bookId;
  private int chapter;
  private int pagePos;
  private String name;
  private String author;
  private String chapterName;
  private String cover;
  private int isvip;
  private String start_ad_ts;
  private String end_ad_ts;
  private String start_vip_ts;
  private String end_vip_ts;
  private int is_exclusive;

  /**
   * Parameters follow the field order exactly; many neighbours are Strings (name, author,
   * chapterName, cover, then the four timestamps), so swapping two still compiles but stores wrong
   * data.
   */
  public BookRecordBean(long bookId, int chapter, int pagePos, String name, String author,
      String chapterName, String cover, int isvip, String start_ad_ts, String end_ad_ts,
      String start_vip_ts, String end_vip_ts, int is_exclusive) {
    this.bookId = bookId;
    this.chapter = chapter;
    this.pagePos = pagePos;
    this.name = name;
    this.author = author;
    this.chapterName = chapterName;
    this.cover = cover;
    this.isvip = isvip;
    this.start_ad_ts = start_ad_ts;
    this.end_ad_ts = end_ad_ts;
    this.start_vip_ts = start_vip_ts;
    this.end_vip_ts = end_vip_ts;
    this.is_exclusive = is_exclusive;
  }

  /**
   * TextUtils.isEmpty is true for both null and "", so a bean built with the empty constructor
   * still returns "" here.
   */
  public String getAuthor() {
    return TextUtils.isEmpty(author) ? "" : author;
  }

  public long getBookId() {
    return bookId;
  }

  public int getChapter() {
    return chapter;
  }

  public String getChapterName() {
    return TextUtils.isEmpty(chapterName) ? "" : chapterName;
  }

  /**
   * Not normalised like the other String getters, so it returns null when cover was never set.
   */
  public String getCover() {
    return cover;
  }

  public String getEnd_ad_ts() {
    return TextUtils.isEmpty(end_ad_ts) ? "" : end_ad_ts;
  }

  public String getEnd_vip_ts() {
    return TextUtils.isEmpty(end_vip_ts) ? "" : end_vip_ts;
  }

  public int getIs_exclusive() {
    return is_exclusive;
  }

  public int getIsvip() {
    return isvip;
  }

  public String getName() {
    return TextUtils.isEmpty(name) ? "" : name;
  }

  public int getPagePos() {
    return pagePos;
  }

  public String getStart_ad_ts() {
    return TextUtils.isEmpty(start_ad_ts) ? "" : start_ad_ts;
  }

  public String getStart_vip_ts() {
    return TextUtils.isEmpty(start_vip_ts) ? "" : start_vip_ts;
  }

  public void setAuthor(String author) {
    this.author = author;
  }

  public void setBookId(long bookId) {
    this.bookId = bookId;
  }

  public void setChapter(int chapter) {
    this.chapter = chapter;
  }

  public void setChapterName(String chapterName) {
    this.chapterName = chapterName;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public void setEnd_ad_ts(String end_ad_ts) {
    this.end_ad_ts = end_ad_ts;
  }

  public void setEnd_vip_ts(String end_vip_ts) {
    this.end_vip_ts = end_vip_ts;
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

  public void setPagePos(int pagePos) {
    this.pagePos = pagePos;
  }

  public void setStart_ad_ts(String start_ad_ts) {
    this.start_ad_ts = start_ad_ts;
  }

  public void setStart_vip_ts(String start_vip_ts) {
    this.start_vip_ts = start_vip_ts;
  }

  /**
   * Prints the raw fields, so unset values appear as "null" here even though the getters return
   * ""; is_exclusive is not printed.
   */
  @Override public String toString() {
    return "BookRecordBean{" +
        "bookId=" + bookId +
        ", chapter=" + chapter +
        ", pagePos=" + pagePos +
        ", name='" + name + '\'' +
        ", author='" + author + '\'' +
        ", chapterName='" + chapterName + '\'' +
        ", cover='" + cover + '\'' +
        ", isvip=" + isvip +
        ", start_ad_ts='" + start_ad_ts + '\'' +
        ", end_ad_ts='" + end_ad_ts + '\'' +
        ", start_vip_ts='" + start_vip_ts + '\'' +
        ", end_vip_ts='" + end_vip_ts + '\'' +
        '}';
  }

  /**
   * Leaves ints at 0, bookId at 0L and every String at null; the normalising getters still return
   * "" for those Strings.
   */
  public BookRecordBean() {

  }
}
