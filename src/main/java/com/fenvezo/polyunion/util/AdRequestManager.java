package com.fenvezo.polyunion.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvezo.polyunion.bean.DspAttempt;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.listener.NativeListener;
import com.fenvezo.polyunion.view.AdRequestConfig;
import com.fenvezo.polyunion.view.NativeAd;
import com.fenvezo.polyunion.view.NativeAdLoader;
import com.fenvezo.polyunion.view.NativeAdsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Loads the native ads of a mediated request (view.NativeAd) from its channels, one at a time or all
 * at once, and keeps the native ad cache: a cache fill (NativeCachedAdUtil) stores its ads per slot,
 * and a request with isCache takes them from there, waits for a fill under way, or (no fill) gets
 * "no ad" and requests its own.
 */
public final class AdRequestManager {

    private static final AdRequestManager INSTANCE = new AdRequestManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Keyed by slot id. All three maps are only touched under this object's lock.
     */
    private final Map<String, ArrayList<NativeAdsResponse>> cache = new HashMap<>();
    /**
     * Each waiter is {listener, count}, kept in the order it asked.
     */
    private final Map<String, ArrayList<Object[]>> waiting = new HashMap<>();
    /**
     * Slots with a cache fill under way. A cache request that finds its slot here waits instead of
     * failing.
     */
    private final Set<String> filling = new HashSet<>();

    private AdRequestManager() {
    }

    public static AdRequestManager getInstance() {
        return INSTANCE;
    }

    /** Hands a request up to count cached ads of a slot, or waits for the slot's fill, or fails with "no ad". */
    public synchronized void getCachedAd(Context context, NativeListener listener, String slotId, int count) {
        ArrayList<NativeAdsResponse> ads = cache.get(slotId);
        if (ads != null && !ads.isEmpty()) {
            // A request may get fewer ads than count. The ads taken leave the cache, so no ad is
            // handed out twice.
            hand(listener, take(ads, count));
        } else if (filling.contains(slotId)) {
            ArrayList<Object[]> waiters = waiting.get(slotId);
            if (waiters == null) {
                waiting.put(slotId, waiters = new ArrayList<>());
            }
            waiters.add(new Object[]{listener, count});
        } else {
            // Fails at once with noAd true, so the request goes on to request its own ads.
            fail(listener, "no cached ad for slot " + slotId);
        }
    }

    /** A slot's cache fill found no ad: the requests that wait for it request their own. */
    public synchronized void notifyCacheFailed(String slotId) {
        // Cleared before the waiters fail, so a request made after this fails at once rather than
        // waiting.
        filling.remove(slotId);
        ArrayList<Object[]> waiters = waiting.remove(slotId);
        for (int i = 0; waiters != null && i < waiters.size(); i++) {
            fail((NativeListener) waiters.get(i)[0], "the cache fill of slot " + slotId + " found no ad");
        }
    }

    /** Loads the ads of the request's current channel; a failure moves the request to its next channel. */
    public void requestSingle(final NativeAd nativeAd, Context context, final AdRequestConfig config, DspInfo.AdChannel channel,
                              int adParallel, boolean isCache, boolean isRetry) {
        // Only the first try of a cache request fills the cache; a retry or an ordinary request
        // delivers to its own listener.
        final boolean fill = startFill(config.getSlotId(), isCache && !isRetry);
        NativeAdLoader.load(context, config, channel, new NativeListener() {
            @Override
            public void onAdReady(ArrayList<NativeAdsResponse> ads) {
                NativeAdLoader.reportSuccess(nativeAd, null);
                deliver(nativeAd, config.getSlotId(), ads, fill);
            }

            @Override
            public void onAdFailed(boolean noAd, String error) {
                nativeAd.requestNextDsp(error);
            }
        });
    }

