package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * The chapter catalogue of a book: one DataBean per chapter.
 */
public class CataLogBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
