package com.ixvirex.mjpet.model.bean;

import java.io.Serializable;

/**
 * A book on the local shelf, and the book handed to the reader. One row per book id and user id;
 * the empty user id "" holds the guest's shelf. Serializable, so it travels as the
 * "extra_coll_book" extra.
 */
public class CollBookBean implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes it. The id plus userId names one shelf row, so the same book can
     * appear once for each user.
     */
    private int id;
    private String name;
    private String author;
    private String cover;
    private String brief;
    private String category_name;
    private String create_time;
    /**
     * The score is kept as text, not as a number.
     */
    private String score;
    private String keywords;
    private int isvip;
    private int is_exclusive;
    private int icon_status;
    private int complete_status;
    private int chapter_count;
    private int price;
    private int word_count;
    private int current_chapter_id;
    private int chapter_sort;
    private String chapter_page;
    private int specialChapterPos;
    /**
     * These times are text. Parse them before comparing: as strings "9" sorts after "10".
     */
    private String start_ad_ts;
    private String end_ad_ts;
    private String start_vip_ts;
    private String end_vip_ts;
    private String update_ts;
    private String lastRead;
    /**
     * The empty string "" marks a guest row; any other value is a user's own shelf row.
     */
    private String userId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getIsvip() {
        return isvip;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public int getIs_exclusive() {
        return is_exclusive;
    }

    public void setIs_exclusive(int is_exclusive) {
        this.is_exclusive = is_exclusive;
    }

    public int getIcon_status() {
        return icon_status;
    }

    public void setIcon_status(int icon_status) {
        this.icon_status = icon_status;
    }

    public int getComplete_status() {
        return complete_status;
    }

    public void setComplete_status(int complete_status) {
        this.complete_status = complete_status;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getWord_count() {
        return word_count;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }

    public int getCurrent_chapter_id() {
        return current_chapter_id;
    }

    public void setCurrent_chapter_id(int current_chapter_id) {
        this.current_chapter_id = current_chapter_id;
    }

    public int getChapter_sort() {
        return chapter_sort;
    }

    public void setChapter_sort(int chapter_sort) {
        this.chapter_sort = chapter_sort;
    }

    public String getChapter_page() {
        return chapter_page;
    }

    public void setChapter_page(String chapter_page) {
        this.chapter_page = chapter_page;
    }

    public int getSpecialChapterPos() {
        return specialChapterPos;
    }

    public void setSpecialChapterPos(int specialChapterPos) {
        this.specialChapterPos = specialChapterPos;
    }

    public String getStart_ad_ts() {
        return start_ad_ts;
    }

    public void setStart_ad_ts(String start_ad_ts) {
        this.start_ad_ts = start_ad_ts;
    }

    public String getEnd_ad_ts() {
        return end_ad_ts;
    }

    public void setEnd_ad_ts(String end_ad_ts) {
        this.end_ad_ts = end_ad_ts;
    }

    public String getStart_vip_ts() {
        return start_vip_ts;
    }

    public void setStart_vip_ts(String start_vip_ts) {
        this.start_vip_ts = start_vip_ts;
    }

    public String getEnd_vip_ts() {
        return end_vip_ts;
    }

    public void setEnd_vip_ts(String end_vip_ts) {
        this.end_vip_ts = end_vip_ts;
    }

    public String getUpdate_ts() {
        return update_ts;
    }

    public void setUpdate_ts(String update_ts) {
        this.update_ts = update_ts;
    }

    public String getLastRead() {
        return lastRead;
    }

    /**
     * lastRead is text; write it in one format everywhere it is set.
     */
    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Guest rows use "", the id the guest shelf is read with.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
