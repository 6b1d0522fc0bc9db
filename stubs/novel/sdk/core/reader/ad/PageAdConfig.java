package novel.sdk.core.reader.ad;

/**
 * Stand-in for the novel SDK's page ad settings (not in the tree): the number of pages between ads.
 */
public class PageAdConfig {
    private static final PageAdConfig INSTANCE = new PageAdConfig();
    public int interval;

    public static PageAdConfig getInstance() {
        return INSTANCE;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }
}
