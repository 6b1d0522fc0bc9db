package app.core.reader.feature.card.stats;

import android.text.TextUtils;

import java.util.List;

import app.core.reader.feature.ui.theme.ColorUtils;
import app.util.text.format.TimeFormat;

/**
 * Static helpers for card statistics events. reportEvent only reads the labels of the card page,
 * element and event enums; nothing is reported.
 */
public abstract class StatsReporter {
    public static void checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
        }
    }

    public static void checkListNotEmpty(List<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String value : list) {
                if (TextUtils.isEmpty(value)) {
                }
            }
        }
    }

    /**
     * Reads the label of each non-null event type, page and element into an unused local and
     * reports nothing; source, value and the ext fields are ignored.
     */
    public static void reportEvent(StatEventType statEventType, CardPage cardPage, CardElement cardElement, String source, String value, String ext1, String ext2, String ext3) {
        if (statEventType != null) {
            String eventLabel = statEventType.label;
        }
        if (cardPage != null) {
            String pageLabel = cardPage.label;
        }
        if (cardElement != null) {
            String elementLabel = cardElement.label;
        }
    }

    public static void reportClick(CardPage cardPage, CardElement cardElement, String source) {
        reportEvent(StatEventType.CLICK, cardPage, cardElement, source, null, null, null, null);
    }

    public static void reportShow(CardPage cardPage, CardElement cardElement, String source) {
        reportEvent(StatEventType.SHOW, cardPage, cardElement, source, null, null, null, null);
    }

    public static void reportShowTime(CardPage cardPage, CardElement cardElement, String source, long duration) {
        // The show duration is formatted by TimeFormat with an empty second argument and passed
        // as the value, which reportEvent ignores.
        reportEvent(StatEventType.SHOW_TIME, cardPage, cardElement, source, TimeFormat.format(duration, ""), null, null, null);
    }

    public static void reportCardClick(String source, String ext) {
        reportEvent(StatEventType.CARD_CLICK, CardPage.NOVELDETAIL, null, source, "10", ext, "23", null);
    }

    public static void reportCardClickElement(CardElement cardElement, String source) {
        // The value passed is the theme: "0" in night mode, "1" otherwise, as in the two methods
        // below; reportEvent ignores it.
        reportEvent(StatEventType.CARD_CLICK, CardPage.NOVELDETAIL, cardElement, source, ColorUtils.isNightMode() ? "0" : "1", null, null, null);
    }

    public static void reportCardClickPage(CardPage cardPage) {
        reportEvent(StatEventType.CARD_CLICK, cardPage, null, null, ColorUtils.isNightMode() ? "0" : "1", null, null, null);
    }

    public static void reportCardShow(CardPage cardPage, String source) {
        reportEvent(StatEventType.CARD_SHOW, cardPage, null, source, ColorUtils.isNightMode() ? "0" : "1", null, null, null);
    }
}
