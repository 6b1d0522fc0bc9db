package com.ixvirex.mjpet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.baidu.searchbox.novelcoreinterface.NovelCoreFacade;
import com.reader.sdk.app.ui.banner.PicTextBannerAd;
import com.reader.sdk.host.BannerHost;

import org.geometerplus.fbreader.book.Book;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.banner.countdown.BannerManager;
import app.banner.countdown.CountDownManager;
import app.core.reader.api.ChapterInfo;
import app.core.reader.api.ReaderBaseActivity;
import app.core.reader.plugin.state.manager.PluginStateManager;
import app.novel.authdialog.BuyFreeAdAuthDialog;
import app.novel.authdialog.RemainTimeAuthDialog;
import app.novel.authdialog.RuleAuthDialog;
import app.novel.lib.business.ad.auth.RemainTimeAuthCallback;
import app.reader.chapterlist.ChapterListFragment;
import app.reader.online.CatalogUpdateTask;
import app.reader.online.ChapterLoadTask;
import app.reader.online.DirectoryLoadTask;
import engine.core.model.book.chapter.ChapterNavState;
import novel.sdk.core.reader.ad.AdDisplayConfig;
import novel.sdk.core.reader.ad.PageAdConfig;
import novel.sdk.core.reader.ad.ReaderAdManager;
import novel.sdk.core.reader.ad.RewardVideoManager;

