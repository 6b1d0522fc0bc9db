/*
 * Immutable record of one ad click, holding the press and release points, the ad's width and
 * height, and two durations. Every field is final, so all values are fixed when the object is
 * constructed.
 */
package com.fenvezo.union.core;

public class ADClickObj {

    public final int down_x;
    public final int down_y;
    public final int up_x;
    public final int up_y;

    public final int ad_width;
    public final int ad_height;

    public final long click_duration;

    public final long load_duration;


    public ADClickObj(int down_x, int down_y, int up_x, int up_y, int ad_width, int ad_height, long click_duration, long load_duration) {
        this.down_x = down_x;
        this.down_y = down_y;
        this.up_x = up_x;
        this.up_y = up_y;
        this.ad_width = ad_width;
        this.ad_height = ad_height;
        this.click_duration = click_duration;
        this.load_duration = load_duration;
    }


    @Override
    public String toString() {
        // Only the two durations are printed; the four coordinates and the ad size are left out.
        return "load_duration: " + load_duration + " --- click_duration: " + click_duration;
    }
}
