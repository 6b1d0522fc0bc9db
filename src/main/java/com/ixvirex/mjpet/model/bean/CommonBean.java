/*
 * Generic wrapper that adds one public data field of type T to BaseBean.
 */
package com.ixvirex.mjpet.model.bean;

public class CommonBean<T> extends BaseBean {
    public T data;

}
