package com.fenvezo.polyunion.view;

import android.content.Context;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspAttempt;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.listener.NativeListener;
import com.fenvezo.polyunion.util.ThreadHelper;
import com.fenvezo.union.NativeVideoAdListener;
import com.fenvezo.union.NativeVideoAd;
import com.fenvezo.union.NativeVideoResponse;
import com.fenvezo.union.VideoLayoutType;

import java.util.ArrayList;

/**
 * The native loading that AdRequestManager does for a mediated request, where it needs this package:
 * one channel's ads as NativeAdsResponse, and the request's success or failure told to its NativeAd
 * (RES monitor, listener). The SDK's own network loads through union NativeVideoAd (its image and
 * video ads), with the channel as the request's routing; another network has no loader here.
 */
public final class NativeAdLoader {

    private NativeAdLoader() {
    }

    /** Loads up to the config's count of the channel's ads: ads.onAdReady, or ads.onAdFailed(noAd, reason). */
    public static void load(final Context context, final AdRequestConfig config, final DspInfo.AdChannel channel,
                            final NativeListener ads) {
        if (channel.getAdSource() != AdSource.FENVEZO) {
            // noAd false: no request was made for this channel; the calls below pass true for a
            // request that came back without ads.
            ads.onAdFailed(false, channel.getAdSource().getName() + " has no native loader");
            return;
        }
        new NativeVideoAd(context, VideoLayoutType.Feed, channel.getAppId(), channel.getSlotId(), channel)
                .setListener(new NativeVideoAdListener() {
                    @Override
                    public void onAdReady(ArrayList<NativeVideoResponse> list) {
                        ArrayList<NativeAdsResponse> responses = new ArrayList<>();
                        // Stops at the config's count; ads fromFenvezo can't convert are skipped
                        // and don't count. Count 3, five ads, the second null: ads 1, 3 and 4.
                        for (int i = 0; i < list.size() && responses.size() < config.getRequestAdCount(); i++) {
                            NativeAdsResponse response = NativeAdsResponse.fromFenvezo(context, list.get(i), channel);
                            if (response != null) {
                                responses.add(response);
                            }
                        }
                        // When every ad was skipped, it counts as no ad returned.
                        if (responses.isEmpty()) {
                            ads.onAdFailed(true, "no ad returned");
                        } else {
                            ads.onAdReady(responses);
                        }
                    }

                    @Override
                    public void onAdFailed(String msg) {
                        ads.onAdFailed(true, msg);
                    }
                });
    }

    /** Sends the request's success (RES monitor): a parallel request's attempts as its route, else its current channel. */
    public static void reportSuccess(NativeAd nativeAd, ArrayList<DspAttempt> attempts) {
        // Null attempts: not a parallel request, so the monitor names the current channel.
        if (attempts == null) {
            nativeAd.sendRealResMonitor(true);
        } else {
            nativeAd.sendRealResMonitor(true, attempts);
        }
    }

    /** Sends the request's failure (RES monitor) and fails its listener. */
    public static void reportFailure(final NativeAd nativeAd, final String reason) {
        // The monitor is sent whether or not a listener is set; only the listener's call moves to
        // the main thread.
        nativeAd.sendRealResMonitor(false);
        if (nativeAd.getListener() != null) {
            ThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    nativeAd.getListener().onAdFailed(reason);
                }
            });
        }
    }
}
