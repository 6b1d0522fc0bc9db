package com.bytedance.sdk.openadsdk;

import java.util.Map;

/**
 * Stand-in for Pangle's app compliance info of a download ad (the Pangle ad SDK can't be had and is not
 * rebuilt).
 */
public interface ComplianceInfo {

    String getAppName();

    String getAppVersion();

    String getDeveloperName();

    String getPrivacyUrl();

    Map<String, String> getPermissionsMap();
}
