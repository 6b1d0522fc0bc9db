/*
 * Runs a bookshelf screen: a grid of the user's books whose position 0 is an always-present "add"
 * slot, a grid of recommendations and a reading-time counter. All data arrives through
 * BookShelfViewModel LiveData observers registered once in initViews. onResume then calls
 * loadBooks, which fills bookList, and syncBookIds asks once for shelf updates before the list is
 * shown. A long press switches to edit mode, where tapped books are collected in selectedIds and
 * removed after a confirmation dialog. EventBus "refresh" strings reload the list, and
 * ReadMsgEvent messages add to the shown reading time.
 */
package com.ixvirex.mjpet.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.db.BookDbHelper;
import com.ixvirex.mjpet.dialog.LongClickTipDialog;
import com.ixvirex.mjpet.dialog.ToLoginDialog;
import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.MsgErrorData;
import com.ixvirex.mjpet.model.bean.ReadMsgEvent;
import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.model.BookShelfViewModel;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.ui.adapter.BookSelfAdapter;
import com.ixvirex.mjpet.ui.adapter.BookSelfRecoAdapter;
import com.ixvirex.mjpet.ui.view.CommomDialog;
import com.ixvirex.mjpet.ui.view.MyGridView;
import com.ixvirex.mjpet.utils.BookBeanMapper;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.LogUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.TextFormatUtils;
import com.google.gson.Gson;
import com.rlxs.android.reader.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Grid positions map one-to-one onto bookList indices, including the slot at index 0, so bookList
 * and the adapter's list must change together.
 */
public class BookShelfFragment extends Fragment implements View.OnClickListener{
    private View rootView;
    private MyGridView bookGrid;
    private MyGridView recommendGrid;
    private RelativeLayout removeLayout;
    private LinearLayout typeLayout;
    private ImageView typeImage;

    private RelativeLayout toolbarLayout;
    private ImageView leftButton;
    private ImageView rightButton;
    private ImageView rightSecondButton;
    private RelativeLayout timeLayout;
    private TextView timeText;
    private RelativeLayout selectLayout;
    private TextView selectText;
    private TextView cancelText;
    private RelativeLayout recommendLayout;
    private BookSelfAdapter bookAdapter;
    private BookSelfRecoAdapter recommendAdapter;
    private String token;
    private ToLoginDialog loginDialog;
    /**
     * True while the grid is in multi-select mode; entered by a long press and left through
     * exitEditMode.
     */
    private boolean editMode;
    /**
     * Reading time shown in the counter; showReadTime displays it divided by 60, and each
     * ReadMsgEvent for a signed-in user adds to it.
     */
    private long totalReadTime;
    private long lastReadTime;
    private BookShelfViewModel viewModel;
    /**
     * Set by the recommendBooks observer; recommendGrid positions index it directly because that
     * grid has no add slot.
     */
    List<RecoBooksBean.DataBean> recommendList;
    /**
     * Index 0 is an empty DataBean standing for the add slot whenever the list comes from
     * updateBookList or initViews; lists straight from the view model lack it until updateBookList
     * inserts it.
     */
    List<RecoBooksBean.DataBean> bookList;
    /**
     * Ids of the books ticked in edit mode; a Set, so ticking the same book twice counts it once.
     */
    Set<Integer> selectedIds = new HashSet<>();
    /**
     * Makes only the first non-empty list per fragment instance trigger a shelf-update request;
     * later lists are shown directly.
     */
    private boolean idsSynced = false;

