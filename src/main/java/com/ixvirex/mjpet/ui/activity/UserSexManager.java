/*
 * Holds one lazily created instance, guarded by double-checked locking on a volatile field, and
 * saves the user's sex by handing the value and the name "user_sex" to CommonUtils.putStringPref.
 */
package com.ixvirex.mjpet.ui.activity;

import android.content.Context;

import com.ixvirex.mjpet.utils.CommonUtils;

public class UserSexManager {



    private static volatile UserSexManager instance;

    private UserSexManager() { }

    public static UserSexManager getInstance() {
        if (instance == null) {
            synchronized (UserSexManager.class) {
                if (instance == null) {
                    instance = new UserSexManager();
                }
            }
        }
        return instance;
    }



    public void saveUserSex(Context context, String newSex){
        CommonUtils.putStringPref(context, newSex, "user_sex");
    }

}
