package com.ixvirex.mjpet.model.bean;

/**
 * The bottom ad of the book store. type 1 opens src in the browser.
 */
public class BottomAdInfo {
    /**
     * This stays null when the reply has no data object, so check it before reading type or src.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String src;

        public int getType() {
            return type;
        }

        public String getSrc() {
            return src;
        }
    }
}
