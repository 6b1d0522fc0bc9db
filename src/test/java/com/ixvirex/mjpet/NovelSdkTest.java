package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.searchbox.novelcoreinterface.NovelCoreFacade;
import com.example.novelaarmerge.R;

import org.geometerplus.fbreader.book.Book;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.fragment.app.DialogFragment;

import app.core.reader.api.ChapterInfo;
import app.core.reader.api.ReaderBaseActivity;
import app.novel.authdialog.BuyFreeAdAuthDialog;
import app.novel.authdialog.RemainTimeAuthDialog;
import app.novel.authdialog.RuleAuthDialog;
import app.novel.lib.business.ad.auth.RemainTimeAuthCallback;
import app.novel.lib.business.ad.auth.RuleAuthCallback;
import app.novel.lib.common.AuthInfoManager;
import app.novel.lib.common.model.AuthInfo;
import app.reader.chapterlist.ChapterListFragment;
import app.reader.engine.data.chapter.LoadStatus;
import app.reader.online.CatalogUpdateTask;
import app.reader.online.ChapterLoadTask;
import app.reader.online.DirectoryLoadTask;
import com.baidu.searchbox.novel.ad.video.jv.widget.NovelAdJiliVideoView;
import common.lib.book.bean.ReaderRegistry;
import engine.core.model.book.chapter.ChapterNavState;
import novel.sdk.core.reader.ad.AdDisplayConfig;
import novel.sdk.core.reader.ad.PageAdConfig;
import novel.sdk.core.reader.ad.ReaderAdManager;
import novel.sdk.core.reader.ad.RewardVideoManager;

