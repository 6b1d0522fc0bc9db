/*
 * Shows the current book's chapter table as a fragment inside the reader menu. onCreateView
 * inflates the list, error and empty views with an inflater themed by the menu view's alpha mode,
 * fills a ChapterListAdapter from the BookSession held in ReaderHolder.current, and scrolls near
 * the current chapter. refreshChapterList later re-reads the session to choose between the error
 * view and the list, and re-places the selection for the current sort order. refreshTheme compares
 * the session's theme name with the menu's alpha mode, toggles the mode when they disagree, then
 * recolors the views and swaps in a freshly themed ListView. The view fields are filled in
 * onCreateView, so the refresh and recolor methods rely on it having run first.
 */
package app.reader.chapterlist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.searchbox.reader.view.BMenuView;
import com.baidu.searchbox.reader.view.ChangeChapterMenuView;
import com.baidu.searchbox.reader.view.ChapterListAdapter;
import com.example.novelaarmerge.R;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.core.library.ZLibrary;

import novel.reader.app.theme.color.util.ColorUtils;
import novel.reader.app.ui.session.ReaderHolder;
import novel.reader.app.ui.menu.DrawableResolver;
import novel.reader.app.ui.menu.sort.SortMenuHolder;
import novel.reader.app.view.inflater.ThemeInflaterFactory;

import text.resource.StringResolver;

import engine.core.book.session.BookSession;
import engine.core.model.book.chapter.BookReadType;
import engine.core.model.book.chapter.ChapterCollection;
import engine.core.model.book.chapter.ChapterNavState;
import engine.core.model.book.state.ReaderModel;
import engine.core.model.book.state.ProgressTracker;
import engine.core.model.option.keys.ProgressKeys;

import support.compat.fragment.base.BaseMenuFragment;

public class ChapterListFragment extends BaseMenuFragment {

    /**
     * Created once, in onCreateView, and reused when the view is recreated or the ListView is
     * reinflated, so its chapters and colors outlive any single ListView.
     */
    public ChapterListAdapter chapterListAdapter;

    public ListView chapterListView;

    /**
     * Source of the day or night alpha mode. It is not assigned in this class; while it is null,
     * onCreateView inflates in Day mode and refreshTheme never toggles anything.
     */
    public ChangeChapterMenuView menuView;

    public View errorView;

    public TextView errorTitle;

    public ImageView errorIcon;

    public TextView reloadButton;

    public RelativeLayout emptyLayout;

    public TextView emptyText;

    public View.OnClickListener onClickListener;

    /**
     * True lists chapters first to last. It decides the sort icon and how refreshChapterList turns
     * a chapter index into a list row.
     */
    public boolean ascendingOrder = true;

    /**
     * Holder whose sortView gets its icon and color from updateSortButton at the end of every
     * refreshTheme.
     */
    public SortMenuHolder sortMenuHolder;

    public final void initColors(Context context) {
        requireContext().getResources().getColor(R.color.FF1F1F1F);
        requireContext().getResources().getColor(R.color.ff666666);
        requireContext().getResources().getColor(R.color.FFFF824A);
        requireContext().getResources().getColor(R.color.ff76310f);
        requireContext().getResources().getString(R.string.bdreader_pager_tab_order_tip);
        requireContext().getResources().getColor(R.color.ff999999);
        ChapterListAdapter chapterListAdapter = this.chapterListAdapter;
        // The adapter is null on the first onCreateView, because this runs before the adapter is
        // built, so these two colors only reach an adapter kept from an earlier view.
        if (chapterListAdapter != null) {
            chapterListAdapter.setCurrentTextColor(ColorUtils.getThemeColor(R.color.GC1));
            this.chapterListAdapter.setCurrentIndicatorColor(ColorUtils.getThemeColor(R.color.NC1));
        }
    }

