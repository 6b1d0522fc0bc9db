/*
 * Supplies the bookshelf tab for the shared tab-fragment base. createTab builds a
 * NovelBookShelfTab, keeps it in a field, and wires four event types to handlers that wrap that
 * tab: two are registered under this fragment and two under string keys. onDestroy unregisters the
 * same two keys and the fragment, so the handlers stop receiving events once the fragment is gone.
 */
package app.novel.tab.top;

import android.content.Context;

import com.baidu.searchbox.discovery.novel.tab.NovelBookShelfTab;
import com.baidu.searchbox.discovery.novel.tab.NovelTab;

import app.novel.core.common.util.helper.NovelStatistics;
import app.novel.core.event.EventBusManager;
import app.novel.core.home.ui.event.BookShelfChangeHandler;
import app.novel.core.home.ui.event.BookShelfEventHandler;
import app.novel.core.home.ui.event.ReadFlowUploadEvent;
import app.novel.core.home.ui.event.ReadFlowUploadHandler;
import app.novel.core.home.ui.event.SyncCompleteEvent;
import app.novel.core.home.ui.event.SyncCompleteHandler;
import app.novel.core.home.ui.tab.BookShelfChangeEvent;
import app.novel.core.home.ui.tab.BookShelfEvent;

public class BookShelfTabFragment extends TabFragmentBase {

    public NovelBookShelfTab bookShelfTab;

    @Override
    public NovelTab createTab(Context context, TabParams arg) {
        bookShelfTab = new NovelBookShelfTab(context);
        NovelStatistics.register(this, BookShelfEvent.class, new BookShelfEventHandler(bookShelfTab));
        NovelStatistics.register(this, BookShelfChangeEvent.class, new BookShelfChangeHandler(bookShelfTab));
        // These string keys must match the ones passed to unregister in onDestroy; a mismatch
        // would leave that handler registered after the fragment is destroyed.
        NovelStatistics.register("upload_readflow_event", ReadFlowUploadEvent.class, new ReadFlowUploadHandler(bookShelfTab));
        NovelStatistics.register("sync_complete_event", SyncCompleteEvent.class, new SyncCompleteHandler(bookShelfTab));
        return bookShelfTab;
    }

    @Override
    public void onResume() {
        super.onResume();
        // super.onResume has already called n() and d(isNight) on this same object, because
        // onAttach stores the result of createTab in the base tab field; p() here relies on
        // createTab having run first.
        bookShelfTab.p();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister("upload_readflow_event");
        EventBusManager.getInstance().unregister("sync_complete_event");
        EventBusManager.getInstance().unregister(this);
        EventBusManager.getInstance().unregister(this);
    }
}
