package com.fenvezo.union;

/**
 * The mediation routing of one request, handed in by whoever creates an ad (the mediation layer
 * for its fenvezo channel; null for a direct request). AdManager copies it into the request's
 * "dspInfo" and "sdksearchid".
 */
public interface API {

    /** The media's channel id. */
    String getChannelId();

    /** The media's app id. */
    String getAppId();

    /** The media's ad slot id. */
    String getSlotId();

    int getCriteriaId();

    /** The search id of the mediation request, or empty. */
    String getSearchId();
}
