/*
 * Statistics event kinds, each carrying a numeric string label; for example, CLICK is "2" and
 * SHOW_TIME is "331".
 */
package app.core.reader.feature.card.stats;

public enum StatEventType {
    CLICK("2"),
    SHOW("3"),
    CLOSE("7"),
    VIDEO_START("31"),
    VIDEO_PAUSE("32"),
    VIDEO_RESUME("33"),
    VIDEO_COMPLETED("34"),
    VIDEO_REPLAY("35"),
    CARD_CLICK("102"),
    CARD_SHOW("103"),
    SHOW_TIME("331");

    public final String label;

    StatEventType(String label) {
        this.label = label;
    }
}
