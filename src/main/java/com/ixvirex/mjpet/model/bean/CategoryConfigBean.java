package com.ixvirex.mjpet.model.bean;

/**
 * A category's filter configuration. Each filter option is a ConfigBean with its label and type.
 */
public class CategoryConfigBean {

    public static class ConfigBean {
        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
