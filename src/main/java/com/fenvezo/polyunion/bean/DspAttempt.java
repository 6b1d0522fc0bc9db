package com.fenvezo.polyunion.bean;

/**
 * One channel tried for a mediation request: the channel's app and slot ids, its code, and how the
 * try ended (empty while it runs, "success" or the error). The RES monitor and the result report
 * list the attempts as the request's route.
 */
public class DspAttempt {
    private final String appId;
    private final String slotId;
    private final String channel;
    /**
     * Not final, unlike the ids: an attempt is made while its channel runs and gets its outcome
     * later.
     */
    private String result;

    /**
     * The arguments differ in order from the fields: result comes before channel.
     */
    public DspAttempt(String appId, String slotId, String result, String channel) {
        this.appId = appId;
        this.slotId = slotId;
        this.result = result;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getChannel() {
        return channel;
    }
}
