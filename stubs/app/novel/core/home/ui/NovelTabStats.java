package app.novel.core.home.ui;

/**
 * Stand-in for the novel SDK's tab statistics (not in the tree): there is no statistics service, so
 * nothing is sent.
 */
public class NovelTabStats {
    public static void reportSelect(String fromAction, int pageId) {
    }

    public static void reportShow(String fromAction, int pageId) {
    }
}
