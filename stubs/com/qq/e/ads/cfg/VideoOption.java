package com.qq.e.ads.cfg;

/**
 * Stand-in for GDT's video play options (the GDT ad SDK can't be had and is an ad service: not rebuilt).
 */
public class VideoOption {
}
