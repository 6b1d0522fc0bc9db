package com.ixvirex.mjpet.vm.items;

import com.ixvirex.mjpet.model.bean.DateInterval;

/**
 * The invite-code countdown row: the time left to fill in a code, or null before it is known.
 */
public class CountdownItem<T> {
    public DateInterval dateInterval;

    /**
     * Leaves dateInterval null, which is the state before the time left is known.
     */
    public CountdownItem() {
    }

    public CountdownItem(DateInterval dateInterval) {
        this.dateInterval = dateInterval;
    }
}
