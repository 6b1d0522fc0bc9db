/*
 * Deserializes a JSON string into an AllBookBean with Gson; any parse failure is logged and
 * swallowed, so the caller gets null instead of an exception.
 */
package com.ixvirex.mjpet.utils;

import android.util.Log;

import com.ixvirex.mjpet.model.bean.AllBookBean;
import com.google.gson.Gson;

public class BookJsonParser {
    public static AllBookBean parseAllBook(String str) {

        AllBookBean allBookBean = null;
        final Gson gson = new Gson();
        try {
            allBookBean = gson.fromJson(str, AllBookBean.class);
        } catch (Exception e) {
            Log.e("DataUtils", "==============parse droi bass AllBook info error:" + e);
        }

        return allBookBean;
    }
}
