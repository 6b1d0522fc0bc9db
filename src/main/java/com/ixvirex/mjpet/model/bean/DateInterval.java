package com.ixvirex.mjpet.model.bean;

import java.io.Serializable;

/**
 * A span split into days, hours, minutes and seconds. Serializable, so it travels as the
 * "INTERVAL" extra.
 */
public class DateInterval implements Serializable {
    /**
     * Nothing here keeps hours below 24 or minutes and seconds below 60; the caller does the
     * split. For example, 90061 s becomes 1 day, 1 hour, 1 minute and 1 second.
     */
    private long day;
    private long hours;
    private long minutes;
    private long seconds;

    /**
     * All parts start at zero.
     */
    public DateInterval() {
    }

    public DateInterval(long day, long hours, long minutes, long seconds) {
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
    }

    public long getDay() {
        return day;
    }

    public void setDay(long day) {
        this.day = day;
    }

    public long getHours() {
        return hours;
    }

    public void setHours(long hours) {
        this.hours = hours;
    }

    public long getMinutes() {
        return minutes;
    }

    public void setMinutes(long minutes) {
        this.minutes = minutes;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }
}