/**
 * The example of the embedded novel SDK's parts that only its own missing host (its reader) reaches
 * ({@code mvn -q test -Pnovel}): it does that host's part for each (see NovelHost) and prints what it
 * shows, saving PNGs of the screens under app/target/novel/: the reader activity, the chapter list on a
 * book's chapters (sorted, failed and reloaded, empty), the three ad-free dialogs, the online catalogue,
 * catalogue-update and chapter tasks with a content provider, NovelCoreFacade's ad and reading-time
 * settings and its home tab, and the reader banner's countdown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NovelExample {

    private ReaderBaseActivity reader;

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void show(String name) throws Exception {
        idle(100);
        File png = AppHost.savePng(reader, new File("target/novel/" + name + ".png"));
        System.out.println("== " + name + " (" + png.getPath() + "): " + AppHost.texts(reader));
    }

    private void show(String name, DialogFragment fragment) {
        fragment.show(reader.getSupportFragmentManager(), name);
        idle(100);
        Dialog dialog = fragment.getDialog();
        System.out.println("== " + name + ": " + NovelHost.texts(dialog.getWindow().getDecorView()));
        dialog.dismiss();
    }

    @Test
    public void run() throws Exception {
        NovelHost.attach();
        ActivityController<ReaderBaseActivity> controller = Robolectric.buildActivity(ReaderBaseActivity.class).setup();
        reader = controller.get();
        System.out.println("== ReaderBaseActivity created; plug-in state to apply: " + PluginStateManager.getInstance().isEnabled());

        chapterList();
        show("BuyFreeAdAuthDialog", new BuyFreeAdAuthDialog());
        RemainTimeAuthDialog remain = new RemainTimeAuthDialog(
                "{\"AUTH_JSON_RULE_DESC\":\"到期后可续费\",\"AUTH_JSON_REMAIN_TIME\":7200}");
        remain.authData = new RemainTimeAuthCallback() {
            @Override
            public void onBuyClick() {
                System.out.println("   buy tapped");
            }
        };
        show("RemainTimeAuthDialog", remain);
        show("RuleAuthDialog", new RuleAuthDialog());
        tasks();
        facade();
        banner(controller);
    }

    private void chapterList() throws Exception {
        ChapterNavState nav = NovelHost.open(new Book(null, "example"), NovelHost.entry("c1", "第一章 初见", null),
                NovelHost.entry("c2", "第二章 重逢", null), NovelHost.entry("c3", "第三章 别离", null));
        ChapterListFragment list = new ChapterListFragment();
        list.onClickListener = v -> {
            System.out.println("   reload tapped: the reader loads the catalogue again");
            nav.loadFailed = false;
            list.refreshChapterList();
        };
        reader.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        show("chapter-list");
        ChapterListFragment.setAscendingOrder(list, false);
        ChapterListFragment.getChapterListAdapter(list).setSortAscending(false);
        show("chapter-list-sorted");
        nav.loadFailed = true;
        list.refreshChapterList();
        show("chapter-list-error");
        AppHost.tap(reader, "重新加载");
        show("chapter-list-reloaded");
        nav.applyCollection(new app.reader.engine.data.chapter.ChapterCollection());
        list.refreshChapterList();
        show("chapter-list-empty");
        reader.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
    }

    private void tasks() throws Exception {
        Book book = new Book(null, "online");
        ChapterNavState nav = NovelHost.open(book);
        NovelHost.Results results = new NovelHost.Results();
        NovelHost.Provider provider = new NovelHost.Provider().answer("online", 0, NovelHost.catalogue("online",
                NovelHost.entry("c1", "第一章", chapterFile("c1", "第一章的正文")), NovelHost.entry("c2", "第二章", null)));
        new DirectoryLoadTask(reader, "online", book, nav, results).run();
        provider.answer("online", 0, NovelHost.catalogue("online", NovelHost.entry("c3", "第三章", null)));
        new CatalogUpdateTask(reader, "online", book, nav, results).run();
        provider.answer("online", 0, new ChapterInfo("c1", null, null, "第一章", 0, 0));
        new ChapterLoadTask(reader, "online", book, 0, 0, nav, results).run();
        provider.answer("online", 3, new ChapterInfo("c2", null, null, "第二章", 1, 0));
        new ChapterLoadTask(reader, "online", book, 1, 0, nav, results).run();
        provider.answer("online", 1);
        new DirectoryLoadTask(reader, "online", new Book(null, "missing"), nav, results).run();
        System.out.println("== online tasks: the provider was asked " + provider.asked);
        System.out.println("   results handed on (code, extras): " + results.got);
        System.out.println("   chapter 1 text: " + nav.models.get(0).text + "; chapter states " + nav.statuses);
    }

    private static String chapterFile(String id, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), id + ".txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.toURI().toString();
    }

    private void facade() throws Exception {
        NovelCoreFacade.setReadingTime(1800);
        NovelCoreFacade.setReaderAdMode(1);
        NovelCoreFacade.setAdConfig(3, true);
        NovelCoreFacade.setPageAdInterval(5);
        NovelCoreFacade.setAdDimensions(640, 100);
        NovelCoreFacade.setRewardVideoConfig(true, 8, 2, 30);
        NovelCoreFacade.hideSlideAd();
        NovelCoreFacade.restoreRewardVideo();
        idle(3100);
        System.out.println("== NovelCoreFacade: reading time " + ReaderAdManager.getInstance().readingTime
                + " s, ad mode " + ReaderAdManager.getInstance().adMode + ", ad state " + ReaderAdManager.getInstance().adState
                + ", close-ad frequency " + AdDisplayConfig.closeAdCountFrequency + ", reading-time ad " + AdDisplayConfig.readingTimeAdEnabled
                + ", page ad interval " + PageAdConfig.getInstance().interval + ", reward video every "
                + RewardVideoManager.getInstance().interval + " pages, unlocked " + RewardVideoManager.getInstance().experienceFinished
                + ", stored " + PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll()
                + ", ad available " + NovelCoreFacade.isAdAvailable());
        View home = NovelCoreFacade.createHomeTabView(reader, new FrameLayout(reader));
        reader.setContentView(home);
        show("home-tab");
        AppHost.tap(reader, "女生");
        show("home-tab-female");
        NovelCoreFacade.destroyHomeTab();
    }

    private void banner(ActivityController<ReaderBaseActivity> controller) throws Exception {
        BannerHost host = BannerHost.getInstance(reader);
        reader.setContentView(host.container);
        PicTextBannerAd ad = new PicTextBannerAd();
        ad.type = "banner_pic_text";
        ad.category = "ad";
        ad.title = "好书推荐：每日更新";
        ad.adDuration = 10;
        BannerManager.getInstance().loader.adList.add(ad);
        BannerManager.getInstance().refresh(true);
        idle(4000);
        show("banner");
        System.out.println("   type " + host.type + ", seconds to the next banner " + CountDownManager.getInstance().leftSeconds);
        controller.pause();
        idle(3000);
        System.out.println("   paused 3 s: still " + CountDownManager.getInstance().leftSeconds + " s left");
        controller.resume();
        idle(7000);
        System.out.println("   resumed, after the countdown (no more ads): type \"" + host.type + "\", banner " + host.view
                + ", retry in " + CountDownManager.getInstance().leftSeconds + " s");
    }
}
