package app.novel.lib.business.ad;

import android.util.Log;

/**
 * Stand-in for the novel SDK's ad logger (not in the tree): writes to the Android log.
 */
public class AdLog {
    public static void error(String message) {
        Log.e("NovelAd", message);
    }
}
