package com.qq.e.comm.util;

/**
 * Stand-in for GDT's error (the GDT ad SDK can't be had and is an ad service: not rebuilt): a code and a message.
 */
public interface AdError {

    int getErrorCode();

    String getErrorMsg();
}
