/*
 * Callbacks the host implements, installed through NovelListenerRegistry. They cover ad views
 * placed in given containers, impressions, pre-chapter countdowns, background and night-mode
 * changes, and entering and leaving a book.
 */
package com.baidu.searchbox.novelinterface;

import android.view.ViewGroup;

import com.baidu.searchbox.novelinterface.info.BookInfo;

import org.json.JSONObject;

public interface ReaderListener {
    JSONObject getSystemIds();

    void onNotifyImpression(ViewGroup container);

    void onPreChapterAdStartCountdown(ViewGroup container, int seconds);

    void onReaderBackgroundChanged(ViewGroup container, ViewGroup adContainer, int background, boolean isNight);

    void onRequestBannerAdView(ViewGroup container, BookInfo bookInfo);

    void onRequestInterstitialAdView(ViewGroup container, BookInfo bookInfo);

    void onRequestShelfAdView(ViewGroup container);

    void onExternalNightChanged(boolean isNight);

    void enterReader(BookInfo bookInfo);

    void quitReader(BookInfo bookInfo);
}
