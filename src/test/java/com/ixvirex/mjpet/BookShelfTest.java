package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.ixvirex.mjpet.dialog.LongClickTipDialog;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.ui.activity.BookShelfActivity;
import com.ixvirex.mjpet.ui.activity.ReadActivity;
import com.ixvirex.mjpet.ui.view.CommomDialog;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.rlxs.android.reader.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import replacementserver.ReplacementServer;

/**
 * The shelf (书架), reached from the book store's "我的书架" as a guest on a first start: it lists the
 * books the server recommends for a new shelf, opens one in the reader, and deletes books picked in
 * its edit mode (long press, then taps). Rules: a deleted book stays deleted when the shelf and the
 * store's shelf card reload from the local database, and, for a signed-in user, when a device with
 * no local shelf fills it from the server's; a delete with nothing picked removes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BookShelfTest {

    /** The six books book/bookrack/recommend/3 gives a new shelf, in order. */
    private static final List<String> FIRST_SHELF = Arrays.asList("锦绣春深", "青石镇的守灯人", "晚风与你", "云海星槎",
            "烽火关山月", "雨落江南");

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /**
     * A guest with an empty local shelf and no reading records, as on a first start; again
     * afterwards, for the tests that follow (the database and prefs outlive a test).
     */
    @Before
    @After
    public void guestWithNoBooks() {
        UserSteps.guestWithNoBooks();
    }

    /** Starts the app as a first start does and opens the book store tab. */
    private static Activity openStore() {
        AppHost.tap(AppHost.launch(), "同意并继续");
        Activity main = AppHost.followStarted();
        AppHost.tap(main, "书城");
        AppHost.awaitLoaded(main);
        return main;
    }

    /** Opens the store's "我的书架" and closes the one-time long-press tip. */
    private static Activity openShelf(Activity main) {
        AppHost.tap(main, "我的书架");
        Activity shelf = AppHost.followStarted();
        assertTrue(shelf instanceof BookShelfActivity);
        Dialog tip = ShadowDialog.getLatestDialog();
        if (tip instanceof LongClickTipDialog && tip.isShowing()) {
            tip.findViewById(R.id.tv_confirm).performClick();
        }
        return shelf;
    }

    /** The names of the books in the shelf grid (its first tile adds books and has none). */
    private static List<String> shelfBooks(Activity shelf) {
        GridView grid = shelf.findViewById(R.id.bookself);
        List<String> names = new ArrayList<>();
        for (int i = 1; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.book_name)).getText().toString());
        }
        return names;
    }

    /** What the shelf tiles say of each book: how far it was read. */
    private static List<String> shelfChapters(Activity shelf) {
        GridView grid = shelf.findViewById(R.id.bookself);
        List<String> chapters = new ArrayList<>();
        for (int i = 1; i < grid.getChildCount(); i++) {
            chapters.add(((TextView) grid.getChildAt(i).findViewById(R.id.book_chapter)).getText().toString().trim());
        }
        return chapters;
    }

    /** Opens a shelf book in the reader, reads for a while and leaves the reader (pause, stop, destroy). */
    private static void read(Activity shelf, String book, Duration time) {
        AppHost.press(shelf, book);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.android.controller.ActivityController<ReadActivity> reader =
                Robolectric.buildActivity(ReadActivity.class, intent).setup();
        AppHost.awaitLoaded(reader.get());
        shadowOf(Looper.getMainLooper()).idleFor(time);
        reader.pause().stop().destroy();
        AppHost.awaitLoaded(shelf);
    }

    /** The store's shelf card: the names under its book covers. */
    private static List<String> shelfCard(Activity main) {
        List<String> texts = AppHost.texts(main);
        return texts.subList(texts.indexOf("我的书架") + 1, texts.indexOf("女生"));
    }

    /** Long-presses the first book, taps the second, deletes and confirms. */
    private static void delete(Activity shelf, String first, String second) {
        AppHost.longPress(shelf, first);
        AppHost.awaitText(shelf, "选择了1本");
        AppHost.press(shelf, second);
        AppHost.awaitText(shelf, "选择了2本");
        AppHost.tap(shelf, "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof CommomDialog);
        assertEquals("确定要将选中的书从书架移除吗？",
                ((TextView) confirm.findViewById(com.kwad.sdk.R.id.content)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        AppHost.awaitLoaded(shelf);
    }

    @Test
    public void theShelfListsItsBooksAndOpensOneInTheReader() {
        Activity shelf = openShelf(openStore());
        assertEquals(FIRST_SHELF, shelfBooks(shelf));
        AppHost.press(shelf, "晚风与你");
        Activity reader = AppHost.followStarted();
        assertTrue(reader instanceof ReadActivity);
        String page = AppHost.drawnText(reader.findViewById(R.id.read_pv_page));
        assertTrue(page, page.startsWith("第一章 深夜来信夜里十一点，电台的直播间只剩下一盏台灯。"));
    }

    @Test
    public void longPressAndTapPickTwoBooksThatDeleteRemoves() {
        Activity shelf = openShelf(openStore());
        delete(shelf, "青石镇的守灯人", "云海星槎");
        assertEquals(Arrays.asList("锦绣春深", "晚风与你", "烽火关山月", "雨落江南"), shelfBooks(shelf));
        assertFalse(AppHost.texts(shelf).contains("删除"));
    }

    @Test
    public void aDeletedBookStaysDeletedWhenTheShelfReloads() {
        Activity main = openStore();
        Activity shelf = openShelf(main);
        delete(shelf, "锦绣春深", "晚风与你");
        shelf.findViewById(R.id.toolbar_left_btn).performClick();
        AppHost.awaitLoaded(main);
        assertEquals(Arrays.asList("青石镇的守灯人", "云海星槎", "烽火关山月"), shelfCard(main));
        assertEquals(Arrays.asList("青石镇的守灯人", "云海星槎", "烽火关山月", "雨落江南"), shelfBooks(openShelf(main)));
    }

    @Test
    public void aBookDeletedWhileSignedInStaysOffTheServersShelf() {
        String user = "shelf-" + System.nanoTime();
        PrefsUtils.getInstance().putString("KEY_TOKEN", ReplacementServer.signIn(user));
        PrefsUtils.getInstance().putString("KEY_USER_ID", user);
        Activity shelf = openShelf(openStore());
        assertEquals(FIRST_SHELF, shelfBooks(shelf));
        delete(shelf, "青石镇的守灯人", "云海星槎");
        // The same account on a device with no local shelf: the store fills it from the server's.
        BookDatabase db = BookDatabase.getInstance(RuntimeEnvironment.getApplication());
        for (CollBookBean book : db.getCollBooks(user)) {
            db.deleteCollBook(book);
        }
        AppHost.launch();
        Activity main = AppHost.followStarted();
        AppHost.tap(main, "书城");
        AppHost.awaitLoaded(main);
        // The server keeps its shelf in the order the app's parallel reports reached it.
        List<String> books = shelfBooks(openShelf(main));
        assertTrue(books.toString(), books.size() == 4
                && books.containsAll(Arrays.asList("锦绣春深", "晚风与你", "烽火关山月", "雨落江南")));
    }

    @Test
    public void deletingWithNothingPickedRemovesNothing() {
        Activity shelf = openShelf(openStore());
        AppHost.longPress(shelf, "烽火关山月");
        AppHost.press(shelf, "烽火关山月");
        AppHost.awaitText(shelf, "选择了0本");
        AppHost.tap(shelf, "删除");
        assertEquals("请先选择要移除的书", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommomDialog);
        AppHost.tap(shelf, "取消");
        assertEquals(FIRST_SHELF, shelfBooks(shelf));
    }

    /** A pick made before the edit mode was cancelled is no part of a later delete. */
    @Test
    public void aCancelledPickIsNotDeletedLater() {
        Activity shelf = openShelf(openStore());
        AppHost.longPress(shelf, "烽火关山月");
        AppHost.awaitText(shelf, "选择了1本");
        AppHost.tap(shelf, "取消");
        AppHost.awaitLoaded(shelf);
        delete(shelf, "青石镇的守灯人", "云海星槎");
        assertEquals(Arrays.asList("锦绣春深", "晚风与你", "烽火关山月", "雨落江南"), shelfBooks(shelf));
    }

    @Test
    public void aBookAddedFromItsDetailIsOnTheNextShelf() {
        Activity main = openStore();
        AppHost.tap(main, "书库");
        AppHost.awaitText(main, "长街旧事");
        AppHost.tap(main, "长街旧事");
        AppHost.tap(AppHost.followStarted(), "加入书架");
        List<String> books = new ArrayList<>(FIRST_SHELF);
        books.add(0, "长街旧事");
        assertEquals(books, shelfBooks(openShelf(main)));
    }

    @Test
    public void twoReadingVisitsOfADayAddUpToItsReadingTime() {
        String user = "time-" + System.nanoTime();
        PrefsUtils.getInstance().putString("KEY_TOKEN", ReplacementServer.signIn(user));
        PrefsUtils.getInstance().putString("KEY_USER_ID", user);
        Activity main = openStore();
        Activity shelf = openShelf(main);
        read(shelf, "晚风与你", Duration.ofMinutes(2));
        read(shelf, "云海星槎", Duration.ofMinutes(3));
        assertEquals("5", ((TextView) openShelf(main).findViewById(R.id.tv_time)).getText().toString());
    }

    /**
     * The history lists the books read, with their serial state and chapter; the shelf's unread
     * books say so, and a signed-in user's shelf, filled from the server's, adds nothing to it.
     */
    @Test
    public void theReadingHistoryListsOnlyTheBooksRead() {
        Activity shelf = openShelf(openStore());
        assertEquals(Collections.nCopies(6, "未读"), shelfChapters(shelf));
        read(shelf, "晚风与你", Duration.ofMinutes(1));
        shelf.findViewById(R.id.toolbar_right_second_btn).performClick();
        List<String> texts = AppHost.texts(AppHost.followStarted());
        assertEquals("[阅读记录, 晚风与你, 温言, 完结, 读到第1章]", texts.toString());
        String user = "history-" + System.nanoTime();
        PrefsUtils.getInstance().putString("KEY_TOKEN", ReplacementServer.signIn(user));
        PrefsUtils.getInstance().putString("KEY_USER_ID", user);
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "书城");
        AppHost.awaitLoaded(main);
        openShelf(main).findViewById(R.id.toolbar_right_second_btn).performClick();
        texts = AppHost.texts(AppHost.followStarted());
        assertTrue(texts.toString(), Collections.disjoint(texts, FIRST_SHELF));
    }
}
