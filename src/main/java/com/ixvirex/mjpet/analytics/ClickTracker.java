package com.ixvirex.mjpet.analytics;

import android.content.Context;

import java.util.HashMap;

/**
 * Click tracking: each method records one click event, named after the screen area, with the
 * tapped label.
 */
public class ClickTracker {

    /**
     * Event names are the keys of the running counts; renaming one starts its count from 1.
     */
    public static void trackBookshelfClick(Context context, String label) {
        track(context, "bookshelf_click", label);
    }

    public static void trackMainTab(Context context, String label) {
        track(context, "main_tab", label);
    }

    public static void trackFemaleTab(Context context, String label) {
        track(context, "female_tab", label);
    }

    public static void trackMaleTab(Context context, String label) {
        track(context, "male_tab", label);
    }

    public static void trackBookTab(Context context, String label) {
        track(context, "book_tab", label);
    }

    public static void trackVipTab(Context context, String label) {
        track(context, "vip_tab", label);
    }

    public static void trackCategoryClick(Context context, String label) {
        track(context, "category_click", label);
    }

    public static void trackExcellentMainClick(Context context, String label) {
        track(context, "excellent_main_click", label);
    }

    public static void trackExcellentFemaleClick(Context context, String label) {
        track(context, "excellent_female_click", label);
    }

    public static void trackExcellentMaleClick(Context context, String label) {
        track(context, "excellent_male_click", label);
    }

    public static void trackExcellentBookClick(Context context, String label) {
        track(context, "excellent_book_click", label);
    }

    public static void trackExcellentVipClick(Context context, String label) {
        track(context, "excellent_vip_click", label);
    }

    public static void trackMineEnterClick(Context context, String label) {
        track(context, "mine_enter_click", label);
    }

    public static void trackWelfareEnterClick(Context context, String label) {
        track(context, "welfare_enter_click", label);
    }

    public static void trackVipEnterClick(Context context, String label) {
        track(context, "vip_enter_click", label);
    }

    public static void trackLoginReaderTimeDialog(Context context, String label) {
        track(context, "login_reader_time_dialog", label);
    }

    public static void trackLoginReaderFinishDialog(Context context, String label) {
        track(context, "login_reader_finish_dialog", label);
    }

    public static void trackLoginInviteFriendDialog(Context context, String label) {
        track(context, "login_invite_friend_dialog", label);
    }

    public static void trackLoginWelfareDialog(Context context, String label) {
        track(context, "login_welfare_dialog", label);
    }

    public static void trackNovelIntroducesShareClick(Context context, String label) {
        track(context, "novel_introduces_share_click", label);
    }

    /**
     * Each click gets a fresh map with the single key "label"; a null label prints as label=null.
     * Clicks before Analytics.init are dropped.
     */
    private static void track(Context context, String event, String label) {
        HashMap<String, String> params = new HashMap<>();
        params.put("label", label);
        Analytics.logEventWithParams(context, event, params);
    }
}
