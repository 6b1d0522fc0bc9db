package com.bytedance.msdk.api.v2;

import java.util.Map;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment} (the GroMore ad SDK
 * is not served by the registry): the channel and custom data used to group users in ad statistics.
 */
public class GMConfigUserInfoForSegment {

    private String channel;
    private Map<String, String> customInfos;

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomInfos(Map<String, String> customInfos) {
        this.customInfos = customInfos;
    }
}
