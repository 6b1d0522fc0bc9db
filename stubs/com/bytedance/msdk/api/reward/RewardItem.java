package com.bytedance.msdk.api.reward;

import java.util.Map;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.reward.RewardItem} (the GroMore ad SDK is not
 * served by the registry): the reward of a watched ad.
 */
public interface RewardItem {

    /**
     * Extra data about the reward, e.g. {@code adnName}, {@code transId} and the server-side verification
     * keys.
     */
    Map<String, Object> getCustomData();

    /**
     * Whether the reward was verified.
     */
    boolean rewardVerify();
}
