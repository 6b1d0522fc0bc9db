package com.ixvirex.mjpet.model.bean;

/**
 * Reply to filling in an invite code. data 10001 to 10005 are the rejection codes; any other value
 * means the code was accepted.
 */
public class InviteFillinBean extends BaseBean {
    /**
     * A reply without data leaves this 0, which counts as accepted.
     */
    public int data;
}
