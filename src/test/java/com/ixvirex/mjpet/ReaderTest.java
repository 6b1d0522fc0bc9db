package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvirex.mjpet.member.centre.MemberPayListActivity;
import com.ixvirex.mjpet.model.bean.BookRecordBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.ixvirex.mjpet.ui.activity.ReadActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.widget.share.ShareDialogActivity;
import com.rlxs.android.reader.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A book's detail (from the book store's VIP channel: 锦绣春深, a VIP book of seven chapters), its
 * catalogue and related books, the reader (pages, chapters, menu and settings, the shelf offer on
 * leaving, the saved position) and sharing a book. Rules: a VIP book's chapters from the sixth on
 * are for members only, in the catalogue and in the reader; a catalogue chapter opens that chapter
 * even for a shelf book that keeps another reading position.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ReaderTest {

    /**
     * In catalogue order: read() uses the index as the row position, and indexes 5 and 6 are the
     * two members-only chapters.
     */
    private static final List<String> CHAPTERS = Arrays.asList("第一章 绣样", "第二章 绣院", "第三章 半朵海棠",
            "第四章 底稿", "第五章 夜绣", "第六章 风波", "第七章 春深");

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    /** A guest with no shelf, no reading records and the reader's default settings (they outlive a test). */
    @Before
    public void guestWithNoBooks() {
        UserSteps.signedOut();
        // Settings outlive a test. The font starts at 18, so twelve A+ taps give 18 + 12 = 30.
        PrefsUtils.getInstance().putInt("READ_FONT_SIZE", 18);
        PrefsUtils.getInstance().putBoolean("READ_SCREEN_ON", false);
        BookDatabase db = BookDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Every shelf book and reading record is removed, so no saved position carries over
        // between tests.
        for (CollBookBean book : db.getCollBooks("")) {
            db.deleteCollBook(book);
        }
        for (BookRecordBean record : db.getBookRecords()) {
            db.deleteBookRecord(record.getBookId());
        }
    }

    /** Opens the book store's VIP channel and taps its 锦绣春深 card; gives the detail. */
    private static Activity openDetail(Activity main) {
        AppHost.tap(main, "书城");
        AppHost.awaitLoaded(main);
        AppHost.tap(main, "VIP");
        AppHost.awaitText(main, "VIP专享");
        // The card is tapped by its blurb, the text it shows.
        AppHost.tap(main, "绣坊少东家沈青禾为了一幅失传的绣样进京，却在宫中绣院遇见了处处和她作对的年轻画师。");
        Activity detail = AppHost.followStarted();
        assertTrue(detail instanceof BookInfoActivity);
        return detail;
    }

    /** Taps the detail's 目录; gives the list of the catalogue it shows. */
    private static ListView catalogue(Activity detail) {
        AppHost.tap(detail, "目录");
        AppHost.awaitLoaded(detail);
        // The catalogue is the list of the latest AlertDialog.
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /** The catalogue's chapters, each with "🔒" after it when its lock shows. */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        // Only rows that are laid out are children. All seven chapters fit on the 720dp screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.catalog_name)).getText()
                    + (row.findViewById(R.id.iv_vip_lock).getVisibility() == View.VISIBLE ? "🔒" : ""));
        }
        return rows;
    }

    /** Taps a chapter of the catalogue; gives the reader it opens. */
    private static Activity read(ListView list, String chapter) {
        int position = CHAPTERS.indexOf(chapter);
        // The index is passed as the position and also as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        Activity reader = AppHost.followStarted();
        assertTrue(reader instanceof ReadActivity);
        return reader;
    }

    /** The text the reader's page draws (it draws its lines, it has no TextViews). */
    private static String page(Activity reader) {
        return AppHost.drawnText(reader.findViewById(R.id.read_pv_page));
    }

    /** The reader's page tip, "page/pages". */
    private static String tip(Activity reader) {
        return ((TextView) reader.findViewById(R.id.read_tv_page_tip)).getText().toString();
    }

    /** Taps the reader's page at a share of its width (left third: back, right third: on, middle: menu). */
    private static void tapPage(Activity reader, float share) {
        View view = reader.findViewById(R.id.read_pv_page);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates: x is the given share of the width from the page's left edge, and y
        // is half its height.
        float x = at[0] + view.getWidth() * share;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a tap rather than a swipe.
        reader.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        reader.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.awaitLoaded(reader);
    }

    @Test
    public void theDetailShowsTheCatalogueAndRelatedBooksAndReadsFromAChapter() {
        Activity main = UserSteps.openMain();
        Activity detail = openDetail(main);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("锦绣春深", "苏晚棠", "古代言情", "共7章",
                "相关推荐", "雨落江南", "晚风与你", "小狐狸的灯笼", "开始阅读")));
        // The store's shelf card put the book on the guest's shelf, at its first chapter.
        assertTrue(texts.contains("已在书架"));
        Activity reader = read(catalogue(detail), "第四章 底稿");
        assertTrue(page(reader), page(reader).startsWith("第四章 底稿“这是我师父留下的。”陆画师说"));
        // A related book opens its own detail.
        AppHost.press(detail, "小狐狸的灯笼");
        texts = AppHost.texts(AppHost.followStarted());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("小狐狸的灯笼", "米粒儿", "共3章")));
    }

    @Test
    public void aVipBooksChaptersFromTheSixthAreForMembersOnly() {
        Activity main = UserSteps.openMain();
        ListView list = catalogue(openDetail(main));
        List<String> locked = new ArrayList<>(CHAPTERS);
        // The sixth and seventh chapters carry the lock.
        locked.set(5, CHAPTERS.get(5) + "🔒");
        locked.set(6, CHAPTERS.get(6) + "🔒");
        assertEquals(locked, rows(list));
        // The reader shows the VIP offer instead of the text, which leads to the plans.
        Activity reader = read(list, "第六章 风波");
        // Nothing is drawn for a locked chapter.
        assertEquals("", page(reader));
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        UserSteps.tap(vip, "开通会员");
        assertEquals(MemberPayListActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A member (VIP exchanged for hot beans) reads on.
        UserSteps.signIn(main, "13700000031", 9900);
        UserSteps.exchangeForVip(main);
        list = catalogue(openDetail(main));
        assertEquals(CHAPTERS, rows(list));
        assertTrue(page(read(list, "第六章 风波")).startsWith("第六章 风波绣到第四十天"));
    }

    @Test
    public void theReaderTurnsPagesAndChaptersAndItsMenuSetsTheText() {
        Activity detail = openDetail(UserSteps.openMain());
        AppHost.tap(detail, "开始阅读");
        Activity reader = AppHost.followStarted();
        assertTrue(page(reader), page(reader).startsWith("第一章 绣样江南的春天来得早"));
        // Chapter one fits on one page, so the next page is chapter two.
        tapPage(reader, 0.9f);
        assertTrue(page(reader), page(reader).startsWith("第二章 绣院"));
        tapPage(reader, 0.1f);
        assertTrue(page(reader), page(reader).startsWith("第一章 绣样"));
        // The menu's 下一章 goes on by chapters; the fourth has two pages.
        tapPage(reader, 0.5f);
        // Three chapters on from chapter one is chapter four.
        for (int i = 0; i < 3; i++) {
            AppHost.tap(reader, "下一章");
            AppHost.awaitLoaded(reader);
        }
        assertEquals("1/2", tip(reader));
        // Closes the menu, not the reader, so the next tap turns the page.
        reader.onBackPressed();
        tapPage(reader, 0.9f);
        assertEquals("2/2", tip(reader));
        assertTrue(page(reader), page(reader).contains("她没有叫醒他"));
        tapPage(reader, 0.9f);
        assertTrue(page(reader), page(reader).startsWith("第五章 夜绣"));
        assertEquals("1/1", tip(reader));
        // A larger font lays the chapter out on more pages; the more panel keeps the screen on.
        tapPage(reader, 0.5f);
        for (int i = 0; i < 12; i++) {
            AppHost.tap(reader, "A+");
        }
        assertEquals("30", ((TextView) reader.findViewById(R.id.read_setting_tv_font)).getText().toString());
        // Chapter five was 1/1 at size 18; at size 30 it needs two pages.
        assertEquals("1/2", tip(reader));
        AppHost.tap(reader, "更多设置");
        UserSteps.tap(ShadowDialog.getLatestDialog(), "阅读时屏幕常亮");
        assertTrue((reader.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        AppHost.tap(reader, "字体");
        Dialog fonts = ShadowDialog.getLatestDialog();
        UserSteps.tap(fonts, "思源宋体");
        assertFalse(fonts.isShowing());
    }

    @Test
    public void leavingOffersTheShelfAndTheShelfKeepsTheReadingPosition() {
        AppHost.press(openDetail(UserSteps.openMain()), "小狐狸的灯笼");
        Activity detail = AppHost.followStarted();
        assertTrue(AppHost.texts(detail).contains("加入书架"));
        // One run declines the shelf offer and one accepts it. Each run reads into chapter two and
        // then leaves.
        for (int answer : new int[]{R.id.cancel, R.id.submit}) {
            AppHost.tap(detail, "开始阅读");
            AppHost.cover(detail);
            Activity reader = AppHost.followStarted();
            assertTrue(page(reader), page(reader).startsWith("第一章"));
            tapPage(reader, 0.9f);
            assertTrue(page(reader), page(reader).startsWith("第二章"));
            reader.onBackPressed();
            ShadowDialog.getLatestDialog().findViewById(answer).performClick();
            assertTrue(reader.isFinishing());
            AppHost.returnTo(detail);
        }
        assertTrue(AppHost.texts(detail).contains("已在书架"));
        CollBookBean shelved = BookDatabase.getInstance(detail).getCollBook("107", "");
        // The saved position is the second chapter, where the accepted run left off.
        assertEquals(2, shelved.getChapter_sort());
        // Reading again opens the chapter the reader left.
        AppHost.tap(detail, "开始阅读");
        assertTrue(page(AppHost.followStarted()).startsWith("第二章"));
    }

    @Test
    public void aBookIsSharedThroughTheSystemShareAndQqReportsItsError() {
        Activity detail = openDetail(UserSteps.openMain());
        AppHost.addSystemChooser();
        detail.findViewById(R.id.iv_share).performClick();
        Activity share = AppHost.followStarted();
        assertTrue(share instanceof ShareDialogActivity);
        share.findViewById(R.id.share_activity_more).performClick();
        assertTrue(share.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        Intent text = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT),
                text.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/detail.html?custom=8&sex=0&id=105"));

        // QQ: not installed, then installed (its SDK stand-in refuses every share).
        detail.findViewById(R.id.iv_share).performClick();
        share = AppHost.followStarted();
        share.findViewById(R.id.share_activity_qq).performClick();
        // The toast depends only on whether the client package is installed.
        assertEquals("您还未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // Installing the package makes the next share get past the install check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
        detail.findViewById(R.id.iv_share).performClick();
        share = AppHost.followStarted();
        share.findViewById(R.id.share_activity_qzone).performClick();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(share.isFinishing());
    }
}
