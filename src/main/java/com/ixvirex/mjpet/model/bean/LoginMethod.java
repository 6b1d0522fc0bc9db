/*
 * Holds one string key and six distinct int codes, 0 through 5; nothing here checks that a stored
 * code is in that range.
 */
package com.ixvirex.mjpet.model.bean;

public class LoginMethod {
    public static final String Method="login_method";
    public static final int DEFAULT=0;
    public static final int WELFARE=1;
    public static final int READER_TIME=2;
    public static final int READER_FINISH=3;
    public static final int VIP=4;
    public static final int INVITE_FRIEND=5;
}
