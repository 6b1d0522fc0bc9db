package com.ixvirex.mjpet.model.bean;

/**
 * The home index reply; only its nested book entry type, DataBean.ListBean, is used.
 */
public class IndexBean {

    /**
     * Carries no fields; only its nested ListBean type is referenced.
     */
    public static class DataBean {

        public static class ListBean {
        }
    }
}
