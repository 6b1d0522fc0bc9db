/*
 * Static entry points that let the host app drive the novel reader. Most calls first run
 * NovelInitGuard.ensureInitialized and then pass a value to a reader singleton, a static config
 * field, or the default SharedPreferences of the Application from HostInfo. Preference writes are
 * skipped without error when no HostInfo is registered or it has no Application. One home tab is
 * held from createHomeTabView until destroyHomeTab. Reward-video values stored by
 * setRewardVideoConfig are read back by restoreRewardVideo, which schedules the unlock through
 * scheduleAdUnlock on the RewardVideoManager handler.
 */
package com.baidu.searchbox.novelcoreinterface;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.baidu.searchbox.discovery.novel.tab.NovelUnionHomeTab;
import com.baidu.searchbox.discovery.novel.tab.NovelWebTab;
import com.baidu.searchbox.novel.ad.video.jv.widget.NovelAdJiliVideoView;
import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.ServiceRegistry;
import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.externalservice.HostInfo;

import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

import novel.sdk.core.base.init.guard.NovelInitGuard;
import novel.sdk.core.common.event.dispatch.NovelStatistics;
import novel.sdk.core.config.NovelConfig;
import novel.sdk.core.config.runtime.NovelEntryEvent;
import novel.sdk.core.config.runtime.RuntimeConfig;
import novel.sdk.core.home.tab.HomeBootstrap;
import novel.sdk.core.home.tab.registry.HomeTabRegistry;
import novel.sdk.core.reader.ad.AdDisplayConfig;
import novel.sdk.core.reader.ad.PageAdConfig;
import novel.sdk.core.reader.ad.ReaderAdManager;
import novel.sdk.core.reader.ad.RewardVideoManager;
import novel.sdk.core.reader.render.DrawableResolver;
import novel.sdk.core.ui.theme.ThemeUtils;

import host.bridge.core.api.NovelRuntime;

import readerengine.core.book.model.impl.ReaderModel;
import readerengine.core.book.page.turn.ProgressKeys;
import readerengine.core.book.view.list.scroll.ReaderController;

public class NovelCoreFacade {
    /**
     * Set by createHomeTabView and cleared by destroyHomeTab. A second create replaces the
     * reference, so only the latest tab is destroyed later.
     */
    public static NovelUnionHomeTab homeTab;

    static {
        // Reading the field makes HomeBootstrap run its static initializer.
        Object bootstrap = HomeBootstrap.instance;
    }

    public static boolean isFeatureEnabled() {
        NovelInitGuard.getInstance().ensureInitialized();
        return NovelConfig.isEnabled();
    }

    public static Context getContext() {
        NovelInitGuard.getInstance().ensureInitialized();
        return NovelRuntime.getAppContext();
    }

    public static void setReadingTime(long totalReadingTime) {
        NovelInitGuard.getInstance().ensureInitialized();
        ReaderAdManager.getInstance().setReadingTime(totalReadingTime);
    }

    public static void setSlideTouchSwitch(boolean isOpened) {
        NovelInitGuard.getInstance().ensureInitialized();
        HostInfo hostInfo = ServiceRegistry.getHostInfo();
        if (hostInfo != null) {
            Application application = hostInfo.getApplicationContext();
            if (application != null) {
                // Only persisted under ad_slide_touch_switch. Unlike setRewardVideoConfig, no
                // in-memory flag is updated here.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
                editor.putBoolean("ad_slide_touch_switch", isOpened);
                editor.apply();
            }
        }
    }

    public static void setSlideTouchStats(int slideTouchShow, int slideTouchClick) {
        NovelInitGuard.getInstance().ensureInitialized();
        HostInfo hostInfo = ServiceRegistry.getHostInfo();
        if (hostInfo != null) {
            Application application = hostInfo.getApplicationContext();
            if (application != null) {
                // Both counters are written in one editor and applied together, so neither is
                // stored alone.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
                editor.putInt("ad_slide_touch_show", slideTouchShow);
                editor.putInt("ad_slide_touch_click", slideTouchClick);
                editor.apply();
            }
        }
    }

