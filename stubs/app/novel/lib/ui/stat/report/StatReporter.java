package app.novel.lib.ui.stat.report;

/**
 * Stand-in for the novel SDK's statistics report (not in the tree): there is no statistics service, so
 * nothing is sent.
 */
public class StatReporter {
    public static void report(String product, String type, String page, String source, String value,
                              String ext1, String ext2, String ext3) {
    }
}
