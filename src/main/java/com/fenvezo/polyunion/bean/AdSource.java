/*
 * Lists the ad sources, each with a numeric code, a short name and a class name; the source counts
 * as installed only when that class can be loaded. Lookup by code returns a source only if it is
 * installed, and the load result is cached per constant. Each constant also keeps an initialized
 * flag that callers set.
 */
package com.fenvezo.polyunion.bean;

public enum AdSource {
    FENVEZO(0, "fenvezo", "com.fenvezo.union.AdView"),
    BAIDU(32, "baidu", "com.baidu.mobads.sdk.api.AdView"),
    GDT(34, "gdt", "com.qq.e.comm.managers.GDTAdSdk"),
    TOUTIAO(57, "toutiao", "com.bytedance.sdk.openadsdk.TTAdSdk"),
    KUAISHOU(85, "kuaishou", "com.kwad.sdk.api.KsAdSDK"),
    HUAWEI(104, "huawei", "com.huawei.hms.ads.HwAds"),
    JD(105, "jingdong", "com.jd.ad.sdk.JadYunSdk"),
    EC(1000, "ecommerce", "com.fenvezo.sdk.ecommerce.FenveZoEC");

    private final int code;
    private final String sourceName;
    private final String className;
    /**
     * Stays null until the first installed check and then holds its result, so Class.forName runs
     * at most once per constant.
     */
    private Boolean installedCache = null;
    private boolean initialized = false;

    private AdSource(int code, String name, String className) {
        this.code = code;
        this.sourceName = name;
        this.className = className;
    }

    private boolean isClassAvailable(String className) {
        boolean isClassAvailable = false;
        try {
            isClassAvailable = (Class.forName(className) != null);
        } catch (Throwable e) {
        }
        return isClassAvailable;
    }

    /**
     * Returns null both for an unknown code and for a known code whose class cannot be loaded.
     */
    public static AdSource getAdSourceByCode(int code) {
        for (AdSource adSource : AdSource.values()) {
            if (code == adSource.getCode() &&
                    adSource.isAdSourceInstalled()) {
                return adSource;
            }
        }

        return null;
    }

    /**
     * Compares codes only and does not check whether the source is installed.
     */
    public static boolean isAdSource(int code, AdSource adSource) {
        return code == adSource.getCode();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return sourceName;
    }

    public boolean isAdSourceInstalled() {
        if (installedCache == null) {
            installedCache = isClassAvailable(className);
        }

        return installedCache == null ? false : installedCache;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }
}
