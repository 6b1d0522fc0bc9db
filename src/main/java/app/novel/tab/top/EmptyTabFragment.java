/*
 * Returns no tab, so the base class skips all tab calls and inflates contentLayoutId, if set.
 */
package app.novel.tab.top;

import android.content.Context;

import com.baidu.searchbox.discovery.novel.tab.NovelTab;

public final class EmptyTabFragment extends TabFragmentBase {

  @Override
  public NovelTab createTab(Context context, TabParams arg) {
    return null;
  }
}
