package com.ixvirex.mjpet.vm.items;

/**
 * The invite-friends row of the welfare list; it carries no data.
 */
public class DividerItem {
}
