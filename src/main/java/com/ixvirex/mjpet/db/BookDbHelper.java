package com.ixvirex.mjpet.db;

import android.content.Context;

import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.utils.CommonUtils;

/**
 * Decides when a guest's shelf is filled from the server. The "BOOKS" preference historyKey is true
 * until a fetched recommendation has been saved.
 */
public class BookDbHelper {

    /**
     * True until the recommended books were fetched and saved once.
     */
    public static boolean shouldFetchRecommend(Context context) {
        // A missing key reads as true, so a fresh install fetches the recommendation.
        return context.getSharedPreferences("BOOKS", Context.MODE_PRIVATE).getBoolean(CommonUtils.historyKey, true);
    }

    /**
     * True when the recommendation is still due or the guest shelf is empty.
     */
    public static boolean shouldLoadDefaultBooks(Context context) {
        // The empty user id reads the guest's shelf. The database is queried only once the
        // recommendation is no longer due.
        return shouldFetchRecommend(context) || BookDatabase.getInstance(context).getCollBooks("").isEmpty();
    }
}
