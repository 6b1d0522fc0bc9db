/*
 * Keeps one auto-read status, START, STOP or SUSPEND, behind a lazily created shared instance;
 * getStatus and setStatus only read and write that field.
 */
package com.ixvirex.mjpet.model.bean;

import com.ixvirex.mjpet.model.local.LocalSettingsStore;

public class ReadAutoManager {

    private static ReadAutoManager instance;

    public static ReadAutoManager getInstance() {
        if (instance == null) {
            // The null check is repeated inside the lock so that two threads which both saw null
            // create only one instance.
            synchronized (LocalSettingsStore.class) {
                if (instance == null) {
                    instance = new ReadAutoManager();
                }
            }
        }
        return instance;
    }

    private ReadAutoStatus status;

    /**
     * Public, so separate instances can be built; each starts at STOP.
     */
    public ReadAutoManager() {
        this.status = ReadAutoStatus.STOP;
    }

    public ReadAutoStatus getStatus() {
        return status;
    }

    public void setStatus(ReadAutoStatus status) {
        this.status = status;
    }

    public enum ReadAutoStatus {
        START(), STOP(), SUSPEND()
    }
}
