package com.ixvirex.mjpet.interfaces;

/**
 * Called by the book binders when a module's refresh or change button is tapped.
 */
public interface ItemActionListener {

    /**
     * moduleId is the module whose button was tapped.
     */
    void onRefresh(int moduleId);
}
