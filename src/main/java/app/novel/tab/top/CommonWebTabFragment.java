/*
 * Supplies a web tab for the shared tab-fragment base; when no parameters were set, it builds the
 * tab with the registry's default parameters instead of null.
 */
package app.novel.tab.top;

import android.content.Context;

import com.baidu.searchbox.discovery.novel.tab.NovelCommonWebTab;
import com.baidu.searchbox.discovery.novel.tab.NovelTab;

public class CommonWebTabFragment extends TabFragmentBase {

  @Override
  public NovelTab createTab(Context context, TabParams arg) {
    if (arg == null) {
      arg = TabRegistry.getInstance().getDefaultParams();
    }
    return new NovelCommonWebTab(context, arg);
  }
}
