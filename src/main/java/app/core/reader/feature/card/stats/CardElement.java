/*
 * The card parts named in statistics events, each carrying a string label that StatsReporter
 * reads. Most labels are the lowercase constant name, but HOT_AREA is "hotarea" and
 * TAIL_REPLAY_BUTTON is "tail_replaybtn".
 */
package app.core.reader.feature.card.stats;

public enum CardElement {
    USERNAME("username"),
    ICON("icon"),
    VIDEO("video"),
    IMAGE("image"),
    TITLE("title"),
    SUB_TITLE("sub_title"),
    BUTTON("button"),
    HOT_AREA("hotarea"),
    SLIDE("slide"),
    TAIL_USERNAME("tail_username"),
    TAIL_ICON("tail_icon"),
    TAIL_BUTTON("tail_button"),
    TAIL_IMAGE("tail_image"),
    TAIL_HOTAREA("tail_hotarea"),
    TAIL_REPLAY_BUTTON("tail_replaybtn"),
    APP_PRIVACY("app_privacy"),
    APP_PERMISSION("app_permission");

    public final String label;

    CardElement(String label) {
        this.label = label;
    }
}