    // Re-inflates the chapter list with an inflater themed for the given mode, keeping its adapter and position.
    public final void reinflateChapterList(BMenuView.AlphaMode alphaMode, Context context) {
        ListView listView = this.chapterListView;
        if (listView != null) {
            ViewParent parent = listView.getParent();
            if (parent != null && (parent instanceof ViewGroup)) {
                ViewGroup viewGroup = (ViewGroup) parent;
                int indexOfChild = viewGroup.indexOfChild(this.chapterListView);
                // A negative index means the list is no longer a child of this parent, so nothing
                // is replaced.
                if (indexOfChild >= 0) {
                    LayoutInflater inflater = ThemeInflaterFactory.createInflater(context, alphaMode);
                    // With no themed inflater the old list stays in place untouched.
                    if (inflater != null) {
                        viewGroup.removeView(this.chapterListView);
                        // The adapter is taken off the old list before being attached to the new
                        // one, so only one ListView drives it.
                        ListAdapter adapter = this.chapterListView.getAdapter();
                        this.chapterListView.setAdapter(null);
                        LinearLayout linearLayout = new LinearLayout(context);
                        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                        // Inflates the same layout used by onCreateView into a throwaway
                        // horizontal LinearLayout and keeps only the chapterList view from it.
                        ListView newListView = (ListView) inflater.inflate(R.layout.bdreader_chapter_menu, linearLayout, true).findViewById(R.id.chapterList);
                        ViewParent newParent = newListView.getParent();
                        // A view can have only one parent, and addView throws if the child is
                        // still attached, so the new list is first detached from the throwaway
                        // layout.
                        if (newParent != null && (newParent instanceof ViewGroup)) {
                            ((ViewGroup) newParent).removeView(newListView);
                        }
                        // Inserting at the old index keeps the list in the same place among its
                        // siblings.
                        viewGroup.addView(newListView, indexOfChild);
                        // The new view lacks the divider, selector and empty-view settings that
                        // setupListView applies, so they are set again before the adapter is
                        // attached.
                        setupListView(newListView);
                        newListView.setAdapter(adapter);
                        newListView.postInvalidate();
                        this.chapterListView = newListView;
                    }
                }
            }
        }
    }

    public final void updateSortButton(SortMenuHolder sortMenuHolder) {
        if (sortMenuHolder != null) {
            TextView textView = sortMenuHolder.sortView;
            if (textView != null) {
                // Null holders or a null sortView make this a no-op. The ascending icon is shown
                // when ascendingOrder is true, the inverse icon otherwise.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableResolver.getDrawableByName(this.ascendingOrder ? "novel_chapter_sort_icon" : "novel_chapter_sort_inverse_icon"), null);
                textView.setTextColor(ColorUtils.getThemeColor(R.color.NC1));
            }
        }
    }

    public void refreshTheme(Context context) {
        boolean themeChanged;
        BookSession bookSession = (BookSession) ReaderHolder.current;
        // The mode is out of sync when the theme is "defaultDark" while the menu is in Day mode,
        // or when the theme is anything else while the menu is in Night mode. Only then is the
        // mode toggled. A missing session, theme name or menu view counts as in sync.
        if (bookSession == null || bookSession.getThemeName() == null || this.menuView == null || (!(bookSession.getThemeName().equals("defaultDark") && this.menuView.getAlphaMode() == BMenuView.AlphaMode.Day) && (bookSession.getThemeName().equals("defaultDark") || this.menuView.getAlphaMode() != BMenuView.AlphaMode.Night))) {
            themeChanged = false;
        } else {
            this.menuView.toggleAlphaMode();
            themeChanged = true;
        }
        // Recoloring and reinflating only happen after a toggle. The sort button is refreshed on
        // every call.
        if (themeChanged) {
            ChangeChapterMenuView changeChapterMenuView = this.menuView;
            if (changeChapterMenuView != null) {
                applyAlphaMode(changeChapterMenuView.getAlphaMode(), context);
                reinflateChapterList(this.menuView.getAlphaMode(), context);
            }
        }
        updateSortButton(this.sortMenuHolder);
    }

