package com.ixvirex.mjpet.model.bean;

/**
 * The floating buoy of the book store. type 1 opens the welfare tab; other types open url in the
 * browser. image is the buoy picture.
 */
public class SmallBuoy {
    /**
     * Public and unread by the buoy's own accessors.
     */
    public int status;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Only 1 is special; any other value, including a missing 0, opens url.
         */
        private int type;
        private String url;
        private String image;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
