package novel.sdk.core.reader.ad;

/**
 * Stand-in for the novel SDK's reader ad manager (ads are not rebuilt; nothing is shown): it keeps the
 * host's total reading time, the ad mode and the last ad state.
 */
public class ReaderAdManager {
    private static final ReaderAdManager INSTANCE = new ReaderAdManager();
    public long readingTime;
    public int adMode;
    public int adState;

    public static ReaderAdManager getInstance() {
        return INSTANCE;
    }

    public void setReadingTime(long readingTime) {
        this.readingTime = readingTime;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void updateAdState(int adState) {
        this.adState = adState;
    }
}
