/*
 * Holds two int settings for a launch: the launching app, meant to match the LAUNCH_APP_
 * constants, and the slot type, meant to match the LAUNCH_SLOTTYPE_ constants.
 */
package com.fenvezo.polyunion.bean;

public class OTALaunchInfo {
    /**
     * These defaults never show, since the single constructor overwrites both fields; neither the
     * constructor nor the setters check the range.
     */
    private int launchApp = 1;
    private int launchSlotType = 1;

    public static final int LAUNCH_SLOTTYPE_NATIVEBANNER = 0;
    public static final int LAUNCH_SLOTTYPE_BANNER = 1;
    public static final int LAUNCH_SLOTTYPE_OTASPLASH = 2;

    public static final int LAUNCH_APP_DESKTOP = 0;
    public static final int LAUNCH_APP_SECURITYSERVICE = 1;

    public OTALaunchInfo(int launchApp, int launchSlotType) {
        this.launchApp = launchApp;
        this.launchSlotType = launchSlotType;
    }

    public int getLaunchApp() {
        return launchApp;
    }

    public int getLaunchSlotType() {
        return launchSlotType;
    }

    public void setLaunchApp(int launchApp) {
        this.launchApp = launchApp;
    }

    public void setLaunchSlotType(int launchSlotType) {
        this.launchSlotType = launchSlotType;
    }
}