    /**
     * In list-scroll reading mode this finds the first list row whose first child is a ViewGroup
     * with a second child holding a view tagged "ad_view_container", and hides that first child
     * (the row itself stays); otherwise it updates the ad state and turns to the next page.
     */
    public static void hideSlideAd() {
        NovelInitGuard.getInstance().ensureInitialized();
        // Both checks are needed. If list mode is flagged but the controller singleton is still
        // null, the paged branch below runs instead.
        if (ReaderController.isListReaderActive() && ReaderController.getInstance() != null) {
            ReaderController controller = ReaderController.getInstance();
            ListView listView = controller.listView;
            ViewGroup adRowContent = null;
            if (!(listView == null || controller.adapter == null)) {
                int count = listView.getChildCount();
                int i = 0;
                // Scans only the rows currently attached to the ListView. An ad row scrolled out
                // of view is not found, and then nothing is hidden.
                while (true) {
                    if (i >= count) {
                        break;
                    }
                    View view = controller.listView.getChildAt(i);
                    if (view instanceof ViewGroup) {
                        View child = ((ViewGroup) view).getChildAt(0);
                        if (child instanceof ViewGroup) {
                            ViewGroup childViewgroup = (ViewGroup) child;
                            View secondChild = childViewgroup.getChildAt(1);
                            // A matching shape is row, then content ViewGroup, then a child at
                            // index 1 that contains a view tagged ad_view_container. A content
                            // group with fewer than two children gives null at index 1 and is
                            // skipped.
                            if (!(secondChild == null || secondChild.findViewWithTag("ad_view_container") == null)) {
                                adRowContent = childViewgroup;
                                break;
                            }
                        }
                    }
                    i++;
                }
            }
            if (adRowContent != null) {
                adRowContent.setVisibility(View.GONE);
            }
        } else {
            // Paged mode. The ad state is set to 3 before anything else, and the page turn runs
            // only if the widget, its bitmap manager and the reader model all exist.
            ReaderAdManager.getInstance().updateAdState(3);
            ZLAndroidWidget widget = DrawableResolver.getWidget();
            ReaderModel readerModel = DrawableResolver.getReaderModel();
            if (!(widget == null || readerModel == null || widget.getBitmapManager() == null)) {
                widget.getBitmapManager().g(true);
                // Moves the model to the next page between the bitmap manager call and the two
                // widget calls; keep this order when changing it.
                readerModel.turnPage(ProgressKeys.next);
                widget.g0();
                widget.a();
            }
        }
    }

    public static void setReaderAdMode(int adMode) {
        NovelInitGuard.getInstance().ensureInitialized();
        // Reading the field makes RuntimeConfig run its static initializer.
        RuntimeConfig config = RuntimeConfig.instance;
        ReaderAdManager.getInstance().setAdMode(adMode);
    }

    public static void setAdConfig(int showCloseAdCountFrequency, boolean showReadingTimeAd) {
        NovelInitGuard.getInstance().ensureInitialized();
        // Static fields, so the values apply to the whole process and are not persisted, unlike
        // the preference-backed settings.
        AdDisplayConfig.closeAdCountFrequency = showCloseAdCountFrequency;
        AdDisplayConfig.readingTimeAdEnabled = showReadingTimeAd;
    }

    public static void setRewardVideoConfig(boolean rewardSwitch, int rewardAdMinPageCount, int rewardVideoDownTime, int rewardVideoFreeAdTime) {
        NovelInitGuard.getInstance().ensureInitialized();
        HostInfo hostInfo = ServiceRegistry.getHostInfo();
        if (hostInfo != null) {
            Application application = hostInfo.getApplicationContext();
            if (application != null) {
                // Writes all four values, then copies the interval and the switch into
                // RewardVideoManager. Both steps happen only when an Application is available;
                // otherwise nothing changes. The down time stored as reward_video_expericence_time
                // is the delay that restoreRewardVideo later reads.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(application).edit();
                editor.putBoolean("reward_video_switch", rewardSwitch);
                editor.putInt("reward_video_interval", rewardAdMinPageCount);
                editor.putInt("reward_video_expericence_time", rewardVideoDownTime);
                editor.putInt("reward_video_free_ad_time", rewardVideoFreeAdTime);
                editor.apply();
                RewardVideoManager.getInstance().interval = rewardAdMinPageCount;
                RewardVideoManager.getInstance().rewardEnabled = rewardSwitch;
            }
        }
    }

