package com.ixvirex.mjpet.interfaces;

/**
 * Keeps the listener that receives the reader's events.
 */
public class ReadCallbackHolder {
    /**
     * Fixed when the holder is built; it can't be swapped later.
     */
    private final BookReadListener listener;

    public ReadCallbackHolder(BookReadListener listener) {
        this.listener = listener;
    }
}
