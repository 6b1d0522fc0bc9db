package com.ixvirex.mjpet.vm.items;

import com.ixvirex.mjpet.model.bean.HotbeanRsp;

/**
 * The daily sign-in row: the sign-in state, or null before it is known.
 */
public class SignInItem<T> {
    public HotbeanRsp hotbeanRsp;

    /**
     * Leaves hotbeanRsp null, which is the state before sign-in is known.
     */
    public SignInItem() {
    }

    public SignInItem(HotbeanRsp hotbeanRsp) {
        this.hotbeanRsp = hotbeanRsp;
    }
}