    public static void openNovelPage(Context context, String url) {
        // Returns without opening anything when the guard reports it is not initialized, so this
        // call cannot start initialization from a cold start.
        if (NovelInitGuard.getInstance().isInitialized()) {
            NovelInitGuard.getInstance().ensureInitialized();
            NovelStatistics.post(new NovelEntryEvent());
            NovelRuntime.openPage(context, url);
        }
    }

    public static View createHomeTabView(Context context, ViewGroup container) {
        NovelInitGuard.getInstance().ensureInitialized();
        // A null context returns null before the entry event is posted or any tab is built.
        if (context == null) {
            return null;
        }
        NovelStatistics.post(new NovelEntryEvent());
        homeTab = new NovelUnionHomeTab(context);
        View tabView = homeTab.createView(LayoutInflater.from(context), container, null);
        // The tab is registered with HomeTabRegistry and kept in homeTab so destroyHomeTab can
        // release it.
        HomeTabRegistry.getInstance().register(homeTab);
        return tabView;
    }

    public static void destroyHomeTab() {
        // Does not call ensureInitialized. The field is nulled after destroy, so a second call
        // finds null and does nothing.
        NovelWebTab novelWebTab = homeTab;
        if (novelWebTab != null) {
            novelWebTab.destroy();
            homeTab = null;
        }
    }

    public static void setAdDimensions(int width, int height) {
        NovelInitGuard.getInstance().ensureInitialized();
        // Static fields read elsewhere. They are replaced on each call and are not persisted.
        DrawableResolver.adWidth = width;
        DrawableResolver.adHeight = height;
    }

    public static boolean isAdAvailable() {
        NovelInitGuard.getInstance().ensureInitialized();
        return ThemeUtils.isActive();
    }

    public static void scheduleAdUnlock(int delaySecond) {
        // Adds one second to the requested delay: delaySecond 3 gives (1 + 3) * 1000 = 4000 ms.
        // The product is computed in int and only then widened to long.
        long delayMillis = (1 + delaySecond) * 1000;
        RewardVideoManager rewardManager = RewardVideoManager.getInstance();
        Runnable slideUnlockTimeRunnable = new Runnable() {
            @Override
            public void run() {
                // experienceFinished is set before the unlock event is posted.
                RewardVideoManager.getInstance().experienceFinished = true;
                NovelStatistics.post(new NovelAdJiliVideoView.RewardUnlockEvent());
            }
        };
        Handler handler = rewardManager.handler;
        // With no handler on RewardVideoManager the unlock is never scheduled, and
        // experienceFinished keeps its current value.
        if (handler != null) {
            handler.postDelayed(slideUnlockTimeRunnable, delayMillis);
        }
    }

    public static void restoreRewardVideo() {
        SharedPreferences prefs;
        NovelInitGuard.getInstance().ensureInitialized();
        HostInfo hostInfo = ServiceRegistry.getHostInfo();
        if (hostInfo != null) {
            Application application = hostInfo.getApplicationContext();
            // Reschedules only when rewards are enabled in memory, which setRewardVideoConfig sets
            // in this process.
            if (application != null && RewardVideoManager.getInstance().rewardEnabled) {
                prefs = PreferenceManager.getDefaultSharedPreferences(application);
                if (prefs != null) {
                    // Falls back to 3 seconds when nothing was stored, which scheduleAdUnlock
                    // turns into 4000 ms.
                    scheduleAdUnlock(prefs.getInt("reward_video_expericence_time", 3));
                }
            }
        }
    }

    public static void setPageAdInterval(int adFrequency) {
        NovelInitGuard.getInstance().ensureInitialized();
        // Reading the field makes RuntimeConfig run its static initializer.
        RuntimeConfig config = RuntimeConfig.instance;
        // Unlike the reward-video settings, the interval is not written to preferences.
        PageAdConfig.getInstance().setInterval(adFrequency);
    }
}