    public final void applyAlphaMode(BMenuView.AlphaMode alphaMode, Context context) {
        // requireContext throws when the fragment is not attached, so nothing is recolored before
        // that. The method also uses the views found in onCreateView, so it must not run before
        // the view exists.
        if (isAdded()) {
            this.chapterListAdapter.setTitleColor(ColorUtils.getThemeColor(R.color.NC1));
            this.chapterListAdapter.setSubtitleColor(ColorUtils.getThemeColor(R.color.GC5));
            this.chapterListAdapter.setDividerColor(ColorUtils.getThemeColor(R.color.GC5));
            this.chapterListAdapter.setCurrentTextColor(ColorUtils.getThemeColor(R.color.GC1));
            this.chapterListAdapter.setCurrentIndicatorColor(ColorUtils.getThemeColor(R.color.NC1));
            Resources resources = requireContext().getResources();
            // Day gets the light assets; any other mode gets the night ones.
            if (alphaMode == BMenuView.AlphaMode.Day) {
                this.chapterListAdapter.setItemBackground(R.drawable.bdreader_list_item_day_selector);
                this.reloadButton.setTextColor(resources.getColor(R.color.ff666666));
                this.emptyText.setTextColor(resources.getColor(R.color.ff666666));
                Drawable drawable = requireContext().getResources().getDrawable(R.drawable.bdreader_chapter_empty);
                // setCompoundDrawables draws nothing useful without explicit bounds, so the empty
                // icon is sized as a square of the dimen_69dp dimension on each side.
                drawable.setBounds(0, 0, requireContext().getResources().getDimensionPixelOffset(R.dimen.dimen_69dp), requireContext().getResources().getDimensionPixelOffset(R.dimen.dimen_69dp));
                this.emptyText.setCompoundDrawables(null, drawable, null, null);
                this.errorView.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.emptyLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                this.errorIcon.setBackgroundResource(R.drawable.novel_no_wifi_day);
                this.errorTitle.setTextColor(resources.getColor(R.color.ff666666));
                this.reloadButton.setBackgroundResource(R.drawable.bdreader_action_button_selector);
            } else {
                this.chapterListAdapter.setItemBackground(R.drawable.bdreader_list_item_night_selector);
                this.reloadButton.setTextColor(resources.getColor(R.color.ff666666));
                this.emptyText.setTextColor(resources.getColor(R.color.ff666666));
                Drawable nightDrawable = requireContext().getResources().getDrawable(R.drawable.bdreader_chapter_empty_night);
                nightDrawable.setBounds(0, 0, requireContext().getResources().getDimensionPixelOffset(R.dimen.dimen_69dp), requireContext().getResources().getDimensionPixelOffset(R.dimen.dimen_69dp));
                this.emptyText.setCompoundDrawables(null, nightDrawable, null, null);
                this.errorView.setBackgroundColor(Color.parseColor("#191919"));
                this.emptyLayout.setBackgroundColor(Color.parseColor("#191919"));
                this.errorIcon.setBackgroundResource(R.drawable.bdreader_no_wifi_night);
                this.errorTitle.setTextColor(resources.getColor(R.color.ff666666));
                this.reloadButton.setBackgroundResource(R.drawable.bdreader_action_button_selector);
            }
            // Rows already on screen keep their old colors until the adapter reports a change and
            // the list redraws.
            this.chapterListAdapter.notifyDataSetChanged();
            this.chapterListView.postInvalidate();
        }
    }

