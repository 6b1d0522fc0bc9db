package com.ixvirex.mjpet.model.bean;

import java.util.List;

/**
 * Hot search words: one HotDataBean per word.
 */
public class HotSearchBean extends BaseBean {
    /**
     * Stays null when the reply has no data list.
     */
    private List<HotDataBean> data;

    public List<HotDataBean> getData() {
        return data;
    }

    public static class HotDataBean {
        /**
         * One hot word, as text.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
