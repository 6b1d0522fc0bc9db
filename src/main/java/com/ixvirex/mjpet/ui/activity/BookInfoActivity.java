package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.databinding.ItemBookDetailLayoutBinding;
import com.ixvirex.mjpet.model.TaskViewModel;
import com.ixvirex.mjpet.model.bean.BookInfoBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.TrackType;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.adapter.CatalogAdapter;
import com.ixvirex.mjpet.ui.adapter.RecoBooksAdapter;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.ixvirex.mjpet.ui.view.MyGridView;
import com.ixvirex.mjpet.utils.BookBeanMapper;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.ixvirex.mjpet.widget.share.ShareTool;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Book details (extra "bookId"): cover and facts, the introduction, the catalogue (a tap on a
 * chapter starts reading there), related books, adding the book to the shelf, starting to read,
 * and sharing.
 */
public class BookInfoActivity extends AppCompatActivity {
    private String bookId;
    private String token;
    private String userId;
    private BookInfoBean bookInfo;
    private CatalogAdapter catalogAdapter;

    private ItemBookDetailLayoutBinding detail;
    private TextView titleView;
    private TextView briefView;
    private TextView chapterCountView;
    private TextView addShelfView;
    private MyGridView recoGrid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_info_activity);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        bookId = getIntent().getStringExtra("bookId");
        token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        // Without a token the user id is "", the same key BookDatabase uses for the guest shelf,
        // even if a stored user id exists.
        userId = TextUtils.isEmpty(token) ? "" : PrefsUtils.getInstance().getString("KEY_USER_ID");

        detail = ItemBookDetailLayoutBinding.bind(findViewById(R.id.book_detail));
        titleView = findViewById(R.id.tv_title);
        briefView = findViewById(R.id.tv_brief);
        chapterCountView = findViewById(R.id.tv_chapter_count);
        addShelfView = findViewById(R.id.tv_add_shelf);
        recoGrid = findViewById(R.id.reco_grid);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Sharing needs the cover, so taps before the details load do nothing.
        findViewById(R.id.iv_share).setOnClickListener(v -> {
            if (bookInfo != null) {
                ShareTool.startShareDialog(this, bookId, bookInfo.getData().getCover());
            }
        });
        findViewById(R.id.catalog_layout).setOnClickListener(v -> showCatalog());
        // -1 means no chapter was chosen: read from the shelf position or the start.
        findViewById(R.id.tv_read).setOnClickListener(v -> startRead(-1));
        addShelfView.setOnClickListener(v -> addToShelf());

        // Reported once per creation, before and regardless of whether loading succeeds.
        new ViewModelProvider(this).get(TaskViewModel.class).reportReadEvent(TrackType.BOOK_INFO, bookId, null);
        loadBookInfo();
        loadRelatedBooks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reader may have put the book on the shelf meanwhile.
        showShelfState();
    }

    private void loadBookInfo() {
        // Without a network, bookInfo stays null. Reading then shows an error toast, while adding
        // to the shelf and sharing do nothing.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService.getInstance().getBookInfo(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getData() == null) {
                        ToastUtils.showToast(this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                        return;
                    }
                    // Set before loadCatalog, because CatalogAdapter is given bookInfo.
                    bookInfo = bean;
                    showBookInfo(bean.getData());
                    // The catalogue loads only after the details succeed; until then showCatalog
                    // does nothing.
                    loadCatalog();
                }, Throwable::printStackTrace);
    }

    private void showBookInfo(BookInfoBean.DataBean data) {
        BookCoverHelper.create()
                .setExclusive(data.getIs_exclusive())
                .setVip(data.getIsvip())
                .setCover(data.getCover())
                .into(detail.itemBookDetailIcon);
        titleView.setText(data.getName());
        detail.itemBookDetailName.setText(data.getName());
        detail.itemBookDetailBrief.setText(data.getRecommend_text());
        detail.itemDetailBookAuthor.setText(data.getAuthor());
        detail.itemBookDetailCategory.setText(data.getCategory_name());
        detail.itemBookDetailRate.setText(data.getScore() + getString(R.string.score_unit));
        briefView.setText(data.getBrief());
        chapterCountView.setText("共" + data.getChapter_count() + "章");
    }

    private void loadCatalog() {
        ApiService.getInstance().getChapterList(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> catalogAdapter = new CatalogAdapter(this, bean.getData(), bookInfo),
                        Throwable::printStackTrace);
    }

    private void loadRelatedBooks() {
        ApiService.getInstance().getRelatedBooks(bookId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getData() == null) {
                        return;
                    }
                    recoGrid.setAdapter(new RecoBooksAdapter(this, bean.getData()));
                    recoGrid.setOnItemClickListener((parent, view, position, id) -> {
                        Intent intent = new Intent(this, BookInfoActivity.class);
                        // "" + id makes the String extra that onCreate reads with getStringExtra.
                        intent.putExtra("bookId", "" + bean.getData().get(position).getId());
                        startActivity(intent);
                    });
                }, Throwable::printStackTrace);
    }

    private void showCatalog() {
        if (catalogAdapter == null) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("目录")
                .setAdapter(catalogAdapter, (dialog, which) -> startRead(which))
                .show();
    }

    private CollBookBean shelfBook() {
        return BookDatabase.getInstance(this).getCollBook(bookId, userId);
    }

    private void showShelfState() {
        // Queries the local shelf each time, so it reflects saves made by the reader.
        boolean inShelf = shelfBook() != null;
        addShelfView.setText(inShelf ? "已在书架" : "加入书架");
        addShelfView.setEnabled(!inShelf);
    }

    /** Saves the book on this user's shelf, and on the server's shelf when signed in. */
    private void addToShelf() {
        if (bookInfo == null) {
            return;
        }
        // Stored under the current userId, so a guest's book lands on the "" shelf.
        BookDatabase.getInstance(this).saveCollBook(BookBeanMapper.INSTANCE.toCollBook(bookInfo, userId));
        if (!TextUtils.isEmpty(token)) {
            new ViewModelProvider(this).get(TaskViewModel.class).addBookToShelf(token, bookInfo.getData().getId());
        }
        // Tells subscribers listening for the "refresh" string to reload.
        EventBus.getDefault().post("refresh");
        showShelfState();
        Toast.makeText(this, "已加入书架", Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the reader: at the shelf's reading position for a book on the shelf, else at its
     * start; chapter is the 0-based chapter to open instead, or -1.
     */
    private void startRead(int chapter) {
        if (bookInfo == null) {
            ToastUtils.showToast(this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
            return;
        }
        CollBookBean saved = shelfBook();
        // A book not on the shelf is built fresh from the details, with no saved position.
        CollBookBean book = saved != null ? saved : BookBeanMapper.INSTANCE.toCollBook(bookInfo, userId);
        if (chapter >= 0) {
            // The reader opens a shelf row's chapter id first, so the tapped chapter replaces it.
            book.setChapter_sort(chapter);
            // catalogAdapter is non-null here: chapter >= 0 only comes from the catalogue dialog,
            // which needs the adapter.
            book.setCurrent_chapter_id(catalogAdapter.getItem(chapter).getId());
            // The tapped chapter opens on its first page, not on the page saved for another
            // chapter.
            book.setChapter_page("0");
        }
        Intent intent = new Intent(this, ReadActivity.class);
        intent.putExtra("extra_coll_book", book);
        // Tells the reader whether the book is already on this user's shelf.
        intent.putExtra("extra_is_collected", saved != null);
        intent.putExtra("extra_token", token);
        startActivity(intent);
    }
}
