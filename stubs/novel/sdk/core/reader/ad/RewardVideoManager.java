package novel.sdk.core.reader.ad;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the novel SDK's reward video manager (ads are not rebuilt; no video plays): the reward
 * settings and the main-thread handler that times the ad-free unlock.
 */
public class RewardVideoManager {
    private static final RewardVideoManager INSTANCE = new RewardVideoManager();
    public int interval;
    public boolean rewardEnabled;
    public boolean experienceFinished;
    public Handler handler = new Handler(Looper.getMainLooper());

    public static RewardVideoManager getInstance() {
        return INSTANCE;
    }
}
