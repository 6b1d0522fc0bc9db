/*
 * Keeps recent search words, newest first, as one comma-joined string with a trailing comma under
 * "SP_SEARCH_HISTORY" in the private "FILE_LOCAL_HISTORY" preferences. addSearchHistory splits,
 * edits and rejoins that string, and getSearchHistory splits it back into a list. A word that
 * contains a comma comes back as separate entries.
 */
package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryUtils {
    public static void clearSearchHistory(Context ct) {
        SharedPreferences sp = ct.getSharedPreferences("FILE_LOCAL_HISTORY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("SP_SEARCH_HISTORY", "");
        editor.commit();
    }

    public static List<String> getSearchHistory(Context ct) {
        SharedPreferences sp = ct.getSharedPreferences("FILE_LOCAL_HISTORY", Context.MODE_PRIVATE);
        String inputKey = sp.getString("SP_SEARCH_HISTORY", "");
        // split drops trailing empty strings, so "a,b," becomes [a, b]. A cleared store gives
        // [""], which is emptied below.
        String[] searchHistory = inputKey.split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(searchHistory));
        if (historyList.size() == 1 && historyList.get(0).equals("")) {
            historyList.clear();
        }
        return historyList;
    }

    /**
     * An empty store splits to [""]; every word starts with "", so that element is replaced and
     * "word," is saved. The else branch runs only when the stored text is made of commas alone,
     * which splits to no elements.
     */
    public static void addSearchHistory(Context ct, String historyWord) {
        SharedPreferences sp = ct.getSharedPreferences("FILE_LOCAL_HISTORY", Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(historyWord)) {
            return;
        }
        String inputKey = sp.getString("SP_SEARCH_HISTORY", "");
        String[] searchHistory = inputKey.split(",");
        List<String> historyList = new ArrayList<String>(Arrays.asList(searchHistory));
        SharedPreferences.Editor editor = sp.edit();

        if (historyList.size() > 0) {
            String tempStr = historyList.get(0);

            // A new word that overlaps the newest entry at either end replaces it: newest "harr"
            // plus new "harry" leaves a single "harry". Otherwise an exact match anywhere in the
            // list is moved to the front.
            boolean bReplace = historyWord.startsWith(tempStr) || historyWord.endsWith(tempStr)
                    || tempStr.startsWith(historyWord) || tempStr.endsWith(historyWord);
            if (bReplace) {
                // 与最近一条记录首尾重叠时替换该记录
                historyList.remove(0);
            } else {
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyWord.equals(historyList.get(i))) {
                        // 移除已存在的相同记录
                        historyList.remove(i);
                        break;
                    }
                }
            }
            historyList.add(0, historyWord);

            // Each call adds at most one word, so dropping the oldest entry keeps the list at
            // eight.
            if (historyList.size() > 8) {
                historyList.remove(historyList.size() - 1);
            }
            StringBuilder saveHistoryList = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                saveHistoryList.append(historyList.get(i) + ",");
            }
            editor.putString("SP_SEARCH_HISTORY", saveHistoryList.toString());
            editor.commit();
        } else {
            // 第一次出现的关键词
            editor.putString("SP_SEARCH_HISTORY", historyWord + ",");
            editor.commit();
        }
    }

}
