package com.ixvirex.mjpet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.ixvirex.mjpet.ui.activity.BookListActivity;
import com.ixvirex.mjpet.ui.activity.CategoryActivity;
import com.ixvirex.mjpet.ui.activity.CategorySubItemActivity;
import com.ixvirex.mjpet.ui.activity.DiscoveryActivity;
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity;
import com.ixvirex.mjpet.ui.activity.ModuleListActivity;
import com.ixvirex.mjpet.ui.activity.SearchBookActivity;
import com.rlxs.android.reader.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * The book store's ways to books against the replacement server: search (from the store's search
 * word and the shelf's toolbar), categories, the lists' side tabs and pages, a module's "view all"
 * and the book-list icon, and discovery; a list that the system re-creates.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StoreNavigationTest {

    private static final List<String> BOOKS = Arrays.asList("青石镇的守灯人", "云海星槎", "长街旧事", "烽火关山月",
            "锦绣春深", "晚风与你", "小狐狸的灯笼", "雨落江南", "北山旧雪", "深海来信", "月下茶馆");

    @BeforeClass
    public static void server() {
        AppHost.startServer();
    }

    private static Activity openStore() {
        Activity main = UserSteps.openMain();
        AppHost.tap(main, "书城");
        AppHost.awaitText(main, "限时免费");
        AppHost.awaitLoaded(main);
        return main;
    }

    /** The book names a screen shows, in order. */
    private static List<String> books(Activity activity) {
        List<String> shown = new ArrayList<>();
        for (String text : AppHost.texts(activity)) {
            if (BOOKS.contains(text)) {
                shown.add(text);
            }
        }
        return shown;
    }

    private static List<String> tail(List<String> list) {
        return list.subList(Math.max(0, list.size() - 3), list.size());
    }

    /** Scrolls a list down, as a finger does, until a text shows (or its end). */
    private static List<String> scrollTo(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < 20 && !AppHost.texts(activity).contains(text); i++) {
            list.scrollBy(0, 300);
            AppHost.awaitLoaded(activity);
        }
        return AppHost.texts(activity);
    }

    private static Activity search(Activity searchPage, String word) {
        EditText input = searchPage.findViewById(R.id.search_input);
        input.setText(word);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.awaitLoaded(searchPage);
        return searchPage;
    }

    private static Activity searchFromShelf(Activity main) {
        AppHost.tap(main, "我的书架");
        AppHost.followStarted().findViewById(R.id.toolbar_right_btn).performClick();
        return AppHost.followStarted();
    }

    @Test
    public void theSearchWordAndTheShelfsSearchFindBooksAndOpenOne() {
        Activity main = openStore();
        // The word the store's search box shows (its words take turns) is searched at once.
        View shown = ((ViewFlipper) main.findViewById(R.id.view_flipper)).getCurrentView();
        String word = ((TextView) shown.findViewById(R.id.tv)).getText().toString();
        shown.performClick();
        AppHost.cover(main);
        Activity found = AppHost.followStarted();
        assertTrue(found instanceof SearchBookActivity);
        assertEquals(word, ((EditText) found.findViewById(R.id.search_input)).getText().toString());
        assertFalse(books(found).isEmpty());
        AppHost.tap(found, "取消");
        assertTrue(found.isFinishing());
        AppHost.returnTo(main);

        // The shelf's search starts with the history, the recommended words and the hot books.
        Activity search = searchFromShelf(main);
        List<String> texts = AppHost.texts(search);
        assertEquals(Arrays.asList("搜索历史", word, "推荐搜索", "青石镇的守灯人", "锦绣春深", "晚风与你", "古代言情",
                "热门搜索"), texts.subList(texts.indexOf("搜索历史"), texts.indexOf("热门搜索") + 1));
        assertEquals(Arrays.asList("雨落江南"), books(search(search, "江南")));
        AppHost.press(search, "雨落江南");
        Activity detail = AppHost.followStarted();
        assertTrue(detail instanceof BookInfoActivity);
        assertTrue(AppHost.texts(detail).containsAll(Arrays.asList("雨落江南", "顾清辞", "共3章")));
    }

    /** The history keeps the last eight words, newest first; a word searched again moves to the front. */
    @Test
    public void theSearchHistoryKeepsTheLastEightWords() {
        Activity search = searchFromShelf(openStore());
        for (String word : Arrays.asList("守灯", "星槎", "旧事", "关山", "春深", "晚风", "灯笼", "江南", "星槎", "茶馆")) {
            search(search, word);
        }
        search(search, "");
        List<String> texts = AppHost.texts(search);
        assertEquals(Arrays.asList("茶馆", "星槎", "江南", "灯笼", "晚风", "春深", "关山", "旧事"),
                texts.subList(texts.indexOf("搜索历史") + 1, texts.indexOf("推荐搜索")));
    }

    /** A word no book matches that names a category shows "no result" and suggests that category's books. */
    @Test
    public void aSearchWithoutAMatchSuggestsBooks() {
        Activity search = searchFromShelf(openStore());
        List<String> texts = AppHost.texts(search(search, "古代言情"));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("没有找到相关书籍，点击刷新", "为你推荐")));
        assertEquals(Arrays.asList("锦绣春深", "雨落江南"), books(search));
    }

    @Test
    public void categoriesListEachGroupsCategoriesWhoseFiltersNarrowTheBooks() {
        Activity main = openStore();
        AppHost.tap(main, "分类");
        AppHost.cover(main);
        Activity categories = AppHost.followStarted();
        assertTrue(categories instanceof CategoryActivity);
        assertEquals(Arrays.asList("男生", "女生", "图书", "玄幻奇幻", "都市生活", "历史军事", "科幻悬疑"), AppHost.texts(categories));
        AppHost.tap(categories, "女生");
        AppHost.awaitLoaded(categories);
        AppHost.press(categories, "古代言情");
        Activity category = AppHost.followStarted();
        assertEquals("古代言情", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("锦绣春深", "雨落江南"), books(category));
        AppHost.tap(category, "最新");
        AppHost.awaitLoaded(category);
        assertEquals(Arrays.asList("雨落江南", "锦绣春深"), books(category));
        AppHost.tap(category, "宫廷");
        AppHost.awaitLoaded(category);
        assertEquals(Arrays.asList("锦绣春深"), books(category));

        // A channel's category icon opens its category directly.
        AppHost.returnTo(main);
        category = UserSteps.openChannelIcon(main, "男生", "玄幻");
        assertTrue(category instanceof CategorySubItemActivity);
        assertEquals("玄幻奇幻", ((TextView) category.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("青石镇的守灯人"), books(category));
    }

    @Test
    public void aSideTabReordersTheNewBooks() {
        Activity main = openStore();
        AppHost.press(main, "新书");
        Activity list = AppHost.followStarted();
        assertEquals(Arrays.asList("雨落江南", "云海星槎", "青石镇的守灯人"), books(list).subList(0, 3));
        AppHost.tap(list, "按人气");
        AppHost.awaitLoaded(list);
        assertEquals(Arrays.asList("锦绣春深", "青石镇的守灯人", "晚风与你"), books(list).subList(0, 3));
    }

    /** The book names a list screen shows and the number of its list's rows. */
    private static String rows(Activity list) {
        return books(list) + " in " + ((RecyclerView) list.findViewById(R.id.recycle_view)).getAdapter().getItemCount() + " rows";
    }

    /** A list screen that the system re-creates, after a rotation or in a new process, shows the same list. */
    @Test
    public void aRecreatedListShowsTheSameList() {
        Activity main = openStore();
        for (String icon : Arrays.asList("精品", "新书")) {
            AppHost.press(main, icon);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ActivityController<BookListActivity> list = Robolectric.buildActivity(BookListActivity.class, started).setup();
            AppHost.awaitLoaded(list.get());
            String shown = rows(list.get());
            list.recreate();
            AppHost.awaitLoaded(list.get());
            assertEquals(shown, rows(list.get()));
            Bundle saved = new Bundle();
            list.saveInstanceState(saved);
            Activity restored = Robolectric.buildActivity(BookListActivity.class, started).setup(saved).get();
            AppHost.awaitLoaded(restored);
            assertEquals(shown, rows(restored));
        }
    }

    /** The lists load their next page at the end, also after a side tab has ended its own list. */
    @Test
    public void theListsLoadTheirNextPageAtTheEnd() {
        Activity main = openStore();
        AppHost.press(main, "精品");
        Activity best = AppHost.followStarted();
        assertTrue(scrollTo(best, R.id.recycle_view, "没有更多了").contains("没有更多了"));
        assertEquals(Arrays.asList("北山旧雪", "深海来信", "月下茶馆"), tail(books(best)));

        AppHost.press(main, "新书");
        Activity list = AppHost.followStarted();
        scrollTo(list, R.id.recycle_view, "月下茶馆");
        AppHost.tap(list, "按人气");
        AppHost.awaitLoaded(list);
        assertTrue(scrollTo(list, R.id.recycle_view, "没有更多了").contains("没有更多了"));
        assertEquals(Arrays.asList("北山旧雪", "深海来信", "月下茶馆"), tail(books(list)));
    }

    @Test
    public void viewAllAndTheBookListIconListAModulesBooks() {
        Activity main = openStore();
        scrollTo(main, R.id.firstRecyclerView, "查看全部");
        AppHost.tap(main, "查看全部");
        Activity module = AppHost.followStarted();
        assertTrue(module instanceof ModuleListActivity);
        assertEquals("热门完本", ((TextView) module.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("烽火关山月", "晚风与你", "长街旧事", "小狐狸的灯笼"), books(module));
        AppHost.press(module, "长街旧事");
        assertTrue(AppHost.texts(AppHost.followStarted()).contains("许南枝"));

        // The 男生 channel's 书单 icon lists the channel's most popular books.
        module = UserSteps.openChannelIcon(main, "男生", "书单");
        assertEquals("热门书单", ((TextView) module.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Arrays.asList("青石镇的守灯人", "云海星槎", "烽火关山月"), books(module).subList(0, 3));
    }

    @Test
    public void discoveryTheBannerAndTheBookListBlockOpenDiscoveryEntries() {
        Activity main = openStore();
        UserSteps.closeBuoy(main);
        AppHost.press(main, "发现");
        Activity discovery = AppHost.followStarted();
        assertTrue(discovery instanceof DiscoveryActivity);
        assertEquals(Arrays.asList("发现", "夏日书单", "苏晚棠"), AppHost.texts(discovery));
        // An author's entry shows the author's words and books.
        AppHost.press(discovery, "苏晚棠");
        Activity author = AppHost.followStarted();
        assertTrue(AppHost.texts(author).contains("写给每一个在春天里赶路的姑娘。"));
        assertEquals(Arrays.asList("锦绣春深", "雨落江南"), books(author));

        // The 精选 page's third banner picture and its 夏日书单 block open that entry.
        BGABanner banner = main.findViewById(R.id.firstRecyclerView).findViewById(R.id.banner_main_accordion);
        AppHost.await(main, "the third banner picture", () -> banner.getCurrentItem() == 2);
        banner.getItemView(2).performClick();
        Activity entry = AppHost.followStarted();
        assertTrue(entry instanceof DiscoveryBookActivity);
        assertEquals("夏日书单", ((TextView) entry.findViewById(R.id.title)).getText().toString());
        assertEquals(Arrays.asList("晚风与你", "雨落江南", "长街旧事"), books(entry));
        scrollTo(main, R.id.firstRecyclerView, "适合在晚风里读的故事");
        AppHost.tap(main, "夏日书单");
        assertEquals(Arrays.asList("晚风与你", "雨落江南", "长街旧事"), books(AppHost.followStarted()));
    }
}
