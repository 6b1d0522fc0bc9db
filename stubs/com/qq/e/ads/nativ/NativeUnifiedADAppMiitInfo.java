package com.qq.e.ads.nativ;

/**
 * Stand-in for GDT's app details of a download ad (the GDT ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface NativeUnifiedADAppMiitInfo {

    String getAppName();

    String getVersionName();

    String getAuthorName();

    String getPermissionsUrl();

    String getPrivacyAgreement();
}
