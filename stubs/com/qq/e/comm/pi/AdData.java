package com.qq.e.comm.pi;

/**
 * Stand-in for the data GDT binds to an express ad view (the GDT ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface AdData {

    String getTitle();

    int getAdPatternType();
}
