package app.core.reader.feature.card.stats;

import android.text.TextUtils;

import java.util.List;

import app.core.reader.feature.ui.theme.ColorUtils;
import app.util.text.format.TimeFormat;

/**
 * Static helpers that turn card page, element and event enums into their label strings for
 * statistics events.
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
     * Null page, element or event type skips only that label; the value and ext fields pass
     * through as given.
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
        // The show duration travels as the value field, formatted by TimeFormat with an empty
        // second argument.
        reportEvent(StatEventType.SHOW_TIME, cardPage, cardElement, source, TimeFormat.format(duration, ""), null, null, null);
    }

    public static void reportCardClick(String source, String ext) {
        reportEvent(StatEventType.CARD_CLICK, CardPage.NOVELDETAIL, null, source, "10", ext, "23", null);
    }

    public static void reportCardClickElement(CardElement cardElement, String source) {
        // The value field carries the theme: "0" in night mode, "1" otherwise. The same rule
        // applies in the two methods below.
        reportEvent(StatEventType.CARD_CLICK, CardPage.NOVELDETAIL, cardElement, source, ColorUtils.isNightMode() ? "0" : "1", null, null, null);
    }

    public static void reportCardClickPage(CardPage cardPage) {
        reportEvent(StatEventType.CARD_CLICK, cardPage, null, null, ColorUtils.isNightMode() ? "0" : "1", null, null, null);
    }

    public static void reportCardShow(CardPage cardPage, String source) {
        reportEvent(StatEventType.CARD_SHOW, cardPage, null, source, ColorUtils.isNightMode() ? "0" : "1", null, null, null);
    }
}
