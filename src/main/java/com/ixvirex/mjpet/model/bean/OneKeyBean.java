/*
 * Holds a code, a message, a data block and a charge status. getStatus and setStatus read and
 * write the code field, and toString joins code and message with a space, giving "0 null" for a
 * fresh instance.
 */
package com.ixvirex.mjpet.model.bean;

import androidx.annotation.NonNull;

public class OneKeyBean {

    public int code;
    public String message;
    public OneKeyData data;
    public int chargeStatus;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int code) {
        this.code = code;
    }

    @NonNull
    @Override
    public String toString() {
        return code + " " + message;
    }

    public static class OneKeyData {

        public String tradeNo = "";
        public String mobileName = "";
        /**
         * Defaults to -1 while the strings default to empty, so an unfilled data block has no null
         * strings.
         */
        public int fanqizha = -1;
        public String tag = "";
    }
}
