package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.rlxs.android.reader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The book store tab (书城) against the replacement server: each channel page shows the banners,
 * icons and blocks books.json gives its channel, and a tap on a book opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class BookStoreTest {

    private static final List<String> BOOKS = Arrays.asList("青石镇的守灯人", "云海星槎", "长街旧事", "烽火关山月",
            "锦绣春深", "晚风与你", "小狐狸的灯笼", "雨落江南");

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    private static Activity openStore() {
        AppHost.tap(AppHost.launch(), "同意并继续");
        Activity main = AppHost.followStarted();
        AppHost.tap(main, "书城");
        // "限时免费" is on the default channel's page, so seeing it means the store has loaded.
        AppHost.awaitText(main, "限时免费");
        return main;
    }

    /** Opens a channel tab and returns its texts once its content has loaded and the given text shows. */
    private static List<String> channel(Activity main, String tab, String shows) {
        AppHost.tap(main, tab);
        AppHost.awaitLoaded(main);
        AppHost.awaitText(main, shows);
        return AppHost.texts(main);
    }

    /** The number of pages of the banner on screen. */
    private static int bannerPages(View view) {
        // Hidden views and views outside the screen count as 0, so only the banner of the current
        // channel page is counted.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return 0;
        }
        if (view instanceof BGABanner) {
            // A banner's pages are counted once; its children are not descended into.
            return ((BGABanner) view).getItemCount();
        }
        int pages = 0;
        // The instanceof test in the condition makes a leaf view add nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            pages += bannerPages(((ViewGroup) view).getChildAt(i));
        }
        return pages;
    }

    @Test
    public void eachChannelShowsItsOwnBannersIconsAndBlocks() {
        Activity main = openStore();
        View screen = main.getWindow().getDecorView();
        // The default channel shows 3 banner pages and 女生 shows 2, both counted over the same
        // decor view.
        assertEquals(3, bannerPages(screen));
        List<String> female = channel(main, "女生", "古言");
        assertTrue(female.toString(), female.containsAll(Arrays.asList("现言", "苏晚棠")));
        assertFalse(female.contains("限时免费"));
        assertEquals(2, bannerPages(screen));
        List<String> male = channel(main, "男生", "本周主推");
        assertTrue(male.toString(), male.containsAll(Arrays.asList("玄幻", "历史", "林屿白")));
        assertFalse(male.contains("古言"));
        List<String> library = channel(main, "书库", "经典完本");
        assertTrue(library.toString(), library.containsAll(Arrays.asList("都市", "童话", "长街旧事")));
        List<String> vip = channel(main, "VIP", "VIP专享");
        assertTrue(vip.toString(), vip.contains("VIP书库"));
        assertFalse(vip.contains("经典完本"));
    }

    /** Taps a 精选 icon; gives the title of the list it opens, then the book names the list shows, in order. */
    private static List<String> iconList(Activity main, String icon) {
        AppHost.press(main, icon);
        Activity list = AppHost.followStarted();
        List<String> shown = new ArrayList<>();
        shown.add(((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        for (String text : AppHost.texts(list)) {
            // Keeps only the book names and drops the other texts of the list's rows.
            if (BOOKS.contains(text)) {
                shown.add(text);
            }
        }
        // The title plus at most three books; Math.min covers lists with fewer than three.
        return shown.subList(0, Math.min(4, shown.size()));
    }

    /** 完本 lists the finished books (most popular first), 新书 the newest, 精品 the best rated. */
    @Test
    public void theFeaturedIconsOpenTheFinishedNewAndBestBooks() {
        Activity main = openStore();
        assertEquals(Arrays.asList("完本", "晚风与你", "烽火关山月", "长街旧事"), iconList(main, "完本"));
        assertEquals(Arrays.asList("新书", "雨落江南", "云海星槎", "青石镇的守灯人"), iconList(main, "新书"));
        assertEquals(Arrays.asList("精品", "锦绣春深", "青石镇的守灯人", "小狐狸的灯笼"), iconList(main, "精品"));
    }

    @Test
    public void aTapOnABookOpensItsDetail() {
        Activity main = openStore();
        channel(main, "书库", "长街旧事");
        AppHost.tap(main, "长街旧事");
        Activity detail = AppHost.followStarted();
        assertTrue(detail instanceof BookInfoActivity);
        List<String> texts = AppHost.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("长街旧事", "许南枝", "共3章",
                "老城区要拆迁了，修表匠老何决定在最后一个月里，把街坊们寄存在铺子里的旧物一件件还回去。")));
        // The author's card of the 女生 channel opens the author's book.
        channel(main, "女生", "苏晚棠");
        AppHost.tap(main, "苏晚棠");
        texts = AppHost.texts(AppHost.followStarted());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("锦绣春深", "苏晚棠",
                "绣坊少东家沈青禾为了一幅失传的绣样进京，却在宫中绣院遇见了处处和她作对的年轻画师。")));
    }
}
