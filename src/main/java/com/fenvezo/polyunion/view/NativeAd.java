/*
 * Runs one native ad request for a slot. Once a listener is set, it either asks the cache utility
 * for ready ads or fetches the slot's channel config, then hands the channels to AdRequestManager,
 * either one at a time or all in parallel. Each channel tried, and each stop, timeout or failure,
 * is logged as a DspAttempt in attempts, and the whole list is sent through REQ/RES monitor URLs
 * and a DSP result event. A timeout task on the main looper and the requesting flag are checked
 * before each channel request, and failures reach the NativeAdsListener on the main thread.
 */
package com.fenvezo.polyunion.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspAttempt;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.listener.DspInfoBack;
import com.fenvezo.polyunion.listener.NativeAdsListener;
import com.fenvezo.polyunion.listener.NativeListener;
import com.fenvezo.polyunion.util.AdEventConstants;
import com.fenvezo.polyunion.util.AdReportUtils;
import com.fenvezo.polyunion.util.AdRequestManager;
import com.fenvezo.polyunion.util.CacheState;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.PermissionDialog;
import com.fenvezo.polyunion.util.StringUtils;
import com.fenvezo.polyunion.util.ThreadHelper;
import com.fenvezo.polyunion.util.UrlBuilder;
import com.fenvezo.sdk.ecommerce.EcWebActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAd implements NativeListener {

    /**
     * Ordered log of channel tries and SDK-made entries, created lazily; every RES report
     * serializes the whole list, so entries are never removed.
     */
    ArrayList<DspAttempt> attempts;
    NativeAdsListener listener;
    ArrayList<DspInfo.AdChannel> channels;
    /**
     * Attempt for the channel now in flight; it normally gets a result, is appended to attempts
     * and is then nulled.
     */
    DspAttempt currentAttempt;
    DspInfo.AdChannel currentChannel;
    Context context;
    boolean destroyed = false;
    boolean timedOut = false;
    private AdRequestConfig adRequestConfig;
    /**
     * Stays -99 and searchId stays empty until the config callback fills them, so early reports
     * carry these values.
     */
    private int criteriaId = -99;
    private String searchId = "";
    private int localDspCode = 0;
    /**
     * Time of the first channel request, set once; the timeout budget and configendfreqdiff are
     * measured from it.
     */
    private Long freqStart = null;
    /**
     * Read from the config: 1 or 3 sends all channels in parallel, 2 walks them in order, and any
     * other value fails the request.
     */
    private int adParallel = -1;
    /**
     * Index into channels of the channel being tried; it is reset to 0 on each config load and on
     * retry.
     */
    private int dspIndex = 0;
    private boolean isCache = false;
    private boolean isRetry = false;
    private String appId;
    private String slotId;
    /**
     * Used only to post the timeout task.
     */
    NativeAd.MainHandler handler = new NativeAd.MainHandler(Looper.getMainLooper());
    /**
     * Starts true; onDestroy, stopAdRequest, the timeout task and config errors clear it, and
     * checkStopped then ends the flow.
     */
    AtomicBoolean requesting = new AtomicBoolean(true);
    /**
     * Monitor URLs are built on first use and reused; they are only sent if they contain "REQ" or
     * "RES".
     */
    String reqMonitorUrl = "";
    String resMonitorUrl = "";
    /**
     * Timing marks where -1 means not yet measured; the RES URL prints such values as empty.
     */
    private long callAdStart = -1L;
    long configStart = -1L;
    private long configEnd = -1L;
    long configHttpTime = -1L;
    private long preConfigTime = -1L;
    private long configGetTime = -1L;

    /**
     * appId comes from CacheState at construction, and slotId is fixed from the first config, so
     * requestDspAgain with a new config keeps the old slotId.
     */
    public NativeAd(@NonNull Context context, @NonNull AdRequestConfig adRequestConfig) {
        this.context = context;
        this.adRequestConfig = adRequestConfig;
        this.appId = CacheState.getAppId();
        this.slotId = this.adRequestConfig.getSlotId();
    }

    public static void CSJPermissionSkip(Context context, Map<String, String> params) {
        PermissionDialog dialog = new PermissionDialog(context, params);
        dialog.show();
    }

    /**
     * A null or empty url does nothing; otherwise the page opens in EcWebActivity under the
     * "dest_url" extra.
     */
    public static void UrlSkip(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, EcWebActivity.class);
            intent.addFlags(268435456);
            intent.putExtra("dest_url", url);
            context.startActivity(intent);
        }
    }

    /**
     * Null until a channel has been chosen.
     */
    public AdSource getAdSource() {
        return this.currentChannel != null ? this.currentChannel.getAdSource() : null;
    }

    @Override
    public void onAdFailed(boolean retry, String message) {
        CacheState.setCacheRequest(false);
        this.isCache = false;
        if (retry) {
            this.requestDspInfo();
        }

    }

    @Override
    public void onAdReady(ArrayList<NativeAdsResponse> list) {
        this.listener.onAdReady(list);
    }

    /**
     * Does not cancel calls already sent; the cleared flag makes the next checkStopped end the
     * request.
     */
    public void onDestroy() {
        this.requesting.set(false);
        this.destroyed = true;
    }

    protected void prepareAd() {
        // The cache path reports back through onAdReady or onAdFailed of this object.
        if (this.adRequestConfig.isCache()) {
            NativeCachedAdUtil.getInstance().getAd(this.context, this.slotId, this.adRequestConfig.getRequestAdCount(), this);
        } else {
            this.isCache = false;
            CacheState.setCacheRequest(false);
            this.requestDspInfo();
        }
    }

    /**
     * Sets the global CacheState flag, so the config fetch and later reports are tagged as a cache
     * request (is_cache=2 when cache is true).
     */
    public void requestCachedAd(boolean cache) {
        this.isCache = cache;
        CacheState.setCacheRequest(true);
        this.requestDspInfo();
    }

    /**
     * Restarts from the first channel in retry mode; the in-flight attempt is logged as having
     * returned no ad before requestCurrentDsp replaces it.
     */
    public void requestDspAgain(AdRequestConfig config) {
        this.adRequestConfig = config;
        this.isRetry = true;
        this.dspIndex = 0;
        if (this.currentAttempt != null) {
            this.currentAttempt.setResult("no ad returned");
            if (this.attempts == null) {
                this.attempts = new ArrayList<>();
            }

            this.attempts.add(this.currentAttempt);
        }

        this.requestCurrentDsp("");
    }

    /**
     * Closes the current attempt with message and moves on. With 3 channels and dspIndex 2 the
     * index becomes 3, which equals the size, so the request ends.
     */
    public void requestNextDsp(String message) {
        if (this.currentAttempt != null) {
            this.currentAttempt.setResult(message);
            if (this.attempts == null) {
                this.attempts = new ArrayList<>();
            }

            this.attempts.add(this.currentAttempt);
            this.currentAttempt = null;
        }

        ++this.dspIndex;
        if (this.channels != null && this.channels.size() != this.dspIndex) {
            this.requestCurrentDsp(message);
        } else if (this.isCache && !this.isRetry) {
            AdRequestManager.getInstance().notifyCacheFailed(this.adRequestConfig.getSlotId());
        } else {
            this.sendRealResMonitor(false);
            this.notifyAdFailed(message);
        }
    }

    /**
     * Closes an in-flight attempt as a failure and then sends the RES report.
     */
    public void sendRealResMonitor() {
        if (this.currentAttempt != null) {
            this.currentAttempt.setResult("无广告返回");
            if (this.attempts == null) {
                this.attempts = new ArrayList<>();
            }

            this.attempts.add(this.currentAttempt);
            this.currentAttempt = null;
        }

        this.sendRealResMonitor(false);
    }

    public void setListener(@NonNull NativeAdsListener listener) {
        // Only the first non-null listener is taken, so the request starts once; later calls are
        // ignored.
        if (listener != null && this.listener == null) {
            this.listener = listener;
            this.prepareAd();
        }

    }

    /**
     * Adds a synthetic "FenveZo" attempt carrying the reason. A type above 0 also sends a REQ
     * monitor.
     */
    protected void stopAdRequest(int type, String reason) {
        this.requesting.set(false);
        this.currentAttempt = new DspAttempt(this.appId, this.slotId, reason, "FenveZo");
        if (this.attempts == null) {
            this.attempts = new ArrayList<>();
        }

        this.attempts.add(this.currentAttempt);
        this.currentAttempt = null;
        // A type of 0 or below skips the REQ report but still sends RES.
        if (type > 0) {
            this.sendRealReqMonitor(type);
        }

        this.sendRealResMonitor(false);
    }

    private void requestParallel() {
        // Each check already reports and fails the request when it returns true.
        if (!this.checkTimeout() && !this.checkStopped()) {
            if (this.freqStart == null) {
                this.freqStart = System.currentTimeMillis();
            }

            // What is left of the request timeout after loading the config, else 3 seconds
            long timeout = this.adRequestConfig.getRequestTimeout();
            // Example: timeout 5000, configStart 1000 and freqStart 1800 give elapsed 800, so 4200
            // remains; zero, negative or over-budget values fall back to 3000.
            long elapsed = this.freqStart - this.configStart;
            long remaining = elapsed > 0L && elapsed <= timeout ? timeout - elapsed : 3000L;

            AdRequestManager.getInstance().requestParallel(this, this.context, this.adRequestConfig, this.channels, this.adParallel, this.isCache, remaining, this.isRetry);
        }
    }

    private void requestDspInfo() {
        this.callAdStart = System.currentTimeMillis();
        // An empty appId fails at once, before the timeout is armed and before any monitor is
        // sent.
        if (!StringUtils.isNotEmpty(this.appId)) {
            this.notifyAdFailed("应用ID为空");
            return;
        }
        try {
            // Marks the request as timed out once the configured timeout has passed
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NativeAd.this.requesting.set(false);
                    NativeAd.this.timedOut = true;
                }
            }, this.adRequestConfig.getRequestTimeout());
            // preConfigTime is the gap between the call start and the config fetch start.
            this.preConfigTime = (this.configStart = System.currentTimeMillis()) - this.callAdStart;
            StringUtils.requestDspInfo(this.context, this.appId, this.slotId, new DspInfoBack() {
                @Override
                public void onDspInfosBack(DspInfo info, long duration, int dspCode) {
                    NativeAd.this.configEnd = System.currentTimeMillis();
                    NativeAd.this.configHttpTime = duration;
                    NativeAd.this.configGetTime = System.currentTimeMillis() - NativeAd.this.configStart;
                    NativeAd.this.localDspCode = dspCode;
                    NativeAd.this.criteriaId = info.getCriteriaId();
                    NativeAd.this.searchId = info.getSearchId();
                    // Each new config restarts the walk at the first channel.
                    NativeAd.this.dspIndex = 0;
                    NativeAd.this.channels = info.getAdChannels();
                    Map<String, String> params = new HashMap<>();
                    params.put("duration", "" + duration);
                    params.put("len", "" + (NativeAd.this.channels == null ? -1 : NativeAd.this.channels.size()));
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(NativeAd.this.context, "AD_REQUEST", NativeAd.this.appId, NativeAd.this.slotId, NativeAd.this.searchId,
                            NativeAd.this.criteriaId, NativeAd.this.localDspCode, params);
                    if (NativeAd.this.channels != null && NativeAd.this.channels.size() != 0) {
                        NativeAd.this.adParallel = info.getAdParallel();
                        // Channel requests are started from the main thread.
                        ThreadHelper.runOnMainThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.i("adParallel: " + NativeAd.this.adParallel);
                                // Example: adParallel 3 runs requestParallel, 2 tries channel 0
                                // first, and 0 or -1 fails with "adParallel error".
                                if (NativeAd.this.adParallel != 1 && NativeAd.this.adParallel != 3) {
                                    if (NativeAd.this.adParallel == 2) {
                                        NativeAd.this.requestCurrentDsp("源广告位id不可用");
                                    } else {
                                        NativeAd.this.notifyAdFailed("adParallel error");
                                    }
                                } else {
                                    NativeAd.this.requestParallel();
                                }
                            }
                        });
                        return;
                    }
                    // An empty or missing channel list ends the request as a failure.
                    NativeAd.this.requesting.set(false);
                    NativeAd.this.sendRealResMonitor(false, "SDK httpGetDspInfo back eror");
                    NativeAd.this.notifyAdFailed("SDK error");
                }

                @Override
                public void onError(String message, String searchId, int criteriaId, int dspCode, long duration) {
                    NativeAd.this.configHttpTime = duration;
                    NativeAd.this.configGetTime = System.currentTimeMillis() - NativeAd.this.configStart;
                    NativeAd.this.localDspCode = dspCode;
                    NativeAd.this.criteriaId = criteriaId;
                    NativeAd.this.searchId = searchId;
                    NativeAd.this.requesting.set(false);
                    NativeAd.this.sendRealResMonitor(false, message);
                    NativeAd.this.notifyAdFailed(message);
                    Map<String, String> params = new HashMap<>();
                    params.put("duration", "" + duration);
                    params.put("success", AdEventConstants.FAILURE);
                    params.put("err_msg", message);
                    // The event is sent after the listener has already been told of the failure.
                    AdReportUtils.reportEvent(NativeAd.this.context, "AD_REQUEST", NativeAd.this.appId, NativeAd.this.slotId, searchId, criteriaId, dspCode, params);
                }
            }, this.isCache);
        } catch (Exception e) {
            // An exception here is only logged, so the listener gets no callback for it.
            Log.e(e);
        }
    }

    /**
     * Once the timeout task has fired, this reports REQ type 1, logs an SDK attempt and fails the
     * request. If no attempt exists, the config call itself was late, and timeout is sent as
     * "configHttpTime,msSinceConfigStart", e.g. "420,5003", or ",5003" when no HTTP time was
     * recorded.
     */
    private boolean checkTimeout() {
        if (this.timedOut) {
            this.sendRealReqMonitor(1);
            if (this.attempts != null && this.attempts.size() != 0) {
                DspAttempt timeoutAttempt = new DspAttempt(this.appId, this.slotId, "SDK_TIMEOUT", "FenveZoSDK");
                this.attempts.add(timeoutAttempt);
                this.sendRealResMonitor(false);
            } else {
                this.attempts = new ArrayList<>();
                DspAttempt timeoutAttempt = new DspAttempt(this.appId, this.slotId, "合并接口调用超时", "FenveZoSDK");
                this.attempts.add(timeoutAttempt);
                String timeout = "";
                if (this.configHttpTime != -1L) {
                    timeout = "" + this.configHttpTime;
                }

                if (this.configStart != -1L) {
                    timeout = timeout + "," + (System.currentTimeMillis() - this.configStart);
                }

                this.sendRealResMonitor(false, timeout, "", null, false);
            }

            this.notifyAdFailed("请求超时");
            return true;
        } else {
            return false;
        }
    }

    /**
     * With no listener set, the failure is dropped.
     */
    private void notifyAdFailed(String message) {
        if (this.listener != null) {
            ThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    NativeAd.this.listener.onAdFailed(message);
                }
            });
        }

    }

    private void requestCurrentDsp(String message) {
        // Every channel request passes the timeout and stop checks first.
        if (!this.checkTimeout() && !this.checkStopped()) {
            int size = this.channels.size();
            // Guards an index that has run past the list.
            if (size <= this.dspIndex) {
                this.notifyAdFailed("异常情况");
                return;
            }
            this.currentChannel = this.channels.get(this.dspIndex);
            // The cache flag is copied onto the channel before it is requested.
            this.currentChannel.setCache(this.isCache);
            // A new attempt starts with an empty result; the channel number goes in as text.
            this.currentAttempt = new DspAttempt(this.currentChannel.getAppId(), this.currentChannel.getSlotId(), "", "" + this.currentChannel.getChannel());
            if (this.freqStart == null) {
                this.freqStart = System.currentTimeMillis();
            }

            AdRequestManager.getInstance().requestSingle(this, this.context, this.adRequestConfig, this.currentChannel, this.adParallel, this.isCache, this.isRetry);
        }
    }

    /**
     * Runs on a background thread; the URL carries the error type, search id, cache flag (2
     * cached, 1 not), SDK version and criteriaId.
     */
    private void sendRealReqMonitor(int type) {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isNotEmpty(NativeAd.this.reqMonitorUrl)) {
                    NativeAd.this.reqMonitorUrl = UrlBuilder.getMonitorUrl("REQ", NativeAd.this.appId, NativeAd.this.slotId);
                }

                if (StringUtils.isNotEmpty(NativeAd.this.reqMonitorUrl) && NativeAd.this.reqMonitorUrl.contains("REQ")) {
                    Log.i("sendRealReqMonitor-----errCode= " + type + ",url= " + NativeAd.this.reqMonitorUrl);
                    String url = NativeAd.this.reqMonitorUrl + UrlBuilder.getCommonParams(NativeAd.this.context, NativeAd.this.appId, NativeAd.this.slotId) + "&isreturnad=is_return_sub";
                    StringUtils.sendMonitor("REQ", url + "&type=" + type + "&sdksearchid=" + NativeAd.this.searchId + "&is_cache=" + (NativeAd.this.isCache ? 2 : 1) + "&sdk_ver=" + AdView.getSDKVersion() + "&criteriaId=" + NativeAd.this.criteriaId);
                }
            }
        });
    }

    /**
     * Records strategyLinkError with no timeout and adds no outside attempts.
     */
    void sendRealResMonitor(boolean success, String strategyLinkError) {
        this.sendRealResMonitor(success, "", strategyLinkError, null, false);
    }

    void sendRealResMonitor(boolean success) {
        this.sendRealResMonitor(success, "", "", null, false);
    }

    /**
     * The given list is appended only when success is true.
     */
    void sendRealResMonitor(boolean success, ArrayList<DspAttempt> list) {
        this.sendRealResMonitor(success, "", "", list, true);
    }

    /**
     * On success with addList, list is appended to attempts; on success without it, the in-flight
     * attempt is closed as "success". It then sends the RES URL in the background and the result
     * event on the calling thread.
     */
    void sendRealResMonitor(boolean success, String timeout, String strategyLinkError, ArrayList<DspAttempt> list, boolean addList) {
        JSONArray array = null;
        if (addList && success) {
            if (this.attempts == null) {
                this.attempts = new ArrayList<>();
            }

            if (list != null && list.size() != 0) {
                for (DspAttempt attempt : list) {
                    this.attempts.add(attempt);
                }
            }
        } else if (!addList && success && this.currentAttempt != null) {
            this.currentAttempt.setResult("success");
            if (this.attempts == null) {
                this.attempts = new ArrayList<>();
            }

            this.attempts.add(this.currentAttempt);
            this.currentAttempt = null;
        }

        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isNotEmpty(NativeAd.this.resMonitorUrl)) {
                    NativeAd.this.resMonitorUrl = UrlBuilder.getMonitorUrl("RES", NativeAd.this.appId, NativeAd.this.slotId);
                }

                if (StringUtils.isNotEmpty(NativeAd.this.resMonitorUrl) && NativeAd.this.resMonitorUrl.contains("RES")) {
                    // The route lists attempts as [appId_slotId_result(channel)] joined by "__",
                    // e.g. "[a_s_x(1)]__[a_s_success(2)]".
                    String url = NativeAd.this.resMonitorUrl + UrlBuilder.getCommonParams(NativeAd.this.context, NativeAd.this.appId, NativeAd.this.slotId) + "&isreturnad=" + success + "&route=";
                    if (NativeAd.this.attempts != null && !NativeAd.this.attempts.isEmpty()) {
                        for (int index = 0; index < NativeAd.this.attempts.size(); ++index) {
                            DspAttempt attempt = NativeAd.this.attempts.get(index);
                            url = url + "[" + attempt.getAppId() + "_" + attempt.getSlotId() + "_" + attempt.getResult() + "(" + attempt.getChannel() + ")]";
                            if (index < NativeAd.this.attempts.size() - 1) {
                                url = url + "__";
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(timeout)) {
                        url = url + "&timeout=" + timeout;
                    }

                    if (!TextUtils.isEmpty(strategyLinkError)) {
                        url = url + "&strategyLinkError=" + strategyLinkError;
                    }

                    // Unset timings become empty values; initcalladdiff is measured from
                    // AdView.initTime, and configendfreqdiff from the config end to the first
                    // channel request.
                    url = url + "&sdksearchid=" + NativeAd.this.searchId + "&sdk_ver=" + AdView.getSDKVersion() + "&criteriaId=" + NativeAd.this.criteriaId + "&dspCode=" + NativeAd.this.localDspCode + "&is_cache=" + (NativeAd.this.isCache ? 2 : 1) + "&calladstart=" + (NativeAd.this.callAdStart == -1L ? "" : NativeAd.this.callAdStart) + "&preconfigtime=" + (NativeAd.this.preConfigTime == -1L ? "" : NativeAd.this.preConfigTime) + "&configstart=" + (NativeAd.this.configStart == -1L ? "" : NativeAd.this.configStart) + "&confighttptime=" + (NativeAd.this.configHttpTime == -1L ? "" : NativeAd.this.configHttpTime) + "&configgettime=" + (NativeAd.this.configGetTime == -1L ? "" : NativeAd.this.configGetTime) + "&initcalladdiff=" + (AdView.initTime == null ? "" : NativeAd.this.callAdStart - AdView.initTime) + "&configendfreqdiff=" + (NativeAd.this.freqStart != null ? NativeAd.this.freqStart - NativeAd.this.configEnd : "");
                    StringUtils.sendMonitor("RES", url);
                }
            }
        });
        // The result event is built from the same attempts list as the URL.
        Map<String, String> params = new HashMap<>();
        if (StringUtils.isNotEmpty(timeout)) {
            params.put("config_timeout", timeout);
        }

        if (StringUtils.isNotEmpty(strategyLinkError)) {
            params.put("config_error", strategyLinkError);
        }

        if (this.attempts != null && !this.attempts.isEmpty()) {
            array = new JSONArray();

            for (DspAttempt attempt : this.attempts) {
                // An attempt whose JSON fails is skipped, and the rest are still sent.
                try {
                    JSONObject object = new JSONObject();
                    object.put("third_appid", attempt.getAppId());
                    object.put("third_slotid", attempt.getSlotId());
                    object.put("channel", attempt.getChannel());
                    object.put("result", attempt.getResult());
                    array.put(object);
                } catch (Exception e) {
                }
            }
        }

        params.put("success", success ? AdEventConstants.SUCCESS : AdEventConstants.FAILURE);
        // currentChannel may still be null here if no channel was tried.
        AdReportUtils.reportDspResult(this.context, this.currentChannel, params, array);
    }

    /**
     * When requesting is false, this logs a stop attempt that records whether onDestroy was
     * called, sends RES and fails the request.
     */
    private boolean checkStopped() {
        if (!this.requesting.get()) {
            DspAttempt stopAttempt = new DspAttempt(this.appId, this.slotId, "STOP_REQUESTAD,isAdDestroyed: " + this.destroyed, "FenveZoSDK");
            if (this.attempts == null) {
                this.attempts = new ArrayList<>();
            }

            this.attempts.add(stopAttempt);
            this.sendRealResMonitor(false);
            this.notifyAdFailed("请求被中断");
            return true;
        }
        return false;
    }

    NativeAdsListener getListener() {
        return this.listener;
    }

    /**
     * Does only the default handling; the timeout task is the only thing posted to it.
     */
    private static class MainHandler extends Handler {
        public MainHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
        }
    }
}
