/*
 * Three constants with no fields; ordinal() gives SMALL 0, MIDDLE 1, LARGE 2.
 */
package com.ixvirex.mjpet.model.bean;

/**
 * @Desc 行间距的枚举，包括均小，中等，较大
 */
public enum PageLineSpaceStyle {
    SMALL(),MIDDLE(),LARGE()
}
