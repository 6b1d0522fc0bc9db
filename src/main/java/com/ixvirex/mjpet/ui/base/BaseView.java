package com.ixvirex.mjpet.ui.base;

/**
 * Base of the MVP view contracts.
 */
public interface BaseView {
}
