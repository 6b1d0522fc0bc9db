package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu Mobads' {@code MobadsPermissionSettings} (not served by the registry): the switches
 * that allow the ad SDK to read device data. Nothing here reads any of it.
 */
public final class MobadsPermissionSettings {

    private static boolean readDeviceID;
    private static boolean appList;
    private static boolean location;
    private static boolean storage;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceID = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static void setPermissionLocation(boolean allowed) {
        location = allowed;
    }

    public static void setPermissionStorage(boolean allowed) {
        storage = allowed;
    }
}