    public void refreshChapterList() {
        boolean showError;
        int currentIndex;
        int chapterCount;
        ReaderModel readerModel;
        ChapterNavState chapterNavState;
        BookSession bookSession = (BookSession) ReaderHolder.current;
        // The error view is chosen only when the book is ready and its model and navigation state
        // exist, and then only if chapters are not loaded or loading failed. Every other case
        // shows the list.
        if (bookSession != null && bookSession.isBookReady() && (readerModel = bookSession.getReaderModel()) != null
                && (chapterNavState = readerModel.chapterNavState) != null) {
            showError = !chapterNavState.isChapterLoaded();
            if (chapterNavState.loadFailed) {
                showError = true;
            }
        } else {
            showError = false;
        }
        ListView listView = this.chapterListView;
        // The list's parent is cast to ViewGroup and stretched to fill its container before
        // visibility is switched.
        if (listView != null && listView.getParent() != null) {
            ((ViewGroup) this.chapterListView.getParent()).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (showError) {
            View view = this.errorView;
            // Visibility is only switched when both the error view and the list exist.
            if (!(view == null || this.chapterListView == null)) {
                view.setVisibility(View.VISIBLE);
                this.chapterListView.setVisibility(View.GONE);
            }
        } else {
            View view2 = this.errorView;
            if (!(view2 == null || this.chapterListView == null)) {
                view2.setVisibility(View.GONE);
                this.chapterListView.setVisibility(View.VISIBLE);
            }
        }
        if (bookSession != null) {
            ChapterCollection chapterCollection = null;
            // With no book the adapter gets a null collection and the chapter count is 0.
            if (bookSession.book != null) {
                chapterCollection = bookSession.getChapterCollection();
            }
            this.chapterListAdapter.setChapters(chapterCollection);
            chapterCount = chapterCollection != null ? chapterCollection.chapters.size() : 0;
            currentIndex = bookSession.getCurrentChapterIndex();
        } else {
            chapterCount = 0;
            currentIndex = 0;
        }
        // Number of rows kept visible above the current chapter.
        int offset = 3;
        ZLibrary library = ZLibrary.Instance();
        // Landscape shows fewer rows, so fewer of them are kept above the current chapter.
        if ("landscape".equals(library != null ? library.getOrientationOption().d() : null)) {
            offset = 2;
        }
        // In descending order the current chapter sits at row count - index - 1. For example, with
        // 100 chapters, current index 10 and offset 3, ascending gives row 7 and descending gives
        // 100 - 10 - 1 - 3 = 86. Results below zero, such as index 1 ascending (1 - 3 = -2), are
        // clamped to row 0.
        int position = this.ascendingOrder ? currentIndex - offset : chapterCount - currentIndex - 1 - offset;
        if (position < 0) {
            position = 0;
        }
        if (this.chapterListView != null && this.chapterListAdapter != null) {
            this.chapterListView.setSelection(position);
            this.chapterListAdapter.setCurrentChapter(currentIndex);
            this.chapterListAdapter.notifyDataSetChanged();
            // The selection is set now and again from a runnable queued on the list, so it runs
            // after the pending layout from notifyDataSetChanged.
            this.chapterListView.post(new ScrollToSelectionRunnable(this, position));
        }
    }

    /**
     * Builds the menu page. It inflates with a theme taken from the menu view's alpha mode (Day
     * when there is no menu view), falling back to the given inflater when no themed one is made.
     * The horizontal LinearLayout used as the inflate parent is what gets returned as the
     * fragment's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = ThemeInflaterFactory.createInflater(getActivity(), this.menuView != null ? this.menuView.getAlphaMode() : BMenuView.AlphaMode.Day);
        if (themedInflater != null) {
            inflater = themedInflater;
        }
        Context context = inflater.getContext();
        // Runs before the adapter exists on a first creation, so only the resource lookups take
        // effect then.
        initColors(context);
        LinearLayout linearLayout = new LinearLayout(context);
        int position = 0;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        View root = inflater.inflate(R.layout.bdreader_chapter_menu, linearLayout, true);
        Resources resources = requireContext().getResources();
        BookSession bookSession = (BookSession) ReaderHolder.current;
        // emptyLayout has to be found before setupListView runs, so the list can use it as its
        // empty view.
        this.emptyLayout = root.findViewById(R.id.chapter_empty);
        this.emptyText = root.findViewById(R.id.chapter_empty_text);
        Drawable drawable = requireContext().getResources().getDrawable(R.drawable.bdreader_chapter_empty);
        drawable.setBounds(0, 0, requireContext().getResources().getDimensionPixelOffset(R.dimen.dimen_69dp), requireContext().getResources().getDimensionPixelOffset(R.dimen.dimen_69dp));
        this.emptyText.setCompoundDrawables(null, drawable, null, null);
        ((LinearLayout) root.findViewById(R.id.chapter_list_container)).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.errorView = root.findViewById(R.id.chapter_error);
        this.errorView.setBackgroundResource(R.color.ffffff);
        // Being clickable, the error panel takes the taps itself instead of passing them through
        // to the views beneath it.
        this.errorView.setClickable(true);
        this.reloadButton = this.errorView.findViewById(R.id.empty_btn_reload);
        this.reloadButton.setText(StringResolver.getString("actionRetry"));
        this.reloadButton.setTextColor(resources.getColor(R.color.ff666666));
        this.reloadButton.setBackgroundResource(R.drawable.bdreader_action_button_selector);
        this.reloadButton.setOnClickListener(new ReloadClickListener(this));
        this.errorIcon = this.errorView.findViewById(R.id.empty_icon);
        this.errorIcon.setBackgroundResource(R.drawable.novel_no_wifi_day);
        this.errorTitle = this.errorView.findViewById(R.id.detail_title);
        this.errorTitle.setText(StringResolver.getString("dataError"));
        this.errorTitle.setTextColor(resources.getColor(R.color.ff666666));
        this.chapterListView = root.findViewById(R.id.chapterList);
        setupListView(this.chapterListView);
        // An adapter kept from an earlier view is reused instead of replaced.
        if (this.chapterListAdapter == null) {
            this.chapterListAdapter = new ChapterListAdapter(context);
        }
        this.chapterListAdapter.setSortAscending(this.ascendingOrder);
        // Day colors are set here whatever the mode. applyAlphaMode switches them to the night
        // versions later.
        this.chapterListAdapter.setItemBackground(R.drawable.bdreader_list_item_day_selector);
        this.chapterListAdapter.setTitleColor(ColorUtils.getThemeColor(R.color.NC1));
        this.chapterListAdapter.setSubtitleColor(ColorUtils.getThemeColor(R.color.GC5));
        this.chapterListAdapter.setDividerColor(ColorUtils.getThemeColor(R.color.GC5));
        this.chapterListView.setAdapter(this.chapterListAdapter);
        if (bookSession != null) {
            Book currentBook = bookSession.book;
            // Local TXT books get no chapter collection, so the list falls back to its empty view.
            // Any other book, including a null one, gets the session's collection.
            if (currentBook == null || currentBook.getReadType() != BookReadType.LOCAL_TXT) {
                this.chapterListAdapter.setChapters(bookSession.getChapterCollection());
            } else {
                this.chapterListAdapter.setChapters(null);
            }
            ProgressTracker progressTracker = bookSession.progressTracker;
            if (progressTracker != null) {
                // The starting row is the stored current position from the progress tracker, or 0
                // without a session or tracker.
                position = progressTracker.getInt(ProgressKeys.current);
            }
        }
        int offset = 3;
        ZLibrary library = ZLibrary.Instance();
        if ("landscape".equals(library != null ? library.getOrientationOption().d() : null)) {
            offset = 2;
        }
        // Unlike refreshChapterList, positions at or below the offset are left as they are rather
        // than clamped. With offset 3, position 10 becomes 7, but 3 stays 3.
        if (position > offset) {
            position -= offset;
        }
        this.chapterListView.setSelection(position);
        this.chapterListView.postInvalidate();
        return linearLayout;
    }

    public static View.OnClickListener getOnClickListener(ChapterListFragment fragment) {
        // Returns the field as is, which is null if nothing has assigned it.
        return fragment.onClickListener;
    }

    public static void refreshSortButton(ChapterListFragment fragment, SortMenuHolder sortMenuHolder) {
        fragment.updateSortButton(sortMenuHolder);
    }

    /**
     * Only the field changes and the given value is echoed back. The adapter's sort flag is set in
     * onCreateView only, and the row math takes effect on the next refreshChapterList.
     */
    public static boolean setAscendingOrder(ChapterListFragment fragment, boolean ascendingOrder) {
        fragment.ascendingOrder = ascendingOrder;
        return ascendingOrder;
    }

    public static ListView getChapterListView(ChapterListFragment fragment) {
        return fragment.chapterListView;
    }

    public static ChapterListAdapter getChapterListAdapter(ChapterListFragment fragment) {
        return fragment.chapterListAdapter;
    }

    public static boolean isAscendingOrder(ChapterListFragment fragment) {
        return fragment.ascendingOrder;
    }

    public final void setupListView(ListView listView) {
        // A null list is ignored, so callers may pass a view that was not found.
        if (listView == null) {
            return;
        }
        listView.setDivider(null);
        // The day selector is used whatever the alpha mode.
        listView.setSelector(R.drawable.bdreader_list_item_day_selector);
        // When emptyLayout has not been found yet, the list gets no empty view and shows blank
        // when it has no rows.
        if (this.emptyLayout != null) {
            listView.setEmptyView(this.emptyLayout);
        }
    }
}
