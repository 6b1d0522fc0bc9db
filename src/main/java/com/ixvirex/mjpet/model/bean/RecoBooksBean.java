/*
 * Holds a response envelope of message, status and a list of book records, each a DataBean with
 * author, cover, chapter position, VIP and ad timestamps kept as strings, and a popularity count.
 * The envelope and every record implement Serializable, so a whole result can be stored or passed
 * between components by Java serialization, provided the list itself is serializable. Field names
 * keep the snake_case spelling of the keys they mirror, so a mapper that binds by field name, such
 * as Gson, reads keys of the same spelling, and renaming a field changes which key binds.
 * Accessors are plain get and set pairs, plus one derived getter for display.
 */
package com.ixvirex.mjpet.model.bean;

import com.ixvirex.mjpet.utils.TextFormatUtils;

import java.io.Serializable;
import java.util.List;

public class RecoBooksBean implements Serializable {
    private String message;
    /**
     * Primitive, so it reads 0 when no value was set and cannot signal that the status was absent.
     */
    private int status;
    /**
     * Null until set or bound; an absent list is not replaced by an empty one, so callers must
     * check before iterating.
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
     * Static nested so it can be created and serialized without an outer instance. It implements
     * Serializable itself because each list element is serialized along with the envelope.
     */
    public static class DataBean implements Serializable {
        private String author;
        private String brief;
        private String category_name;
        private int chapter;
        private int chapter_id;
        private String chapter_page;
        private int chapter_sort;
        /**
         * Boxed Long unlike the other counters, so it holds null when unset; unboxing it in
         * arithmetic or comparisons then throws NullPointerException.
         */
        private Long chapter_update_ts;
        private int complete_status;
        private String cover;
        private String create_time;
        /**
         * The ad and VIP start and end timestamps and last_read_ts are stored as strings and are
         * not parsed here, so any time comparison needs conversion first.
         */
        private String end_ad_ts;
        private String end_vip_ts;
        private String icon_status;
        private int id;
        private int is_exclusive;
        private int isvip;
        private int book_type;
        private String last_read_ts;
        private String name;
        /**
         * Primitive int, so an unset value is 0, and getPopularityString formats it like any other
         * count.
         */
        private int popularity;
        private String score;
        private String start_ad_ts;
        private String start_vip_ts;
        private int type;

        public String getAuthor() {
            return author;
        }

        public int getBook_type() {
            return book_type;
        }

        public String getBrief() {
            return brief;
        }

        public String getCategory_name() {
            return category_name;
        }

        public int getChapter() {
            return chapter;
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

        /**
         * Returns the boxed value as it stands, which may be null.
         */
        public Long getChapter_update_ts() {
            return chapter_update_ts;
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

        public String getIcon_status() {
            return icon_status;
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

        public String getLast_read_ts() {
            return last_read_ts;
        }

        public String getName() {
            return name;
        }

        public int getPopularity() {
            return popularity;
        }

        /**
         * Passes the raw popularity integer to TextFormatUtils.formatWanCount on every call
         * without caching, so it always reflects the latest setPopularity value. It has no backing
         * field, so a mapper that binds fields neither reads nor writes it.
         */
        public String getPopularityString() {
            return TextFormatUtils.formatWanCount(popularity);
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

        public int getType() {
            return type;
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

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setChapter(int chapter) {
            this.chapter = chapter;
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

        public void setChapter_update_ts(Long chapter_update_ts) {
            this.chapter_update_ts = chapter_update_ts;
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

        public void setIcon_status(String icon_status) {
            this.icon_status = icon_status;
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

        public void setLast_read_ts(String last_read_ts) {
            this.last_read_ts = last_read_ts;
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

        public void setType(int type) {
            this.type = type;
        }
    }
}
