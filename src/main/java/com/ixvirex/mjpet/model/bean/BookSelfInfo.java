/*
 * Groups a list of RecoBooksBean.DataBean entries with two TSData values, ts and weekly_ts, which
 * share one nested type; every member is a plain field with a getter and setter, so nothing is
 * computed, copied or checked.
 */
package com.ixvirex.mjpet.model.bean;

import java.util.List;

public class BookSelfInfo {
    /**
     * The getter returns this same list reference, so changes made through it are seen by every
     * holder of this object.
     */
    private List<RecoBooksBean.DataBean> list;
    private TSData ts;
    private TSData weekly_ts;

    public List<RecoBooksBean.DataBean> getList() {
        return list;
    }

    public TSData getTs() {
        return ts;
    }

    public TSData getWeekly_ts() {
        return weekly_ts;
    }

    public void setList(List<RecoBooksBean.DataBean> list) {
        this.list = list;
    }

    public void setTs(TSData ts) {
        this.ts = ts;
    }

    public void setWeekly_ts(TSData weekly_ts) {
        this.weekly_ts = weekly_ts;
    }

    public static class TSData {
        /**
         * Only app_ts is numeric, so an unset TSData reads 0 here but null for the three String
         * fields.
         */
        private long app_ts;
        private String os_ts;
        private String sdk_ts;
        private String web_ts;

        public long getApp_ts() {
            return app_ts;
        }

        public String getOs_ts() {
            return os_ts;
        }

        public String getSdk_ts() {
            return sdk_ts;
        }

        public String getWeb_ts() {
            return web_ts;
        }

        public void setApp_ts(long app_ts) {
            this.app_ts = app_ts;
        }

        public void setOs_ts(String os_ts) {
            this.os_ts = os_ts;
        }

        public void setSdk_ts(String sdk_ts) {
            this.sdk_ts = sdk_ts;
        }

        public void setWeb_ts(String web_ts) {
            this.web_ts = web_ts;
        }
    }
}