    /**
     * Loads all channels at once; once each has answered, or timeoutLeft ms have passed, the ads of
     * the first channel in the config's order that has any are the request's.
     */
    public void requestParallel(final NativeAd nativeAd, Context context, final AdRequestConfig config,
                                final ArrayList<DspInfo.AdChannel> channels, int adParallel, boolean isCache, long timeoutLeft,
                                boolean isRetry) {
        final boolean fill = startFill(config.getSlotId(), isCache && !isRetry);
        // With no channels, no load answers, so the request ends only when the timeout fires, with
        // no ad.
        final int size = channels.size();
        final ArrayList<ArrayList<NativeAdsResponse>> results = new ArrayList<>();
        final String[] outcomes = new String[size];
        // Both the timeout and the last answer run finish; this flag makes the second run do
        // nothing.
        final boolean[] done = {false};
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (done[0]) {
                    return;
                }
                done[0] = true;
                ArrayList<NativeAdsResponse> ads = null;
                ArrayList<DspAttempt> attempts = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    DspInfo.AdChannel channel = channels.get(i);
                    // A channel that never answered is recorded as SDK_TIMEOUT.
                    String outcome = outcomes[i] == null ? "SDK_TIMEOUT" : outcomes[i];
                    // Config order wins, not speed: channel 0's ads beat channel 1's even if
                    // channel 1 answered first. Later channels with ads are marked "not used".
                    if (ads == null && results.get(i) != null) {
                        ads = results.get(i);
                        outcome = "success";
                    } else if (results.get(i) != null) {
                        outcome = "not used";
                    }
                    attempts.add(new DspAttempt(channel.getAppId(), channel.getSlotId(), outcome, "" + channel.getChannel()));
                }
                if (ads != null) {
                    NativeAdLoader.reportSuccess(nativeAd, attempts);
                    deliver(nativeAd, config.getSlotId(), ads, fill);
                } else if (fill) {
                    notifyCacheFailed(config.getSlotId());
                } else {
                    NativeAdLoader.reportFailure(nativeAd, "no ad returned");
                }
            }
        };
        // Filled with nulls first so each answer can set its own index, in any order.
        for (int i = 0; i < size; i++) {
            results.add(null);
        }
        // Posted before any load starts, so a load that answers at once can still cancel it.
        main.postDelayed(finish, timeoutLeft);
        for (int i = 0; i < size; i++) {
            final int index = i;
            // Set on every channel, so each channel's reports carry is_cache.
            channels.get(i).setCache(isCache);
            NativeAdLoader.load(context, config, channels.get(i), new NativeListener() {
                @Override
                public void onAdReady(ArrayList<NativeAdsResponse> ads) {
                    results.set(index, ads);
                    answered("success");
                }

                @Override
                public void onAdFailed(boolean noAd, String error) {
                    answered(error);
                }

                private void answered(String outcome) {
                    outcomes[index] = outcome;
                    // Finishes early only when every channel has an outcome.
                    for (String each : outcomes) {
                        if (each == null) {
                            return;
                        }
                    }
                    // The pending timeout is dropped so finish is not queued again for later.
                    main.removeCallbacks(finish);
                    finish.run();
                }
            });
        }
    }

    /**
     * Synchronized with getCachedAd, so once this returns a cache request sees the slot as
     * filling.
     */
    private synchronized boolean startFill(String slotId, boolean fill) {
        if (fill) {
            filling.add(slotId);
        }
        return fill;
    }

    /** A fill's ads go to the cache (and to the requests waiting for it), any other request's to its listener. */
    private void deliver(NativeAd nativeAd, String slotId, ArrayList<NativeAdsResponse> ads, boolean fill) {
        // Not a fill: the ads go straight to the request and never touch the cache.
        if (!fill) {
            nativeAd.onAdReady(ads);
            return;
        }
        // A fill's ads go only to the cache and its waiters; the filling request's own listener
        // gets none.
        synchronized (this) {
            filling.remove(slotId);
            ArrayList<NativeAdsResponse> cached = cache.get(slotId);
            if (cached == null) {
                cache.put(slotId, cached = new ArrayList<>());
            }
            // Ads left after the waiters are served stay cached for later getCachedAd calls.
            cached.addAll(ads);
            ArrayList<Object[]> waiters = waiting.remove(slotId);
            for (int i = 0; waiters != null && i < waiters.size(); i++) {
                // Waiters are served in the order they came; once the ads run out, the rest fail
                // with noAd true.
                if (cached.isEmpty()) {
                    fail((NativeListener) waiters.get(i)[0], "the cache of slot " + slotId + " is used up");
                } else {
                    hand((NativeListener) waiters.get(i)[0], take(cached, (Integer) waiters.get(i)[1]));
                }
            }
        }
    }

    /**
     * Takes from the front and removes what it takes; a count of 0 or less gives an empty list.
     */
    private static ArrayList<NativeAdsResponse> take(ArrayList<NativeAdsResponse> ads, int count) {
        ArrayList<NativeAdsResponse> taken = new ArrayList<>();
        while (taken.size() < count && !ads.isEmpty()) {
            taken.add(ads.remove(0));
        }
        return taken;
    }

    private static void hand(final NativeListener listener, final ArrayList<NativeAdsResponse> ads) {
        // Posted to the main thread, so the listener runs there and outside this object's lock.
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onAdReady(ads);
            }
        });
    }

    private static void fail(final NativeListener listener, final String reason) {
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(true, reason);
            }
        });
    }
}