    /**
     * A non-empty token takes the signed-in path, reading collected books for the stored user id;
     * a guest either starts a network recommendation fetch, answered later through
     * sexRecommendBooks, or reads the locally saved recommendation.
     */
    private void loadBooks() {
        if (!TextUtils.isEmpty(token)) {
            String userId = PrefsUtils.getInstance().getString("KEY_USER_ID");
            bookList = viewModel.loadCollBooks(getActivity(), userId);
            syncBookIds();
        } else {
            if(BookDbHelper.shouldFetchRecommend(getActivity())) {
                viewModel.fetchRecommendBySex(getActivity());
            } else {
                bookList = viewModel.loadLocalRecommend(getActivity());
                syncBookIds();
            }
        }
    }
    /**
     * Finds the views, seeds the grid with only the add slot, wires the grid listeners and
     * registers every view-model observer; token and viewModel must be set before it runs.
     */
    private void initViews() {
        showLongClickTip();
        toolbarLayout = rootView.findViewById(R.id.toolbar);
        leftButton = rootView.findViewById(R.id.toolbar_left_btn);
        rightButton = rootView.findViewById(R.id.toolbar_right_btn);
        rightSecondButton = rootView.findViewById(R.id.toolbar_right_second_btn);
        timeLayout = rootView.findViewById(R.id.rl_time);
        timeText = rootView.findViewById(R.id.tv_time);
        selectLayout = rootView.findViewById(R.id.rl_show_select);
        selectText = rootView.findViewById(R.id.tv_select);
        cancelText = rootView.findViewById(R.id.tv_cancle);
        recommendLayout = rootView.findViewById(R.id.rl_recommend);
        removeLayout = rootView.findViewById(R.id.book_remove);
        removeLayout.setOnClickListener(this);

        bookGrid = rootView.findViewById(R.id.bookself);
        // Starting with the lone empty bean lets the add slot show before any data has loaded.
        bookList = new ArrayList<>();
        RecoBooksBean.DataBean mDataBean = new RecoBooksBean.DataBean();
        bookList.add(mDataBean);
        bookAdapter = new BookSelfAdapter(getActivity(), bookList);
        bookGrid.setAdapter(bookAdapter);
        bookGrid.setFocusable(false);
        bookGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // The add slot can't be selected, so a long press on it is consumed without
                // entering edit mode.
                if (position == 0) {
                    return true;
                }
                if (!editMode) {
                    editMode = true;
                    // The selection bar only appears when the shelf holds at least one real book
                    // besides the slot.
                    if (bookList.size() > 1) {
                        setEditVisibility(View.VISIBLE, View.GONE);
                        selectedIds.add(bookAdapter.getItem(position).getId());
                        selectText.setText("选择了1本");
                        // Type 3 marks the pressed book as ticked and type 1 marks every other
                        // item as tickable; exitEditMode later sets all of them back to 0.
                        for (RecoBooksBean.DataBean bean: bookList
                        ) {
                            if (bean.getId() == bookList.get(position).getId()) {
                                bean.setType(3);
                            }else{
                                bean.setType(1);
                            }
                        }
                    }
                    bookAdapter.notifyDataSetChanged();
                }else {
                    // A second long press while editing leaves edit mode and drops the selection.
                    exitEditMode();
                }
                return true;
            }
        });
        cancelText.setOnClickListener((v)-> {
            exitEditMode();
        });
        bookGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!editMode) {
                    if (position == 0) {
                        trackClick(R.string.bookshelf_book_add);
                        // Tapping the slot closes the host activity and posts "toReTui" so another
                        // subscriber can show the recommendation page.
                        getActivity().finish();
                        EventBus.getDefault().post("toReTui");
                        return;
                    }
                    RecoBooksBean.DataBean dataBean = bookList.get(position);
                    if (dataBean != null) {
                        trackClick(R.string.bookshelf_book_clicked);
                        CollBookBean coll = new CollBookBean();
                        coll.setId(dataBean.getId());
                        try {
                            // Everything that builds and starts the reader sits in this try, so a
                            // failing conversion skips opening the book.
                            coll.setIcon_status(TextFormatUtils.parseIntSafe(dataBean.getIcon_status()));
                            coll.setName(dataBean.getName());
                            coll.setAuthor(dataBean.getAuthor());
                            coll.setCover(dataBean.getCover());
                            coll.setBrief(dataBean.getBrief());
                            coll.setCategory_name(dataBean.getCategory_name());
                            coll.setIsvip(dataBean.getIsvip());
                            coll.setCreate_time(dataBean.getCreate_time());
                            coll.setCurrent_chapter_id(dataBean.getChapter_id());
                            // The shelf stores a 1-based chapter_sort while the reader gets it 1
                            // lower: a stored 5 is passed as 4.
                            coll.setChapter_sort(dataBean.getChapter_sort() - 1);
                            coll.setChapter_page(dataBean.getChapter_page());
                            coll.setScore(dataBean.getScore());
                            coll.setStart_ad_ts(dataBean.getStart_ad_ts());
                            coll.setEnd_ad_ts(dataBean.getEnd_ad_ts());
                            coll.setStart_vip_ts(dataBean.getStart_vip_ts());
                            coll.setEnd_vip_ts(dataBean.getEnd_vip_ts());
                            coll.setIs_exclusive(dataBean.getIs_exclusive());
                            coll.setUpdate_ts(""+dataBean.getChapter_update_ts());

                            // This local shadows the field and reads the current token from
                            // preferences.
                            String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
                            Intent intent = new Intent();
                            intent.setClass(getActivity(), ReadActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("extra_coll_book", coll);
                            intent.putExtra("extra_is_collected", true);
                            intent.putExtra("extra_token", token);
                            startActivityForResult(intent, 101);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }else{
                    if (position == 0) {
                        trackClick(R.string.bookshelf_book_add);
                        getActivity().finish();
                        EventBus.getDefault().post("toReTui");
                        return;
                    }
                    // In edit mode a tap flips the book between tickable (1) and ticked (3),
                    // changes its check image in place and keeps selectedIds in step; ticking two
                    // books and then unticking one shows "选择了1本".
                    if (bookAdapter.getItem(position).getType() == 1) {
                        ((ImageView)view.findViewById(R.id.book_check_img)).setImageResource(R.drawable.personal_set_ic_photo_select);
                        bookAdapter.getItem(position).setType(3);
                        selectedIds.add(bookAdapter.getItem(position).getId());
                    }else if (bookAdapter.getItem(position).getType() == 3) {
                        ((ImageView) view.findViewById(R.id.book_check_img)).setImageResource(R.drawable.personal_set_ic_photo_unselect);
                        bookAdapter.getItem(position).setType(1);
                        selectedIds.remove(bookAdapter.getItem(position).getId());
                    }
                    selectText.setText("选择了" + selectedIds.size() + "本");
                }
            }
        });

        recommendGrid = rootView.findViewById(R.id.book_self_reco);
        recommendGrid.setFocusable(false);
        recommendGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the shelf path, the chapter sort is passed unchanged as
                // setSpecialChapterPos, and the intent uses the field token.
                RecoBooksBean.DataBean dataBean = recommendList.get(position);
                if(dataBean != null) {
                    trackClick(R.string.bookshelf_book_recom);

                    CollBookBean coll = new CollBookBean();
                    coll.setId(dataBean.getId());
                    coll.setName(dataBean.getName());
                    coll.setAuthor(dataBean.getAuthor());
                    coll.setCover(dataBean.getCover());
                    coll.setBrief(dataBean.getBrief());
                    coll.setCategory_name(dataBean.getCategory_name());
                    coll.setIsvip(dataBean.getIsvip());
                    coll.setCreate_time(dataBean.getCreate_time());
                    coll.setCurrent_chapter_id(dataBean.getChapter_id());
                    coll.setSpecialChapterPos(dataBean.getChapter_sort());
                    coll.setScore(dataBean.getScore());
                    coll.setStart_ad_ts(dataBean.getStart_ad_ts());
                    coll.setEnd_ad_ts(dataBean.getEnd_ad_ts());
                    coll.setStart_vip_ts(dataBean.getStart_vip_ts());
                    coll.setEnd_vip_ts(dataBean.getEnd_vip_ts());
                    coll.setIs_exclusive(dataBean.getIs_exclusive());
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ReadActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("extra_coll_book", coll);
                    intent.putExtra("extra_token", token);
                    startActivity(intent);
                }
            }
        });
        typeLayout = rootView.findViewById(R.id.type_layout);
        typeImage = rootView.findViewById(R.id.book_self_type_img);
        typeLayout.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        rightSecondButton.setOnClickListener(this);

        // A guest's time comes from the "READ_TIME" JSON in preferences and is shown only if its
        // start time falls today; a parse failure leaves the counter unchanged. A signed-in user's
        // time arrives through the bookSelf observer.
        if (TextUtils.isEmpty(token)) {
            String bookSelf = PrefsUtils.getInstance().getString("READ_TIME");
            try {
                BookSelfBean bean = new Gson().fromJson(bookSelf, BookSelfBean.class);
                if (DateUtils.isToday(bean.getStartTime())) {
                    showReadTime(bean.getAllTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            viewModel.loadBookShelf(token, getActivity());
        }

        // Recommendations are fetched each time the view is created, independent of login state.
        viewModel.fetchRecommend(getActivity());

        // The server value replaces totalReadTime, so ReadMsgEvent additions count from this value
        // onward.
        viewModel.bookSelf.observe(this, book -> {
            if (book != null) {
                try {
                    totalReadTime = book.getTs();
                    showReadTime(totalReadTime);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The first non-null list creates the adapter; later lists only swap its data.
        viewModel.recommendBooks.observe(this, new Observer<List<RecoBooksBean.DataBean>>() {
            @Override
            public void onChanged(@Nullable List<RecoBooksBean.DataBean> books) {
                if (books != null) {
                    recommendList = books;
                    if (recommendAdapter == null) {
                        recommendAdapter = new BookSelfRecoAdapter(getActivity(), books);
                        recommendGrid.setAdapter(recommendAdapter);
                    }else{
                        recommendAdapter.setBooks(books);
                    }
                }
            }
        });
        // Runs after a confirmed delete: a guest's shelf is reloaded from the local database under
        // the empty user id and gets a new slot, while a signed-in user's selected books are
        // removed from bookList locally and a "refresh" is posted, which this fragment also
        // receives and reloads from.
        viewModel.addSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean success) {
                if (success != null) {
                    if (success) {
                        if(TextUtils.isEmpty(token)) {
                            bookList = BookBeanMapper.INSTANCE.toRecoBooks(BookDatabase.getInstance(getContext().getApplicationContext()).getCollBooks(""));
                            bookList.add(0,new RecoBooksBean.DataBean());
                        }else{
                            for (int bookId: selectedIds
                            ) {
                                removeBookById(bookId);
                            }
                            EventBus.getDefault().post("refresh");
                        }
                        // Clearing the ids after the removal loop matters because the loop reads
                        // them; exitEditMode then resets every item's type.
                        selectedIds.clear();
                        bookAdapter.setBooks(bookList);
                        exitEditMode();
                    }
                }
            }
        });
        // The emitted beans aren't used; the list is reloaded from local storage instead.
        viewModel.sexRecommendBooks.observe(this, beans -> {
            if(beans != null) {
                // The recommendation is saved with the guest's books by now; the shelf shows them all.
                updateBookList(viewModel.loadLocalRecommend(getActivity()));
            }
        });
        // Copies each positive chapter_update_ts onto the shelf book with the same id by comparing
        // every pair, so the work grows with updates times books.
        viewModel.shelfUpdates.observe(this, shelfUpdatesBeans -> {
            if(shelfUpdatesBeans != null && !shelfUpdatesBeans.isEmpty()) {
                for (int i = 0; i < shelfUpdatesBeans.size(); i++) {
                    for (int j = 0; j< bookList.size(); j++){
                        if(shelfUpdatesBeans.get(i).getId() == bookList.get(j).getId() && shelfUpdatesBeans.get(i).getChapter_update_ts() > 0L){
                            bookList.get(j).setChapter_update_ts(shelfUpdatesBeans.get(i).getChapter_update_ts());
                            LogUtils.info("BookShelfFragment","bookId: " + shelfUpdatesBeans.get(i).getId() + "update_ts: "+shelfUpdatesBeans.get(i).getChapter_update_ts());
                        }
                    }
                }
                String userId = "";
                if (!TextUtils.isEmpty(token)) {
                    userId = PrefsUtils.getInstance().getString("KEY_USER_ID");
                }
                // The list is saved before updateBookList inserts the add slot, so the empty slot
                // isn't stored; guests save under the empty user id.
                viewModel.saveRecommendBooks(getActivity(), bookList, userId);
                updateBookList(bookList);
            }
        });
        // Code 1001 still shows the list already loaded (adding its slot); every error is then
        // shown as a toast.
        viewModel.errorMessage.observe(this, new Observer<MsgErrorData>() {
            @Override
            public void onChanged(@Nullable MsgErrorData data) {
                if (data.getMsgCode() == 1001) {
                    updateBookList(bookList);
                }
                Toast.makeText(getActivity(),data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inserts a new slot into the given list itself, so it must be passed a list without one; a
     * null or empty list is ignored and the adapter keeps its old contents.
     */
    private void updateBookList(List<RecoBooksBean.DataBean> books) {
        if (books != null && books.size() > 0) {
            bookList = books;
            bookList.add(0, new RecoBooksBean.DataBean());
            bookAdapter.setBooks(bookList);
        }
    }

    /**
     * On the first non-empty list it sends every book id to fetchShelfUpdates and leaves display
     * to the shelfUpdates observer; later calls show the list at once, and an empty list changes
     * nothing.
     */
    private void syncBookIds() {
        if (bookList == null || bookList.isEmpty()) return;
        if (!idsSynced) {
            idsSynced = true;
            List<Integer> ids = new ArrayList<>();
            for (RecoBooksBean.DataBean b : bookList) {
                ids.add(b.getId());
            }
            viewModel.fetchShelfUpdates(ids);
        } else {
            updateBookList(bookList);
        }
    }

    /**
     * Finds the first entry with the id, keeps its index in selectedIndex and removes that entry.
     */
    private void removeBookById(int bookId) {
        for (int i = 0; i < bookList.size(); i++) {
            if (bookId == bookList.get(i).getId()){
                selectedIndex = i;
                break;
            }
        }
        bookList.remove(selectedIndex);
    }

    /**
     * Resets every item, the slot included, to type 0 and brings back the normal toolbar, timer
     * and recommendation area.
     */
    private void exitEditMode() {
        editMode = false;
        selectedIds.clear();
        setEditVisibility(View.GONE, View.VISIBLE);
        for (RecoBooksBean.DataBean bean : bookList) {
            bean.setType(0);
        }
        bookAdapter.notifyDataSetChanged();
    }

    /**
     * Called with (VISIBLE, GONE) to enter edit mode and (GONE, VISIBLE) to leave it.
     */
    private void setEditVisibility(int editVisibility, int normalVisibility) {
        removeLayout.setVisibility(editVisibility);
        selectLayout.setVisibility(editVisibility);

        // 互斥
        toolbarLayout.setVisibility(normalVisibility);
        timeLayout.setVisibility(normalVisibility);
        recommendLayout.setVisibility(normalVisibility);
    }

    /**
     * Whole units of 60 are shown, and any non-zero time under 60 is rounded up to 1: 0 shows "0",
     * 45 shows "1", 150 shows "2".
     */
    private void showReadTime(long readTime){
        if (readTime == 0) {
            timeText.setText("0");
        }else if (readTime < 60){
            timeText.setText("1");
        }else{
            timeText.setText(Long.toString(readTime / 60));
        }
    }
    /**
     * Scratch index for removeBookById.
     */
    private int selectedIndex;
    /**
     * Shows the long-press tip once, then stores false under the flag so later calls skip it.
     */
    private void showLongClickTip() {
        if(PrefsUtils.getInstance().getBoolean("SHOW_lONG_CLICK_TIP", true)) {
            new LongClickTipDialog(getActivity()).show();
            PrefsUtils.getInstance().putBoolean("SHOW_lONG_CLICK_TIP", false);
        }
    }
    /**
     * Reports the resource's text as the click label.
     */
    private void trackClick(int resId) {
        ClickTracker.trackBookshelfClick(getActivity(), getString(resId));
    }

    /**
     * Only a confirmation acts: a guest's books are deleted through the view model, while for a
     * signed-in user each selected book's local row for the stored user id is deleted and all ids
     * go to addBooksToShelf as a JSON array. The addSuccess observer then updates the grid.
     */
    private void onDeleteConfirmed(Dialog dialog, boolean isConfirm) {
        if (isConfirm) {
            if (TextUtils.isEmpty(token)) {
                viewModel.deleteBooks(getActivity(), selectedIds);
            } else {

                JSONArray array = new JSONArray();
                for (int id : selectedIds) {
                    array.put(id);
                    BookDatabase.getInstance(getActivity()).deleteCollBook(BookDatabase.getInstance(getActivity()).getCollBook(String.valueOf(id), PrefsUtils.getInstance().getString("KEY_USER_ID")));
                }
                viewModel.addBooksToShelf(getActivity(), token, array);
            }
            dialog.dismiss();
        }
    }

    /**
     * Only request code 100 is handled here: it closes the login dialog if open and offers the
     * long-press tip.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100){
            if (loginDialog != null && loginDialog.isShowing()) {
                loginDialog.dismiss();
            }
            showLongClickTip();

        }
    }

    /**
     * Dispatches the remove bar, the refresh icon and the three toolbar buttons by view id.
     */
    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.book_remove) {
            // Deleting with nothing ticked only shows a toast.
            if (selectedIds.size() == 0) {
                Toast.makeText(getActivity(), getResources().getString(R.string.dialog_null_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            //先弹出确定框，再执行删除操作
            CommomDialog dialog = new CommomDialog(getActivity(), R.style.dialog, getResources().getString(R.string.dialog_msg), new CommomDialog.ConfirmListener() {
                @Override
                public void onResult(Dialog dialog, boolean confirmed) {
                    onDeleteConfirmed(dialog, confirmed);
                }
            });

            dialog.setTitleText(null);
            dialog.show();

        }else if (id == R.id.type_layout) {
            // Refresh spins the icon and asks for a new recommendation list, which arrives through
            // recommendBooks.
            CommonUtils.startRotateAnimation(typeImage);
            trackClick(R.string.bookshelf_book_refresh);
            viewModel.fetchRecommend(getActivity());
        }else if (id == R.id.toolbar_left_btn) {
            trackClick(R.string.bookshelf_detail_back);
            getActivity().finish();
        }else if (id == R.id.toolbar_right_btn) {
            Intent intent = new Intent(getActivity(), SearchBookActivity.class);
            // Search is opened with method 2 and history with record type 0.
            intent.putExtra("search_method", 2);
            startActivity(intent);
        }else if (id == R.id.toolbar_right_second_btn) {
            Intent intent = new Intent(getActivity(), ReadHistoryActivity.class);
            intent.putExtra("record_type", 0);
            startActivity(intent);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here once and unregistered in onDestroy; a re-created view keeps the same
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The token is read before initViews because its view setup branches on login state, and
        // the view model must exist before the observers are registered there.
        rootView = inflater.inflate(R.layout.book_self_fragment, container, false);
        token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        viewModel = new ViewModelProvider(this).get(BookShelfViewModel.class);
        initViews();
        trackClick(R.string.bookshelf_more);
        return rootView;
    }

    /**
     * Matches the registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only events tagged "BookShelfFragment" count: a guest sees the event's time as is, while a
     * signed-in user's time is added to the total, so 600 plus 120 gives 720, shown as "12".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(ReadMsgEvent event) {
        if (event != null && event.getTAG().equals("BookShelfFragment")) {

            if (TextUtils.isEmpty(token)) {
                showReadTime(event.getReadTime());
            } else {

                long timeNow = event.getReadTime();
                lastReadTime = timeNow;
                totalReadTime += timeNow;
                showReadTime(totalReadTime);
            }
        }
    }
    /**
     * Picks up a token saved while the screen was hidden, so signing in elsewhere switches the
     * shelf to the user's books on return; the books are reloaded on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (TextUtils.isEmpty(token)) {
            token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        }
        // Logs only whether a token exists, not its value.
        Log.e("--", "token present:" + !TextUtils.isEmpty(token));
        loadBooks();
    }

    /**
     * On "refresh", waits 100 ms and reloads collected books for the stored user id, or the empty
     * id for a guest; events are delivered on the main thread, so the Handler posts to the main
     * looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(String event) {
        if ("refresh".equals(event)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                        bookList = viewModel.loadCollBooks(getActivity(), TextUtils.isEmpty(token) ? "" : PrefsUtils.getInstance().getString("KEY_USER_ID"));
                        syncBookIds();
                }
            }, 100);
        }
    }

}
