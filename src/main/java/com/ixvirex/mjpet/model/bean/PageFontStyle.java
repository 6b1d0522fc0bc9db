/*
 * Four font choices with no fields; ordinal() runs 0 to 3 in declared order, DEFAULT first.
 */
package com.ixvirex.mjpet.model.bean;

public enum PageFontStyle {
    DEFAULT(), SONG(), REGULAR(), BLACK_JT()
}
