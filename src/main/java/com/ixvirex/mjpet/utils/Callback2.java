package com.ixvirex.mjpet.utils;

/**
 * A result with a type and a message, for example the floating buoy's "pic" tap or "delete".
 */
public interface Callback2 {
    void onResult(String type, String msg);
}
