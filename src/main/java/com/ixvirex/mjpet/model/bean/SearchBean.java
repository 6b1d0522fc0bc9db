/*
 * Holds a search response: a message and status plus one DataBean page that carries a hasMore
 * flag, a type code and a list of ListBean book entries. Reading runs from the envelope to data to
 * list, and each level can be null, so each needs a check before the next is read. ListBean holds
 * a subset of the fields in RecoBooksBean.DataBean, kept in snake_case so they match keys bound by
 * field name.
 */
package com.ixvirex.mjpet.model.bean;

import java.io.Serializable;
import java.util.List;

public class SearchBean implements Serializable {
    private DataBean data;
    private String message;
    /**
     * Primitive, so it reads 0 when the response carried no status.
     */
    private int status;

    /**
     * May return null if no page was bound; the result needs a null check before getList is called
     * on it.
     */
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
     * Static nested so instances exist without an outer SearchBean; one DataBean describes one
     * page of results.
     */
    public static class DataBean {
        /**
         * Primitive boolean that defaults to false, so a response lacking the flag reads as having
         * no more results.
         */
        private boolean hasMore;
        /**
         * Plain int code whose values are not defined here; it reads 0 when unset.
         */
        private int type;
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getType() {
            return type;
        }

        /**
         * Named isHasMore so that JavaBean-style tools see a boolean property called hasMore.
         */
        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One search hit. The numeric fields id, isvip, complete_status and popularity default to
         * 0 when unset, while the string fields default to null.
         */
        public static class ListBean {
            private String author;
            private String brief;
            private String category_name;
            private int complete_status;
            private String cover;
            private String create_time;
            /**
             * The ad start and end timestamps stay strings and are not parsed here.
             */
            private String end_ad_ts;
            private int id;
            private int isvip;
            private String name;
            private int popularity;
            /**
             * Stored as a string, not a number, so sorting by it needs conversion first.
             */
            private String score;
            private String start_ad_ts;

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

            public String getEnd_ad_ts() {
                return end_ad_ts;
            }

            public int getId() {
                return id;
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

            public void setId(int id) {
                this.id = id;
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
        }
    }
}
