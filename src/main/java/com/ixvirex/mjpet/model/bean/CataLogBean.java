package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * The chapter catalogue of a book: one DataBean (chapter id and title) per chapter, in reading
 * order.
 */
public class CataLogBean extends BaseBean {
    /**
     * The list order is the reading order. A list index is a position, which is not the same as
     * the chapter id.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The chapter id, not the chapter's place in the list.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
