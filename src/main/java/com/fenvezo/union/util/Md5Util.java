package com.fenvezo.union.util;

/**
 * MD5 of identifiers and file names, in lower-case hex; null or empty text gives null.
 */
public final class Md5Util {

    private Md5Util() {
    }

    public static String getMD5(String text) {
        return ShaUtil.SHAMD5(text);
    }
}
