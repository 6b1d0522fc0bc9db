package com.ixvirex.mjpet.ui.base;

/**
 * Base of the MVP presenter contracts; V is the view the presenter drives.
 */
public interface BasePresenter<V> {
}
