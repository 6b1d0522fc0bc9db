package app.novel.core.home.ui.tab;

import android.content.Context;

import com.baidu.searchbox.discovery.novel.NovelHomeActivity;
import com.baidu.searchbox.discovery.novel.tab.NovelTab;
import com.baidu.searchbox.novel.common.ui.bdview.customs.viewpager.BdPagerTabHost;

/**
 * Stand-in for the novel SDK's category page (male or female novels) of the novel home; see
 * {@link NovelTab}.
 */
public class NovelCategoryTab extends NovelTab {
    public final NovelHomeActivity.a category;
    public final BdPagerTabHost tabHost;

    public NovelCategoryTab(Context context, NovelHomeActivity.a category, BdPagerTabHost tabHost) {
        super(context, category == NovelHomeActivity.a.MALE ? "男生频道" : "女生频道");
        this.category = category;
        this.tabHost = tabHost;
    }
}
