package app.novel.lib.common;

/**
 * Stand-in for the novel SDK's statistics (not in the tree): there is no statistics service, so nothing
 * is sent.
 */
public class NovelStat {
    public static void onEvent(String type, String page, String value) {
    }
}
