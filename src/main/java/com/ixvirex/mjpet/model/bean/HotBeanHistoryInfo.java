/*
 * Holds one history record of six fields and implements Serializable so instances can go through
 * Java serialization. Apart from getters and setters, the only member with behavior is the
 * toString override.
 */
package com.ixvirex.mjpet.model.bean;

import java.io.Serializable;

public class HotBeanHistoryInfo implements Serializable {

    private int direction;
    /**
     * An int, so it cannot hold a value above 2147483647; this class does not fix its unit.
     */
    private int create_at;
    private int hotbean_type;
    private String hotbean_name;
    private int hotbean;
    private String hotbean_view;


    public int getCreate_at() {
        return create_at;
    }

    public int getDirection() {
        return direction;
    }

    public int getHotbean() {
        return hotbean;
    }

    public String getHotbean_name() {
        return hotbean_name;
    }

    public int getHotbean_type() {
        return hotbean_type;
    }

    public String getHotbean_view() {
        return hotbean_view;
    }

    public void setCreate_at(int create_at) {
        this.create_at = create_at;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setHotbean(int hotbean) {
        this.hotbean = hotbean;
    }

    public void setHotbean_name(String hotbean_name) {
        this.hotbean_name = hotbean_name;
    }

    public void setHotbean_type(int hotbean_type) {
        this.hotbean_type = hotbean_type;
    }

    public void setHotbean_view(String hotbean_view) {
        this.hotbean_view = hotbean_view;
    }

    @Override
    public String toString() {
        // Puts quotes around the two string fields only. For example, with direction 1, create_at
        // 5, hotbean_type 2, hotbean_name a, hotbean 10 and hotbean_view b it gives
        // HotBeanHistoryInfo{direction=1, create_at=5, hotbean_type=2, hotbean_name='a',
        // hotbean=10, hotbean_view='b'}, and a null string prints as 'null'.
        return "HotBeanHistoryInfo{" +
                "direction=" + direction +
                ", create_at=" + create_at +
                ", hotbean_type=" + hotbean_type +
                ", hotbean_name='" + hotbean_name + '\'' +
                ", hotbean=" + hotbean +
                ", hotbean_view='" + hotbean_view + '\'' +
                '}';
    }
}
