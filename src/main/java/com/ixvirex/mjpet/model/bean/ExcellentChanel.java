/*
 * Five constants with no fields; ordinal() follows declared order, from EXCELLENT at 0 to VIP at
 * 4.
 */
package com.ixvirex.mjpet.model.bean;

public enum ExcellentChanel {
    EXCELLENT(),FEMALE(),MALE(),BOOK(),VIP()
}