/**
 * The embedded novel SDK's screens and tasks, run as its missing host (its reader) would run them
 * (see NovelHost): the chapter list, the ad-free dialogs, the online catalogue and chapter tasks and the
 * host entry points of NovelCoreFacade.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NovelSdkTest {

    private ReaderBaseActivity reader;

    @Before
    public void attach() {
        NovelHost.attach();
        AuthInfoManager.INSTANCE.authInfo = null;
        reader = Robolectric.buildActivity(ReaderBaseActivity.class).setup().get();
    }

    private List<String> shown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return AppHost.texts(reader);
    }

    @Test
    public void theChapterListListsChaptersReversesOnSortAndShowsEmptyAndErrorStates() {
        ChapterNavState nav = NovelHost.open(new Book(null, "b1"), NovelHost.entry("c1", "第一章", null),
                NovelHost.entry("c2", "第二章", null), NovelHost.entry("c3", "第三章", null));
        ChapterListFragment list = new ChapterListFragment();
        reader.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        assertEquals(Arrays.asList("第一章", "第二章", "第三章"), shown());

        // The reader's sort control: the order flag and the adapter's order.
        ChapterListFragment.setAscendingOrder(list, false);
        ChapterListFragment.getChapterListAdapter(list).setSortAscending(false);
        assertEquals(Arrays.asList("第三章", "第二章", "第一章"), shown());

        // A failed catalogue load shows the error view; its reload button goes to the reader's listener.
        nav.loadFailed = true;
        list.refreshChapterList();
        assertEquals(Arrays.asList("目录加载失败", "重新加载"), shown());
        list.onClickListener = v -> {
            nav.loadFailed = false;
            list.refreshChapterList();
        };
        AppHost.tap(reader, "重新加载");
        assertEquals(Arrays.asList("第三章", "第二章", "第一章"), shown());

        // A book without chapters shows the empty view.
        nav.applyCollection(new app.reader.engine.data.chapter.ChapterCollection());
        list.refreshChapterList();
        assertEquals(Collections.singletonList("暂无章节"), shown());
    }

    private Dialog show(DialogFragment dialog) {
        dialog.show(reader.getSupportFragmentManager(), "auth");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.getDialog();
    }

    @Test
    public void theBuyDialogOffersToBuyAndToRebuyWhileAdFreeTimeRemains() {
        Dialog unpaid = show(new BuyFreeAdAuthDialog());
        assertEquals(Arrays.asList("免广告特权", "开通后阅读时不再展示广告", "规则说明", "立即开通", "开通后立即生效"),
                NovelHost.texts(unpaid.getWindow().getDecorView()));

        AuthInfo info = new AuthInfo();
        info.remainTime = 2 * 3600;
        info.ruleDesc = "每次开通有效30天";
        AuthInfoManager.INSTANCE.authInfo = info;
        Dialog paid = show(new BuyFreeAdAuthDialog());
        assertEquals(Arrays.asList("免广告特权", "开通后阅读时不再展示广告", "规则说明", "每次开通有效30天", "续费", "免广告剩余2小时"),
                NovelHost.texts(paid.getWindow().getDecorView()));
    }

    @Test
    public void theRemainTimeDialogShowsTheTimeItIsGivenAndHandsOnABuyTap() {
        boolean[] bought = {false};
        RemainTimeAuthDialog dialog = new RemainTimeAuthDialog(
                "{\"AUTH_JSON_RULE_DESC\":\"到期后可续费\",\"AUTH_JSON_REMAIN_TIME\":90000}");
        dialog.authData = new RemainTimeAuthCallback() {
            @Override
            public void onBuyClick() {
                bought[0] = true;
            }
        };
        Dialog shown = show(dialog);
        assertEquals(Arrays.asList("免广告特权", "开通后阅读时不再展示广告", "规则说明", "到期后可续费", "续费", "免广告剩余1天"),
                NovelHost.texts(shown.getWindow().getDecorView()));
        shown.findViewById(R.id.btn_buy).performClick();
        assertTrue(bought[0]);
    }

    @Test
    public void theRuleDialogShowsTheRulesAndItsCloseLeavesTheScreen() {
        AuthInfo info = new AuthInfo();
        info.ruleDesc = "开通后阅读不再展示广告";
        AuthInfoManager.INSTANCE.authInfo = info;
        RuleAuthDialog dialog = new RuleAuthDialog();
        dialog.authData = new RuleAuthCallback();
        dialog.authData.activity = reader;
        Dialog shown = show(dialog);
        assertEquals(Arrays.asList("规则说明", "开通后阅读不再展示广告"), NovelHost.texts(shown.getWindow().getDecorView()));
        shown.findViewById(R.id.iv_close).performClick();
        assertFalse(shown.isShowing());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void theDirectoryTaskAppliesTheProvidersCatalogueOrReportsItsFailure() {
        Book book = new Book(null, "b2");
        ChapterNavState nav = NovelHost.open(book);
        NovelHost.Provider provider = new NovelHost.Provider().answer("dir", 0,
                NovelHost.catalogue("b2", NovelHost.entry("c1", "第一章", null), NovelHost.entry("c2", "第二章", null)));
        NovelHost.Results results = new NovelHost.Results();
        new DirectoryLoadTask(reader, "dir", book, nav, results).run();
        assertEquals(Collections.singletonList("catalogue of b2"), provider.asked);
        assertEquals(Collections.singletonList("0 0"), results.got);
        assertEquals("第二章", nav.collection.getChapter(1).name);
        assertFalse(nav.loadFailed);

        provider.answer("dir", 1);
        new DirectoryLoadTask(reader, "dir", new Book(null, "b3"), nav, results).run();
        assertEquals("1", results.got.get(1));
        assertTrue(nav.loadFailed);

        // With caching on, a complete fresh catalogue is applied too.
        ReaderRegistry.get("cached").cacheEnabled = true;
        provider.answer("cached", 0, NovelHost.catalogue("b6", NovelHost.entry("c1", "第一章", null)));
        new DirectoryLoadTask(reader, "cached", new Book(null, "b6"), nav, results).run();
        assertEquals("0 0", results.got.get(2));
        assertEquals("b6", nav.collection.key);
        assertFalse(nav.loadFailed);
    }

    @Test
    public void theCatalogueUpdateAddsNewChaptersOrReportsNoUpdate() {
        Book book = new Book(null, "b4");
        ChapterNavState nav = NovelHost.open(book, NovelHost.entry("c1", "第一章", null), NovelHost.entry("c2", "第二章", null));
        NovelHost.Provider provider = new NovelHost.Provider().answer("update", 0,
                NovelHost.catalogue("b4", NovelHost.entry("c2", "第二章（修订）", null), NovelHost.entry("c3", "第三章", null)));
        NovelHost.Results results = new NovelHost.Results();
        new CatalogUpdateTask(reader, "update", book, nav, results).run();
        assertEquals(Collections.singletonList("catalogue update after 第二章"), provider.asked);
        assertEquals(Collections.singletonList("0 true 2"), results.got);
        assertEquals(Arrays.asList("第一章", "第二章（修订）", "第三章"), Arrays.asList(nav.collection.getChapter(0).name,
                nav.collection.getChapter(1).name, nav.collection.getChapter(2).name));

        provider.answer("update", 1);
        new CatalogUpdateTask(reader, "update", book, nav, results).run();
        assertEquals("0 false", results.got.get(1));
        assertEquals(3, nav.collection.chapters.size());
    }

    @Test
    public void theChapterTaskLoadsTheChapterOnceThenFromTheCacheAndReportsAPayFailure() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c1.txt");
        Files.write(text.toPath(), "第一章的正文".getBytes(StandardCharsets.UTF_8));
        Book book = new Book(null, "b5");
        ChapterNavState nav = NovelHost.open(book, NovelHost.entry("c1", "第一章", text.toURI().toString()),
                NovelHost.entry("c2", "第二章", null));
        NovelHost.Provider provider = new NovelHost.Provider()
                .answer("chapter", 0, new ChapterInfo("c1", null, null, "第一章", 0, 0));
        NovelHost.Results results = new NovelHost.Results();
        new ChapterLoadTask(reader, "chapter", book, 0, 0, nav, results).run();
        assertEquals(Collections.singletonList("chapter 第一章"), provider.asked);
        assertEquals(Collections.singletonList("0 0"), results.got);
        assertEquals(LoadStatus.READY, nav.statuses.get(0));
        assertEquals("第一章的正文", nav.models.get(0).text);

        // Again: the cached text, without asking the provider.
        text.delete();
        nav.models.clear();
        new ChapterLoadTask(reader, "chapter", book, 0, 0, nav, results).run();
        assertEquals(1, provider.asked.size());
        assertEquals("第一章的正文", nav.models.get(0).text);

        provider.answer("chapter", 4, new ChapterInfo("c2", null, null, "第二章", 1, 0));
        new ChapterLoadTask(reader, "chapter", book, 1, 0, nav, results).run();
        assertEquals("6 1", results.got.get(2));
        assertEquals(LoadStatus.FAILED_PAY_ERROR, nav.statuses.get(1));
        assertEquals("c2", nav.errors.get(0).id);
    }

    /** Receives the SDK's events as its host would. */
    public static class Unlocks {
        int count;

        @Subscribe
        public void onUnlock(NovelAdJiliVideoView.RewardUnlockEvent event) {
            count++;
        }
    }

    @Test
    public void theFacadeEntryPointsReachTheSdksSettings() {
        NovelCoreFacade.setReadingTime(600);
        NovelCoreFacade.setAdConfig(3, true);
        NovelCoreFacade.setPageAdInterval(5);
        NovelCoreFacade.setSlideTouchSwitch(true);
        NovelCoreFacade.setRewardVideoConfig(true, 8, 2, 30);
        assertEquals(600, ReaderAdManager.getInstance().readingTime);
        assertEquals(3, AdDisplayConfig.closeAdCountFrequency);
        assertTrue(AdDisplayConfig.readingTimeAdEnabled);
        assertEquals(5, PageAdConfig.getInstance().interval);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertTrue(prefs.getBoolean("ad_slide_touch_switch", false));
        assertEquals(2, prefs.getInt("reward_video_expericence_time", 0));
        assertEquals(8, RewardVideoManager.getInstance().interval);
        assertFalse(NovelCoreFacade.isAdAvailable());

        // The reward unlock comes the stored time and one second later.
        Unlocks unlocks = new Unlocks();
        EventBus.getDefault().register(unlocks);
        RewardVideoManager.getInstance().experienceFinished = false;
        NovelCoreFacade.restoreRewardVideo();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertFalse(RewardVideoManager.getInstance().experienceFinished);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(RewardVideoManager.getInstance().experienceFinished);
        assertEquals(1, unlocks.count);
        EventBus.getDefault().unregister(unlocks);

        // The home tab view a host embeds, until it is destroyed.
        View home = NovelCoreFacade.createHomeTabView(reader, new FrameLayout(reader));
        reader.setContentView(home);
        assertEquals(Arrays.asList("推荐", "男生", "女生", "推荐频道"), shown());
        NovelCoreFacade.destroyHomeTab();
        assertNull(NovelCoreFacade.homeTab);
    }
}
