package com.ixvirex.mjpet.model.bean;

import java.util.Arrays;
import java.util.List;

/**
 * A category's filter configuration: four filter rows (tag_id, composite, state, words), each a
 * list of options. Each filter option is a ConfigBean with its label and type, the type being the
 * value sent for that filter.
 */
public class CategoryConfigBean {
    private List<ConfigBean> tag;
    private List<ConfigBean> composite;
    private List<ConfigBean> state;
    private List<ConfigBean> words;

    /** The filter rows in request order: tag_id, composite, state, words. */
    public List<List<ConfigBean>> getRows() {
        // The order is fixed, and each index matches one request parameter, so don't reorder. A
        // row missing from the reply is a null entry. The returned list is fixed-size.
        return Arrays.asList(tag, composite, state, words);
    }

    public static class ConfigBean {
        private String name;
        /**
         * The value sent for this row's filter.
         */
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
