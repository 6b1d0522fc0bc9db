/*
 * Logs a message in chunks of at most 3072 characters, and skips the call when the title or
 * message is null or empty.
 */
package com.fenvezo.union.util;

public class LogUtil {
    public static void loge(String title, String msg){
        if(title==null||title.length()==0)
            return;
        if(msg==null||msg.length()==0)
            return;
        if(msg.length()<=3072) {
            Log.e(title,msg);
            return;
        }
        // Each chunk is logged with a dashed prefix, and whatever remains after the loop, 3072
        // characters or fewer, is logged last.
        while(msg.length()>3072){
            String temp=msg.substring(0,3072);
            msg=msg.replace(temp,"");
            Log.e(title,"-------------------"+temp);
        }
        Log.e(title,"-------------------"+msg);
    }
}
