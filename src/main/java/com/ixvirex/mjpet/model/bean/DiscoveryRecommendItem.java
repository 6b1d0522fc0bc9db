/*
 * Holds a status, a message and one data block whose list reuses BookItem's list entry type. All
 * number fields are boxed Integers, so they can be null, and unboxing a null one into an int
 * throws NullPointerException.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

public class DiscoveryRecommendItem {

    private Integer status;
    private String message;
    private DataBean data;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Boxed like status; compare with equals, or check for null before unboxing.
         */
        private Integer districts_id;
        private Integer right;
        private String title;
        /** The header picture (the author's photo on an author page) and its text. */
        private String image;
        /**
         * image and desc have getters but no setters here, so through this class's methods they
         * can only be read.
         */
        private String desc;
        /**
         * The list reference is stored and returned as-is, so callers share one list.
         */
        private List<BookItem.DataBean.ListBean> list;

        public Integer getDistricts_id() {
            return districts_id;
        }

        public Integer getRight() {
            return right;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public List<BookItem.DataBean.ListBean> getList() {
            return list;
        }

        public void setDistricts_id(Integer districts_id) {
            this.districts_id = districts_id;
        }

        public void setRight(Integer right) {
            this.right = right;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setList(List<BookItem.DataBean.ListBean> list) {
            this.list = list;
        }

    }
}
