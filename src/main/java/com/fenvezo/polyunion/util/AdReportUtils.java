package com.fenvezo.polyunion.util;

import android.content.Context;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.sdk.ecommerce.nativead.EcNativeResponse;
import com.fenvezo.union.util.AdUtil;
import com.jd.ad.sdk.core.an.JadMaterialData;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * The mediation's event reports: a slot's config request, a channel's ad events (show, click, close,
 * dislike, render, video, download) and a request's result with its route. Each is one JSON POST to
 * UrlBuilder.getReportUrl, sent in the background: {event, appid, slotid, search_id, criteria_id,
 * and for a channel channel, third_appid, third_slotid, is_cache; extra, ad, results}.
 */
public final class AdReportUtils {

    private AdReportUtils() {
    }

    /** The title and description of another network's ad, as far as its members name them. */
    public static JSONObject buildAdJson(Object ad) {
        // Each type is tested in turn. An ad of none of them gives an empty object, so the report
        // still carries "ad".
        if (ad instanceof TTFeedAd) {
            return adJson(((TTFeedAd) ad).getTitle(), ((TTFeedAd) ad).getDescription());
        } else if (ad instanceof KsNativeAd) {
            return adJson(((KsNativeAd) ad).getAppName(), ((KsNativeAd) ad).getActionDescription());
        } else if (ad instanceof NativeExpressADView) {
            // A GDT express view's title comes from its bound data; no description is read from
            // it.
            return adJson(((NativeExpressADView) ad).getBoundData().getTitle(), null);
        } else if (ad instanceof com.huawei.hms.ads.nativead.NativeAd) {
            return adJson(((com.huawei.hms.ads.nativead.NativeAd) ad).getTitle(), null);
        } else if (ad instanceof JadMaterialData) {
            return adJson(((JadMaterialData) ad).getAdTitle(), ((JadMaterialData) ad).getAdDescription());
        } else if (ad instanceof EcNativeResponse) {
            return adJson(((EcNativeResponse) ad).getTitle(), ((EcNativeResponse) ad).getDesc());
        }
        return new JSONObject();
    }

    /** The title and description of a GDT self-rendered or a Baidu ad. */
    public static JSONObject buildAdInfoJson(Object ad) {
        if (ad instanceof NativeUnifiedADData) {
            return adJson(((NativeUnifiedADData) ad).getTitle(), ((NativeUnifiedADData) ad).getDesc());
        } else if (ad instanceof NativeResponse) {
            return adJson(((NativeResponse) ad).getTitle(), ((NativeResponse) ad).getDesc());
        }
        return new JSONObject();
    }

    private static JSONObject adJson(String title, String desc) {
        JSONObject json = new JSONObject();
        try {
            // org.json drops a key whose value is null, so a missing description leaves "desc"
            // out.
            json.put("title", title).put("desc", desc);
        } catch (Exception e) {
            Log.e(e);
        }
        return json;
    }

    /** An event of a channel's ad. */
    public static void reportEvent(Context context, DspInfo.AdChannel channel, String event, Map<String, String> extra,
                                   JSONObject ad) {
        // A null channel gives empty app and slot ids and no channel fields.
        send(context, event, channel, channel == null ? "" : channel.getMediaAppId(),
                channel == null ? "" : channel.getMediaSlotId(), extra, ad, null);
    }

    /** An event of a mediation slot's request (its config request). */
    public static void reportEvent(Context context, String event, String appId, String slotId, String searchId,
                                   int criteriaId, int dspCode, Map<String, String> extra) {
        // No channel here, so the slot's ids are added by hand, with dsp_code in place of the
        // channel fields.
        JSONObject report = report(event, null, appId, slotId, extra, null, null);
        try {
            report.put("search_id", searchId).put("criteria_id", criteriaId).put("dsp_code", dspCode);
        } catch (Exception e) {
            Log.e(e);
        }
        post(context, report);
    }

    /** A request's result: success or not, and its route (the channels tried and how each ended). */
    public static void reportDspResult(Context context, DspInfo.AdChannel channel, Map<String, String> extra,
                                       JSONArray results) {
        send(context, "AD_RESULT", channel, channel == null ? "" : channel.getMediaAppId(),
                channel == null ? "" : channel.getMediaSlotId(), extra, null, results);
    }

    private static void send(Context context, String event, DspInfo.AdChannel channel, String appId, String slotId,
                             Map<String, String> extra, JSONObject ad, JSONArray results) {
        post(context, report(event, channel, appId, slotId, extra, ad, results));
    }

    private static JSONObject report(String event, DspInfo.AdChannel channel, String appId, String slotId,
                                     Map<String, String> extra, JSONObject ad, JSONArray results) {
        JSONObject report = new JSONObject();
        try {
            report.put("event", event).put("appid", appId).put("slotid", slotId);
            if (channel != null) {
                // is_cache is 2 for a cache request and 1 otherwise.
                report.put("search_id", channel.getSearchId()).put("criteria_id", channel.getCriteriaId())
                        .put("channel", channel.getChannel()).put("third_appid", channel.getAppId())
                        .put("third_slotid", channel.getSlotId()).put("is_cache", channel.isCache() ? 2 : 1);
            }
            // A null extra still sends an empty object; a null ad or null results leaves that key
            // out.
            report.put("extra", extra == null ? new JSONObject() : new JSONObject(extra)).put("ad", ad).put("results", results);
        } catch (Exception e) {
            // A failed put keeps the fields set so far, and the report is sent as far as it got.
            Log.e(e);
        }
        return report;
    }

    private static void post(final Context context, final JSONObject report) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Runs off the caller's thread, so a report never blocks an ad callback; the JSON
                // was built beforehand on the caller's thread.
                AdUtil.okhttpPost(context, UrlBuilder.getReportUrl(), report);
            }
        });
    }
}
