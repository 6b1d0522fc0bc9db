package com.ixvirex.mjpet.model.bean;

/**
 * The envelope every server reply shares: a status code (200 is success for most calls) and a
 * message. CommonBean adds the typed data.
 */
public class BaseBean {
    /**
     * 200 means success for most calls, but not for all of them.
     */
    public int status;
    public String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
