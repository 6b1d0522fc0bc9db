package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMSettingConfigCallback} (the GroMore ad SDK is
 * not served by the registry): told once the mediation config is ready.
 */
public interface GMSettingConfigCallback {

    void configLoad();
}
