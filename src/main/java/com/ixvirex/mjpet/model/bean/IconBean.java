package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * A channel's icon row. chanel is set on the client to tell which channel page shows it.
 */
public class IconBean {
    /**
     * The server's status code for this row.
     */
    private int status;
    private List<DataBean> data;
    /**
     * Set by the client after parsing, never by the server.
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
     * One icon. type 1 opens a category, 2 a discovery page, 3 the web page at url, 4 to 6 the
     * book lists of type 1 to 3, 7 the module list. image is the icon picture.
     */
    public static class DataBean {
        private String name;
        private String image;
        /**
         * category_* fields go with type 1, discovery_* fields with 2, and url with 3. Types 4 to
         * 6 open the list whose type is the icon's type minus 3; for example, 5 opens list type 2.
         */
        private int type;
        private int category_type;
        private int category_id;
        private String category_title;
        private String url;
        /**
         * discovery_view appears in icons but not in banners.
         */
        private int discovery_view;
        private int discovery_type;
        private String discovery_title;
        private int discovery_id;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public int getType() {
            return type;
        }

        public int getCategory_type() {
            return category_type;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getCategory_title() {
            return category_title;
        }

        public String getUrl() {
            return url;
        }

        public int getDiscovery_view() {
            return discovery_view;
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
