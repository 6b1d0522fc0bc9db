/*
 * Card page kinds with string labels; NOVELDETAIL's label is "NOVEL_DETAIL", and the others match
 * their constant names.
 */
package app.core.reader.feature.card.stats;

public enum CardPage {
    NOVELDETAIL("NOVEL_DETAIL"),
    FEEDPAGE_TAIL("FEEDPAGE_TAIL"),
    ENTRANCE("ENTRANCE"),
    NAVIDEO("NAVIDEO"),
    NAVIDEO_TAIL("NAVIDEO_TAIL"),
    RETARGET("RETARGET");

    public final String label;

    CardPage(String label) {
        this.label = label;
    }
}
