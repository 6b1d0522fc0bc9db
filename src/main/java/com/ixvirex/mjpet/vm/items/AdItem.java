package com.ixvirex.mjpet.vm.items;

/**
 * An ad slot row of the welfare list; it carries no data.
 */
public class AdItem {
}
