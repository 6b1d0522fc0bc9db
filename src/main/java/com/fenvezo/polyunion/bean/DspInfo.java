package com.fenvezo.polyunion.bean;

import android.content.Context;

import com.fenvezo.polyunion.util.AdReportUtils;
import com.fenvezo.union.API;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The channel config of one mediation slot, as the config server sends it (StringUtils.requestDspInfo):
 * the channels to try in their order, whether they are requested in parallel (ad_parallel 1 or 3) or
 * one after another (2), and the request's criteria and search ids. A channel whose network isn't
 * installed, or whose code is unknown, is left out (AdSource.getAdSourceByCode).
 */
public class DspInfo {
    private final String appId;
    private final String slotId;
    private int criteriaId;
    private String searchId = "";
    private int adParallel;
    private final ArrayList<AdChannel> adChannels = new ArrayList<>();

    /**
     * The config of the mediation app's slot: {"criteria_id", "search_id", "ad_parallel", "channels":
     * [{"channel" (an AdSource code), "app_id", "slot_id", "ad_style" (0 self-render, 1 express)}]}.
     */
    public DspInfo(String appId, String slotId, JSONObject config) {
        this.appId = appId;
        this.slotId = slotId;
        // -99 marks a config without a criteria id; it is reported as is.
        criteriaId = config.optInt("criteria_id", -99);
        searchId = config.optString("search_id", "");
        // Without ad_parallel, the channels are tried one after another.
        adParallel = config.optInt("ad_parallel", 2);
        JSONArray channels = config.optJSONArray("channels");
        // A missing channels array leaves the list empty. Kept channels stay in config order,
        // which decides the winner of a parallel request.
        for (int i = 0; channels != null && i < channels.length(); i++) {
            JSONObject channel = channels.optJSONObject(i);
            // -1 matches no code, so an entry without "channel" is dropped.
            AdSource source = AdSource.getAdSourceByCode(channel.optInt("channel", -1));
            if (source != null) {
                adChannels.add(new AdChannel(source, channel));
            }
        }
    }

    public int getCriteriaId() {
        return criteriaId;
    }

    public String getSearchId() {
        return searchId;
    }

    public ArrayList<AdChannel> getAdChannels() {
        return adChannels;
    }

    public int getAdParallel() {
        return adParallel;
    }

    /**
     * One channel of the slot: a network and the app and slot ids the slot has there. It is the
     * mediation routing (API) that the SDK's own network request carries.
     */
    public class AdChannel implements API {
        private final AdSource adSource;
        private final String channelAppId;
        private final String channelSlotId;
        private final int adStyle;
        /**
         * False until a request sets it; reports send it as is_cache.
         */
        private boolean cache;

        AdChannel(AdSource adSource, JSONObject channel) {
            this.adSource = adSource;
            channelAppId = channel.optString("app_id");
            channelSlotId = channel.optString("slot_id");
            // 0 (self-render) when ad_style is missing.
            adStyle = channel.optInt("ad_style", 0);
        }

        public AdSource getAdSource() {
            return adSource;
        }

        public int getChannel() {
            return adSource.getCode();
        }

        @Override
        public String getChannelId() {
            // The channel code as text: code 3 gives "3".
            return String.valueOf(adSource.getCode());
        }

        @Override
        public String getAppId() {
            return channelAppId;
        }

        @Override
        public String getSlotId() {
            return channelSlotId;
        }

        /**
         * This is an inner class, so the criteria and search ids are read from the enclosing
         * DspInfo. They are the same for every channel of the slot.
         */
        @Override
        public int getCriteriaId() {
            return criteriaId;
        }

        @Override
        public String getSearchId() {
            return searchId;
        }

        public int getAdStyle() {
            return adStyle;
        }

        /** Whether the request that uses this channel fills the native ad cache. */
        public boolean isCache() {
            return cache;
        }

        public void setCache(boolean cache) {
            this.cache = cache;
        }

        /** The mediation app and slot this channel serves. */
        public String getMediaAppId() {
            // These are the mediation ids. getAppId and getSlotId answer the network's own ids
            // instead.
            return appId;
        }

        public String getMediaSlotId() {
            return slotId;
        }

        /** What the SDK's impression URLs name as the slot shown now: the mediation slot. */
        public String getImpressionParam() {
            return slotId;
        }

        public void reportShow(Context context, JSONObject ad) {
            AdReportUtils.reportEvent(context, this, "AD_SHOW", null, ad);
        }

        public void reportClick(Context context, JSONObject ad) {
            AdReportUtils.reportEvent(context, this, "AD_CLICK", null, ad);
        }

        public void reportClose(Context context, JSONObject ad) {
            AdReportUtils.reportEvent(context, this, "AD_CLOSE", null, ad);
        }

        public void reportDislike(Context context, JSONObject ad, String reason) {
            Map<String, String> extra = new HashMap<>();
            extra.put("reason", reason);
            AdReportUtils.reportEvent(context, this, "AD_DISLIKE", extra, ad);
        }
    }
}
