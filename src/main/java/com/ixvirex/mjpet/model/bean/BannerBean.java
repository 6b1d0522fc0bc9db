package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * A channel's banner row. chanel is set on the client to tell which channel page shows it.
 */
public class BannerBean {
    /**
     * The server's status code for this row.
     */
    private int status;
    private List<DataBean> data;
    /**
     * Not from the server. The caller sets it after parsing.
     */
    private ExcellentChanel chanel;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public ExcellentChanel getChanel() {
        return chanel;
    }

    public void setChanel(ExcellentChanel chanel) {
        this.chanel = chanel;
    }

    /**
     * One banner. type 1 opens the book whose id is url, 2 opens url as a web page, 4 opens the
     * discovery list given by the discovery fields.
     */
    public static class DataBean {
        private int id;
        private String image;
        private int type;
        /**
         * url holds a book id for type 1 and a web address for type 2.
         */
        private String url;
        /**
         * discovery_type, discovery_title and discovery_id go with type 4.
         */
        private int discovery_type;
        private String discovery_title;
        private int discovery_id;

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getDiscovery_type() {
            return discovery_type;
        }

        public String getDiscovery_title() {
            return discovery_title;
        }

        public int getDiscovery_id() {
            return discovery_id;
        }
    }
}
