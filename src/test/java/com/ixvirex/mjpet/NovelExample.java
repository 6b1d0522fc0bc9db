package com.ixvirex.mjpet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import com.baidu.searchbox.discovery.novel.tab.NovelCommonWebTab;
import com.baidu.searchbox.novelcoreinterface.NovelCoreFacade;
import com.baidu.searchbox.novelcoreinterface.NovelSettings;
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
import java.util.Map;

import app.banner.countdown.BannerManager;
import app.banner.countdown.CountDownManager;
import app.core.reader.api.ChapterInfo;
import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderBaseActivity;
import app.core.reader.api.ReaderMethodDispatcher;
import app.core.reader.config.DefaultConfig;
import app.core.reader.config.QuickConfig;
import app.core.reader.config.ReaderSettings;
import app.core.reader.debug.ReaderDebug;
import app.core.reader.plugin.state.manager.PluginStateManager;
import app.novel.authdialog.BuyFreeAdAuthDialog;
import app.novel.authdialog.RemainTimeAuthDialog;
import app.novel.authdialog.RuleAuthDialog;
import app.novel.core.event.EventBusManager;
import app.novel.lib.business.ad.auth.RemainTimeAuthCallback;
import app.novel.tab.top.BookShelfTabFragment;
import app.novel.tab.top.CommonWebTabFragment;
import app.novel.tab.top.EmptyTabFragment;
import app.novel.tab.top.TabRegistry;
import app.reader.chapterlist.ChapterListFragment;
import app.reader.online.CatalogUpdateTask;
import app.reader.online.ChapterLoadTask;
import app.reader.online.DirectoryLoadTask;
import app.ui.seekbar.SeekBarView;
import app.ui.seekbar.TickSeekBarRenderer;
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
 * settings and its home tab, the novel home's bookshelf, web and empty tabs, the reader menu's font-size
 * bar and the web pages' font bridge, the reader's plug-in method dispatch, reading progress record and
 * settings stores, and the reader banner's countdown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class NovelExample {

    private ReaderBaseActivity reader;

    /**
     * Advances the main looper's clock by ms and runs whatever falls due in that time. Posted work
     * and delayed callbacks, such as the banner countdown, then happen without waiting in real
     * time.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lets 100 ms of main-looper time pass first, so layout and posted updates reach the screen
     * before the PNG is saved and the texts are printed.
     */
    private void show(String name) throws Exception {
        idle(100);
        File png = AppHost.savePng(reader, new File("target/novel/" + name + ".png"));
        System.out.println("== " + name + " (" + png.getPath() + "): " + AppHost.texts(reader));
    }

    /**
     * Shows a dialog fragment over the reader and prints the texts under its window. It then
     * dismisses the dialog so the next dialog or screen starts without it.
     */
    private void show(String name, DialogFragment fragment) {
        fragment.show(reader.getSupportFragmentManager(), name);
        // The show is a fragment transaction run on the main looper, so the idle has to come
        // before getDialog.
        idle(100);
        Dialog dialog = fragment.getDialog();
        System.out.println("== " + name + ": " + NovelHost.texts(dialog.getWindow().getDecorView()));
        dialog.dismiss();
    }

    @Test
    public void run() throws Exception {
        // The SDK is attached before any of its activities is built, as in the tests' @Before.
        NovelHost.attach();
        // setup() takes the activity through create, start and resume. The controller is kept so
        // that banner can pause and resume the activity.
        ActivityController<ReaderBaseActivity> controller = Robolectric.buildActivity(ReaderBaseActivity.class).setup();
        reader = controller.get();
        System.out.println("== ReaderBaseActivity created; plug-in state to apply: " + PluginStateManager.getInstance().isEnabled());

        chapterList();
        show("BuyFreeAdAuthDialog", new BuyFreeAdAuthDialog());
        RemainTimeAuthDialog remain = new RemainTimeAuthDialog(
                "{\"AUTH_JSON_RULE_DESC\":\"到期后可续费\",\"AUTH_JSON_REMAIN_TIME\":7200}");
        // The callback is set before the dialog is shown, so a tap on buy reaches it.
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
        tabs();
        fontSize();
        plumbing();
        banner(controller);
    }

    private void chapterList() throws Exception {
        // Three chapters without a URL. The list reads this same nav state through the session
        // that open sets.
        ChapterNavState nav = NovelHost.open(new Book(null, "example"), NovelHost.entry("c1", "第一章 初见", null),
                NovelHost.entry("c2", "第二章 重逢", null), NovelHost.entry("c3", "第三章 别离", null));
        ChapterListFragment list = new ChapterListFragment();
        // The failure flag is cleared before the refresh; otherwise the list would draw the error
        // view again instead of the chapters.
        list.onClickListener = v -> {
            System.out.println("   reload tapped: the reader loads the catalogue again");
            nav.loadFailed = false;
            list.refreshChapterList();
        };
        reader.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
        show("chapter-list");
        // The fragment's order flag and its adapter's sort flag are both set, so the two agree on
        // descending order.
        ChapterListFragment.setAscendingOrder(list, false);
        ChapterListFragment.getChapterListAdapter(list).setSortAscending(false);
        show("chapter-list-sorted");
        // With loadFailed set, the refresh shows the error view. Tapping 重新加载 there runs the
        // listener above.
        nav.loadFailed = true;
        list.refreshChapterList();
        show("chapter-list-error");
        AppHost.tap(reader, "重新加载");
        show("chapter-list-reloaded");
        // An empty collection leaves the nav state with no chapters, which gives the list's empty
        // view.
        nav.applyCollection(new app.reader.engine.data.chapter.ChapterCollection());
        list.refreshChapterList();
        show("chapter-list-empty");
        // Removed so that the screens set later by setContentView do not still carry the list.
        reader.getSupportFragmentManager().beginTransaction().remove(list).commitNow();
    }

    private void tasks() throws Exception {
        Book book = new Book(null, "online");
        ChapterNavState nav = NovelHost.open(book);
        NovelHost.Results results = new NovelHost.Results();
        // Each answer registers a new request under the task key "online", so an answer has to
        // come before every task run. c1's URL points to a file with its text; c2 has no URL.
        NovelHost.Provider provider = new NovelHost.Provider().answer("online", 0, NovelHost.catalogue("online",
                NovelHost.entry("c1", "第一章", chapterFile("c1", "第一章的正文")), NovelHost.entry("c2", "第二章", null)));
        new DirectoryLoadTask(reader, "online", book, nav, results).run();
        // The update is answered with a catalogue holding only c3.
        provider.answer("online", 0, NovelHost.catalogue("online", NovelHost.entry("c3", "第三章", null)));
        new CatalogUpdateTask(reader, "online", book, nav, results).run();
        provider.answer("online", 0, new ChapterInfo("c1", null, null, "第一章", 0, 0));
        new ChapterLoadTask(reader, "online", book, 0, 0, nav, results).run();
        // Chapter c2, at index 1, is answered with code 3 instead of 0.
        provider.answer("online", 3, new ChapterInfo("c2", null, null, "第二章", 1, 0));
        new ChapterLoadTask(reader, "online", book, 1, 0, nav, results).run();
        // Code 1 and no results, asked for a book that is not in the catalogue.
        provider.answer("online", 1);
        new DirectoryLoadTask(reader, "online", new Book(null, "missing"), nav, results).run();
        System.out.println("== online tasks: the provider was asked " + provider.asked);
        System.out.println("   results handed on (code, extras): " + results.got);
        System.out.println("   chapter 1 text: " + nav.models.get(0).text + "; chapter states " + nav.statuses);
    }

    /**
     * Writes the text as UTF-8 to the application's cache directory and returns the file URI,
     * which a catalogue entry carries as its URL. For example, "c1" becomes cacheDir/c1.txt and is
     * returned as "file:/…/c1.txt".
     */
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
        // Lets work posted or delayed by the setters run before the managers' fields are read.
        idle(3100);
        System.out.println("== NovelCoreFacade: reading time " + ReaderAdManager.getInstance().readingTime
                + " s, ad mode " + ReaderAdManager.getInstance().adMode + ", ad state " + ReaderAdManager.getInstance().adState
                + ", close-ad frequency " + AdDisplayConfig.closeAdCountFrequency + ", reading-time ad " + AdDisplayConfig.readingTimeAdEnabled
                + ", page ad interval " + PageAdConfig.getInstance().interval + ", reward video every "
                + RewardVideoManager.getInstance().interval + " pages, unlocked " + RewardVideoManager.getInstance().experienceFinished
                + ", stored " + PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getAll()
                + ", ad available " + NovelCoreFacade.isAdAvailable());
        // The parent is a new FrameLayout that is not shown; the returned view becomes the
        // screen's content instead.
        View home = NovelCoreFacade.createHomeTabView(reader, new FrameLayout(reader));
        reader.setContentView(home);
        show("home-tab");
        AppHost.tap(reader, "女生");
        show("home-tab-female");
        // The home tab is destroyed once shown, so it does not live on into the later parts.
        NovelCoreFacade.destroyHomeTab();
    }

    /**
     * Lists each EventBusManager key with the simple names of the event types registered under it.
     * The fragment itself is matched by identity and printed as "the fragment". The result is
     * empty when nothing is registered.
     */
    private String handlers(Object fragment) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<Object, Map<Class<?>, Object>> entry : EventBusManager.getInstance().handlers.entrySet()) {
            out.append(entry.getKey() == fragment ? "the fragment" : entry.getKey()).append(": ");
            for (Class<?> type : entry.getValue().keySet()) {
                out.append(type.getSimpleName()).append(' ');
            }
        }
        return out.toString().trim();
    }

    private void tabs() throws Exception {
        FrameLayout page = new FrameLayout(reader);
        reader.setContentView(page);
        BookShelfTabFragment shelf = new BookShelfTabFragment();
        NovelHost.start(shelf, reader, page);
        show("bookshelf-tab");
        System.out.println("   shelf tab shown " + shelf.bookShelfTab.shown + ", resumed " + shelf.bookShelfTab.resumed
                + "; handlers: " + handlers(shelf) + "; tab fragments " + TabRegistry.getInstance().fragments.size());
        NovelHost.stop(shelf);
        page.removeAllViews();
        // After stop, the shelf should have no handlers left and the registry one fragment fewer;
        // the tests assert both.
        System.out.println("   closed: handlers \"" + handlers(shelf) + "\", tab fragments " + TabRegistry.getInstance().fragments.size());

        CommonWebTabFragment web = new CommonWebTabFragment();
        NovelHost.start(web, reader, page);
        show("web-tab");
        System.out.println("   with the registry's default params: "
                + (((NovelCommonWebTab) web.tab).params == TabRegistry.getInstance().getDefaultParams()));
        // The web tab picks up night mode on resume, hence the pause and resume after the setting.
        // The setting is turned off again before the next tab.
        NovelSettings.setReaderEnabled(true);
        web.onPause();
        web.onResume();
        show("web-tab-night");
        System.out.println("   night mode passed on: " + web.tab.night);
        NovelSettings.setReaderEnabled(false);
        NovelHost.stop(web);
        page.removeAllViews();

        EmptyTabFragment empty = new EmptyTabFragment();
        // The layout id has to be set before start, since the empty tab shows that layout.
        empty.contentLayoutId = com.rlxs.android.reader.R.layout.empty_no_record;
        NovelHost.start(empty, reader, page);
        show("empty-tab");
        NovelHost.stop(empty);
        page.removeAllViews();
    }

    private void fontSize() throws Exception {
        FrameLayout menu = new FrameLayout(reader);
        menu.setBackgroundColor(Color.WHITE);
        SeekBarView bar = NovelHost.fontSizeBar(reader);
        // 72 dp; at xhdpi (density 2) that is 144 px, the height the tests use.
        menu.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                Math.round(72 * reader.getResources().getDisplayMetrics().density)));
        reader.setContentView(menu);
        show("font-size");
        System.out.println("   at " + bar.renderer.tickTexts[bar.renderer.currentIndex] + "; a page asks getFontScale: "
                + NovelHost.askFont(reader, "getFontScale"));
        // Stops 30 px short of tick 3, so the bar has to snap to the nearest tick, 3.
        NovelHost.drag(bar, NovelHost.tickX(bar, 1), NovelHost.tickX(bar, 3) - 30);
        show("font-size-largest");
        System.out.println("   dragged near 特大: at " + bar.renderer.tickTexts[bar.renderer.currentIndex] + ", reader font size "
                + ReaderSettings.getFontSizeIndex() + "; a page asks getFontScale: " + NovelHost.askFont(reader, "getFontScale"));
        SparseArray<Parcelable> saved = new SparseArray<>();
        bar.saveHierarchyState(saved);
        SeekBarView restored = new SeekBarView(reader, new TickSeekBarRenderer());
        // Hierarchy state is keyed by view id, so the new bar needs the old bar's id to get its
        // state back.
        restored.setId(bar.getId());
        restored.restoreHierarchyState(saved);
        System.out.println("   a new bar restored from the saved state: at " + restored.renderer.tickTexts[restored.renderer.currentIndex]);
        NovelHost.drag(bar, NovelHost.tickX(bar, 3), NovelHost.tickX(bar, 1));
        System.out.println("   dragged back: at " + bar.renderer.tickTexts[bar.renderer.currentIndex]);
    }

    private void plumbing() {
        ReaderMethodDispatcher dispatcher = new ReaderMethodDispatcher();
        // Names are matched without regard to case: "TOSTRING" finds toString, and "openBook"
        // gives null. The cache keys are the names as asked.
        System.out.println("== ReaderMethodDispatcher on ReaderPluginApi: \"TOSTRING\" -> " + dispatcher.invokeMethod("TOSTRING")
                + ", \"getclass\" -> " + dispatcher.invokeMethod("getclass") + ", \"openBook\" -> " + dispatcher.invokeMethod("openBook")
                + "; cached " + dispatcher.methodCache.keySet());
        // shelf_note is not one of the record's fields; toJson still keeps it.
        ReadProgress progress = ReadProgress.fromJson("{\"id\":\"b9\",\"type\":1,\"display_name\":\"星河\",\"chapter_index\":4,"
                + "\"chapter_id\":\"c5\",\"percentage\":37.5,\"shelf_note\":\"host's own key\"}");
        progress.chapterIndex = 5;
        progress.chapterId = "c6";
        progress.chapterName = "第六章";
        System.out.println("== ReadProgress of b9, moved on to chapter 6: " + progress.toJson());
        System.out.println("== settings stores \"" + DefaultConfig.getInstance().name + "\" and \"" + QuickConfig.getInstance().name
                + "\"; reader debug " + ReaderDebug.DEBUG);
    }

    private void banner(ActivityController<ReaderBaseActivity> controller) throws Exception {
        BannerHost host = BannerHost.getInstance(reader);
        reader.setContentView(host.container);
        PicTextBannerAd ad = new PicTextBannerAd();
        ad.type = "banner_pic_text";
        ad.category = "ad";
        ad.title = "好书推荐：每日更新";
        // A 10-second banner. The 4 s idle lets it show and its countdown run before it is
        // printed.
        ad.adDuration = 10;
        BannerManager.getInstance().loader.adList.add(ad);
        BannerManager.getInstance().refresh(true);
        idle(4000);
        show("banner");
        System.out.println("   type " + host.type + ", seconds to the next banner " + CountDownManager.getInstance().leftSeconds);
        // The 3 s paused show whether the countdown holds while paused. The 7 s after the resume
        // take it past its end.
        controller.pause();
        idle(3000);
        System.out.println("   paused 3 s: still " + CountDownManager.getInstance().leftSeconds + " s left");
        controller.resume();
        idle(7000);
        System.out.println("   resumed, after the countdown (no more ads): type \"" + host.type + "\", banner " + host.view
                + ", retry in " + CountDownManager.getInstance().leftSeconds + " s");
    }
}
