package com.ixvirex.mjpet.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ixvirex.mjpet.databinding.ActivityReadBinding;
import com.ixvirex.mjpet.databinding.ActivityReadSettingFontBinding;
import com.ixvirex.mjpet.databinding.ActivityReadSettingMoreBinding;
import com.ixvirex.mjpet.databinding.DialogVipReadOverBinding;
import com.ixvirex.mjpet.databinding.ReadAddShelfDialogBinding;
import com.ixvirex.mjpet.member.centre.MemberPayListActivity;
import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean;
import com.ixvirex.mjpet.model.TaskViewModel;
import com.ixvirex.mjpet.model.bean.BookInfoBean;
import com.ixvirex.mjpet.model.bean.BookRecordBean;
import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.model.bean.CataLogBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.PageFontStyle;
import com.ixvirex.mjpet.model.bean.PageLineSpaceStyle;
import com.ixvirex.mjpet.model.bean.ReadAutoManager;
import com.ixvirex.mjpet.model.bean.ReadMsgEvent;
import com.ixvirex.mjpet.model.bean.TrackType;
import com.ixvirex.mjpet.model.local.BookDatabase;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.adapter.CatalogAdapter;
import com.ixvirex.mjpet.utils.DensityUtils;
import com.ixvirex.mjpet.utils.DeviceIdUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.TextFormatUtils;
import com.ixvirex.mjpet.widget.page.PageView;
import com.ixvirex.mjpet.widget.share.ShareTool;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The reader (extras extra_coll_book, extra_is_collected, extra_token). It shows a book's chapters
 * page by page from the server's catalogue, keeps the reading position in the book's shelf row of
 * BookDatabase while the book is on the shelf and in the local reading records, and on closing
 * reports the reading time (prefs READ_TIME for guests, the server otherwise) and posts a
 * ReadMsgEvent for the shelf. From the sixth chapter on, a VIP book is read by VIP members only;
 * others get the VIP dialog instead of the text. Font size, line spacing, typeface, background,
 * brightness and screen-on are kept in PrefsUtils under READ_*. YoungReadActivity runs the same
 * reader in the young-mode layout through {@link #bindViews}.
 */
public class ReadActivity extends AppCompatActivity implements PageView.OnPageListener {
    private static final int FREE_CHAPTERS = 5;
    private static final int AUTO_TURN_DELAY = 10000;
    private static final int MIN_FONT_SIZE = 12;
    private static final int MAX_FONT_SIZE = 30;
    private static final int[] BACKGROUNDS = {0xFFFFFFFF, 0xFFF6EFD9, 0xFFC7EDCC, 0xFFE4E4E4};
    private static final int EYE_BACKGROUND = 2;
    private static final float[] LINE_SPACES = {1.2f, 1.5f, 1.8f};

    // The views both reader layouts have; bindViews sets them.
    protected DrawerLayout drawerLayout;
    protected PageView pageView;
    protected View menuLayout;
    protected View topMenu;
    protected View bottomMenu;
    protected View noNetLayout;
    protected View retry;
    protected View menuBack;
    protected View backText;
    protected View share;
    protected TextView addShelf;
    protected View preChapter;
    protected View nextChapter;
    protected View category;
    protected View fontMinus;
    protected View fontPlus;
    protected TextView fontSizeText;
    protected SeekBar brightness;
    protected RecyclerView backgrounds;
    protected TextView pageTip;
    protected ListView catalogList;
    protected TextView catalogCount;
    protected TextView catalogOrder;

    private CollBookBean book;
    /** The book's shelf row for this user; the book itself while it has none. */
    private CollBookBean shelfRow;
    private boolean collected;
    private String token;
    private final List<CataLogBean.DataBean> chapters = new ArrayList<>();
    private CatalogAdapter catalogAdapter;
    /** The chapter on screen, -1 before the first one is shown. */
    private int chapterIndex = -1;
    private int fontSize;
    private TaskViewModel taskViewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Runnable retryAction;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            if (!pageView.nextPage()) {
                onNextChapter();
                if (isLocked(chapterIndex + 1)) {
                    ReadAutoManager.getInstance().setStatus(ReadAutoManager.ReadAutoStatus.STOP);
                    return;
                }
            }
            handler.postDelayed(this, AUTO_TURN_DELAY);
        }
    };
    private long resumedAt;
    private long readSeconds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        book = (CollBookBean) getIntent().getSerializableExtra("extra_coll_book");
        if (book == null) {
            finish();
            return;
        }
        token = getIntent().getStringExtra("extra_token");
        if (token == null) {
            token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        }
        String userId = TextUtils.isEmpty(token) ? "" : PrefsUtils.getInstance().getString("KEY_USER_ID");
        shelfRow = BookDatabase.getInstance(this).getCollBook(String.valueOf(book.getId()), userId);
        collected = getIntent().getBooleanExtra("extra_is_collected", false) || shelfRow != null;
        if (shelfRow == null) {
            book.setUserId(userId);
            shelfRow = book;
        }
        taskViewModel = new ViewModelProvider(this).get(TaskViewModel.class);
        if (!TextUtils.isEmpty(token)) {
            // The reading-time upload claims the reading tasks of this list, and sends today's
            // total: the seconds the server has (book/bookrack's ts) plus this visit's.
            taskViewModel.loadTasks(token, DeviceIdUtils.buildDeviceKey(this));
            taskViewModel.loadBookShelf(token);
        }
        ReadAutoManager.getInstance().setStatus(ReadAutoManager.ReadAutoStatus.STOP);
        bindViews();
        initViews();
        loadCatalog();
    }

    /**
     * Sets the content view and the shared view fields from the reader's layout, and wires the
     * views only this layout has: font choice, eye care, auto page turning, more settings and the
     * book row of the catalogue.
     */
    protected void bindViews() {
        ActivityReadBinding binding = ActivityReadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        drawerLayout = binding.readDrawerLayout;
        pageView = binding.readPvPage;
        menuLayout = binding.readFrontLayout;
        topMenu = binding.readAblTopMenu;
        bottomMenu = binding.readLlBottomMenu;
        noNetLayout = binding.noNetLayout;
        retry = binding.retry;
        menuBack = binding.readTopLlMenuBack;
        backText = binding.back;
        share = binding.readTopRlMenuShare;
        addShelf = binding.readTopMenuAddBookshelf;
        preChapter = binding.readTvPreChapter;
        nextChapter = binding.readTvNextChapter;
        category = binding.readTvCategory;
        fontMinus = binding.readSettingTvFontMinus;
        fontPlus = binding.readSettingTvFontPlus;
        fontSizeText = binding.readSettingTvFont;
        brightness = binding.readSettingSbBrightness;
        backgrounds = binding.readSettingRvBg;
        pageTip = binding.readTvPageTip;
        catalogList = binding.readLvCategory;
        catalogCount = binding.readCategoryContent;
        catalogOrder = binding.readCategoryOrder;

        binding.readSettingTvFontSwitch.setOnClickListener(v -> showFontDialog());
        binding.btnProtectEyes.setOnClickListener(v -> applyBackground(EYE_BACKGROUND));
        binding.btnAutoTurnPage.setOnClickListener(v -> toggleAutoTurn());
        binding.btnMore.setOnClickListener(v -> showMoreDialog());
        binding.bookName.setText(book.getName());
        binding.bookAuthor.setText(book.getAuthor());
        binding.bookIcon.setMarks(book.getIs_exclusive() == 1, book.getIsvip() == 1);
        Glide.with(this).load(book.getCover()).into(binding.bookIcon);
        binding.rlBookDetail.setOnClickListener(v -> {
            Intent intent = new Intent(this, BookInfoActivity.class);
            intent.putExtra("bookId", String.valueOf(book.getId()));
            startActivity(intent);
        });
    }

    private void initViews() {
        PrefsUtils prefs = PrefsUtils.getInstance();
        pageView.setOnPageListener(this);
        menuLayout.setOnClickListener(v -> menuLayout.setVisibility(View.GONE));
        topMenu.setClickable(true);
        bottomMenu.setClickable(true);
        menuBack.setOnClickListener(v -> exit());
        backText.setOnClickListener(v -> exit());
        share.setOnClickListener(v -> ShareTool.startShareDialog(this, String.valueOf(book.getId()), book.getCover()));
        addShelf.setVisibility(collected ? View.GONE : View.VISIBLE);
        addShelf.setOnClickListener(v -> addToShelf());
        preChapter.setOnClickListener(v -> goChapter(chapterIndex - 1, 0));
        nextChapter.setOnClickListener(v -> goChapter(chapterIndex + 1, 0));
        category.setOnClickListener(v -> {
            menuLayout.setVisibility(View.GONE);
            drawerLayout.openDrawer(GravityCompat.START);
        });
        retry.setOnClickListener(v -> {
            if (retryAction != null) {
                retryAction.run();
            }
        });
        catalogList.setOnItemClickListener((parent, view, position, id) -> {
            drawerLayout.closeDrawers();
            goChapter(catalogAdapter.ascending ? position : chapters.size() - 1 - position, 0);
        });
        catalogOrder.setOnClickListener(v -> {
            if (catalogAdapter != null) {
                catalogAdapter.reverseOrder();
                catalogOrder.setText(catalogAdapter.ascending ? "倒序" : "正序");
            }
        });

        applyFontSize(prefs.getInt("READ_FONT_SIZE", 18));
        fontMinus.setOnClickListener(v -> applyFontSize(fontSize - 1));
        fontPlus.setOnClickListener(v -> applyFontSize(fontSize + 1));
        applyLineSpace(PageLineSpaceStyle.values()[prefs.getInt("READ_LINE_SPACE", PageLineSpaceStyle.MIDDLE.ordinal())]);
        applyFont(PageFontStyle.values()[prefs.getInt("READ_FONT_STYLE", PageFontStyle.DEFAULT.ordinal())]);
        applyScreenOn(prefs.getBoolean("READ_SCREEN_ON", false));

        brightness.setMax(255);
        int level = prefs.getInt("READ_BRIGHTNESS", -1);
        if (level >= 0) {
            brightness.setProgress(level);
            applyBrightness(level);
        }
        brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    applyBrightness(progress);
                    PrefsUtils.getInstance().putInt("READ_BRIGHTNESS", progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        applyBackground(prefs.getInt("READ_BG", 0));
        backgrounds.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backgrounds.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                int size = DensityUtils.dpToPx(parent.getContext(), 32);
                RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
                params.setMarginEnd(size / 2);
                View swatch = new View(parent.getContext());
                swatch.setLayoutParams(params);
                return new RecyclerView.ViewHolder(swatch) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                holder.itemView.setBackgroundColor(BACKGROUNDS[position]);
                holder.itemView.setOnClickListener(v -> applyBackground(position));
            }

            @Override
            public int getItemCount() {
                return BACKGROUNDS.length;
            }
        });
    }

    private void loadCatalog() {
        retryAction = this::loadCatalog;
        disposables.add(ApiService.getInstance().getChapterList(String.valueOf(book.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    noNetLayout.setVisibility(View.GONE);
                    if (bean.getStatus() != 200 || bean.getData() == null || bean.getData().isEmpty()) {
                        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chapters.clear();
                    chapters.addAll(bean.getData());
                    showCatalog();
                    // The callers pass a 0-based chapter index; a matching chapter id wins over it.
                    int index = book.getChapter_sort();
                    if (index <= 0 && book.getSpecialChapterPos() > 0) {
                        index = book.getSpecialChapterPos() - 1;
                    }
                    for (int i = 0; i < chapters.size(); i++) {
                        if (book.getCurrent_chapter_id() > 0 && chapters.get(i).getId() == book.getCurrent_chapter_id()) {
                            index = i;
                        }
                    }
                    index = Math.max(0, Math.min(index, chapters.size() - 1));
                    openChapter(index, TextFormatUtils.parseIntSafe(book.getChapter_page()) / 100f);
                }, e -> noNetLayout.setVisibility(View.VISIBLE)));
    }

    private void showCatalog() {
        BookInfoBean info = new BookInfoBean();
        BookInfoBean.DataBean data = new BookInfoBean.DataBean();
        data.setIsvip(book.getIsvip());
        info.setData(data);
        catalogAdapter = new CatalogAdapter(this, new ArrayList<>(chapters), info);
        catalogList.setAdapter(catalogAdapter);
        catalogCount.setText("共" + chapters.size() + "章");
    }

    private void goChapter(int index, float position) {
        if (index < 0) {
            Toast.makeText(this, "已经是第一章", Toast.LENGTH_SHORT).show();
        } else if (index >= chapters.size()) {
            Toast.makeText(this, "已经是最后一章", Toast.LENGTH_SHORT).show();
        } else {
            openChapter(index, position);
        }
    }

    /**
     * Fetches and shows the chapter at index, opening at position (0 first page, 1 last page). A
     * locked chapter is not fetched; the VIP dialog is shown instead.
     */
    private void openChapter(int index, float position) {
        if (isLocked(index)) {
            showVipDialog();
            return;
        }
        CataLogBean.DataBean chapter = chapters.get(index);
        JSONObject json = new JSONObject();
        try {
            json.put("token", token);
            json.put("book_id", book.getId());
            json.put("chapter_id", chapter.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        retryAction = () -> openChapter(index, position);
        disposables.add(ApiService.getInstance().getChapterContent(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    noNetLayout.setVisibility(View.GONE);
                    if (bean.getStatus() != 200 || bean.data == null) {
                        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chapterIndex = index;
                    pageView.setChapter(chapter.getTitle(), bean.data.getContent(), position);
                    taskViewModel.reportReadEvent(TrackType.BOOK_CHAPTER, String.valueOf(book.getId()),
                            String.valueOf(chapter.getId()));
                    savePosition();
                }, e -> noNetLayout.setVisibility(View.VISIBLE)));
    }

    /** 非会员阅读 VIP 书籍时，前 5 章之后的章节锁定 (as the catalogue shows them). */
    private boolean isLocked(int index) {
        return book.getIsvip() == 1 && index >= FREE_CHAPTERS && !isVipMember();
    }

    private boolean isVipMember() {
        try {
            MemberInfoBean info = new Gson().fromJson(PrefsUtils.getInstance().getString("KEY_MEMBER_INFO"),
                    MemberInfoBean.class);
            return info != null && info.is_vip() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void showVipDialog() {
        DialogVipReadOverBinding vip = DialogVipReadOverBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(vip.getRoot());
        vip.ivClose.setOnClickListener(v -> dialog.dismiss());
        vip.tvToPay.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, MemberPayListActivity.class));
        });
        dialog.show();
    }

    @Override
    public void onCenterClick() {
        menuLayout.setVisibility(menuLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageChange(int index, int count) {
        pageTip.setText((index + 1) + "/" + count);
    }

    @Override
    public void onPrevChapter() {
        goChapter(chapterIndex - 1, 1);
    }

    @Override
    public void onNextChapter() {
        goChapter(chapterIndex + 1, 0);
    }

    private void applyFontSize(int size) {
        fontSize = Math.max(MIN_FONT_SIZE, Math.min(MAX_FONT_SIZE, size));
        fontSizeText.setText(String.valueOf(fontSize));
        pageView.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, fontSize,
                getResources().getDisplayMetrics()));
        PrefsUtils.getInstance().putInt("READ_FONT_SIZE", fontSize);
    }

    private void applyLineSpace(PageLineSpaceStyle style) {
        pageView.setLineSpacing(LINE_SPACES[style.ordinal()]);
        PrefsUtils.getInstance().putInt("READ_LINE_SPACE", style.ordinal());
    }

    /** No font files ship with the app, so each style is drawn with the nearest system face. */
    private void applyFont(PageFontStyle style) {
        Typeface typeface = Typeface.DEFAULT;
        if (style == PageFontStyle.SONG) {
            typeface = Typeface.SERIF;
        } else if (style == PageFontStyle.REGULAR) {
            typeface = Typeface.create(Typeface.SERIF, Typeface.ITALIC);
        } else if (style == PageFontStyle.BLACK_JT) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        pageView.setTypeface(typeface);
        PrefsUtils.getInstance().putInt("READ_FONT_STYLE", style.ordinal());
    }

    private void applyBackground(int index) {
        pageView.setBackgroundColor(BACKGROUNDS[index]);
        PrefsUtils.getInstance().putInt("READ_BG", index);
    }

    private void applyBrightness(int level) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.screenBrightness = Math.max(level, 1) / 255f;
        getWindow().setAttributes(params);
    }

    private void applyScreenOn(boolean on) {
        if (on) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        PrefsUtils.getInstance().putBoolean("READ_SCREEN_ON", on);
    }

    private void showFontDialog() {
        ActivityReadSettingFontBinding font = ActivityReadSettingFontBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(font.getRoot());
        font.fontDefaultClick.setOnClickListener(v -> chooseFont(dialog, PageFontStyle.DEFAULT));
        font.fontSystClick.setOnClickListener(v -> chooseFont(dialog, PageFontStyle.SONG));
        font.fontFzktClick.setOnClickListener(v -> chooseFont(dialog, PageFontStyle.REGULAR));
        font.fontFzhtjtClick.setOnClickListener(v -> chooseFont(dialog, PageFontStyle.BLACK_JT));
        dialog.show();
    }

    private void chooseFont(Dialog dialog, PageFontStyle style) {
        applyFont(style);
        dialog.dismiss();
    }

    private void showMoreDialog() {
        ActivityReadSettingMoreBinding more = ActivityReadSettingMoreBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(more.getRoot());
        more.llLineSpaceSmall.setOnClickListener(v -> applyLineSpace(PageLineSpaceStyle.SMALL));
        more.llLineSpaceMiddle.setOnClickListener(v -> applyLineSpace(PageLineSpaceStyle.MIDDLE));
        more.llLineSpaceLarge.setOnClickListener(v -> applyLineSpace(PageLineSpaceStyle.LARGE));
        more.settingScreenLockSwitch.setChecked(PrefsUtils.getInstance().getBoolean("READ_SCREEN_ON", false));
        more.settingScreenLockSwitch.setOnCheckedChangeListener((v, checked) -> applyScreenOn(checked));
        dialog.show();
    }

    private void toggleAutoTurn() {
        ReadAutoManager auto = ReadAutoManager.getInstance();
        handler.removeCallbacks(autoTurn);
        if (auto.getStatus() == ReadAutoManager.ReadAutoStatus.START) {
            auto.setStatus(ReadAutoManager.ReadAutoStatus.STOP);
        } else {
            auto.setStatus(ReadAutoManager.ReadAutoStatus.START);
            menuLayout.setVisibility(View.GONE);
            handler.postDelayed(autoTurn, AUTO_TURN_DELAY);
        }
    }

    private void addToShelf() {
        collected = true;
        addShelf.setVisibility(View.GONE);
        savePosition();
        if (!TextUtils.isEmpty(token)) {
            taskViewModel.addBookToShelf(token, book.getId());
        }
        EventBus.getDefault().post("refresh");
        Toast.makeText(this, "已加入书架", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the chapter and page on screen to the reading records and, while the book is on the
     * shelf, to its shelf row (chapter_sort 1-based as the server sends it, chapter_page as the
     * share of the chapter read).
     */
    private void savePosition() {
        BookDatabase db = BookDatabase.getInstance(this);
        if (chapterIndex >= 0) {
            CataLogBean.DataBean chapter = chapters.get(chapterIndex);
            int progress = pageView.getProgress();
            shelfRow.setChapter_sort(chapterIndex + 1);
            shelfRow.setCurrent_chapter_id(chapter.getId());
            shelfRow.setChapter_page(String.valueOf(progress));
            shelfRow.setLastRead(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date()));
            db.saveBookRecord(new BookRecordBean(book.getId(), chapterIndex, progress, book.getName(),
                    book.getAuthor(), chapter.getTitle(), book.getCover(), book.getIsvip(), book.getStart_ad_ts(),
                    book.getEnd_ad_ts(), book.getStart_vip_ts(), book.getEnd_vip_ts(), book.getIs_exclusive()));
        }
        if (collected) {
            db.saveCollBook(shelfRow);
        }
    }

    /**
     * Reports this visit's reading time: guests add it to today's READ_TIME, signed-in users send
     * today's total and the reading progress to the server. The shelf hears it through a
     * ReadMsgEvent.
     */
    private void reportReading() {
        if (!TextUtils.isEmpty(token) && chapterIndex >= 0) {
            taskViewModel.uploadReadProgress(token, book.getId(), chapters.get(chapterIndex).getId(),
                    chapterIndex + 1, pageView.getProgress());
        }
        if (readSeconds <= 0) {
            return;
        }
        ReadMsgEvent event = new ReadMsgEvent();
        event.setTAG("BookShelfFragment");
        event.setBookId(book.getId());
        if (chapterIndex >= 0) {
            event.setCurChapterId(chapters.get(chapterIndex).getId());
            event.setCurChapterSort(chapterIndex + 1);
        }
        if (TextUtils.isEmpty(token)) {
            BookSelfBean today = null;
            try {
                today = new Gson().fromJson(PrefsUtils.getInstance().getString("READ_TIME"), BookSelfBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (today == null || !DateUtils.isToday(today.getStartTime())) {
                today = new BookSelfBean();
                today.setStartTime(System.currentTimeMillis());
            }
            today.setAllTime(today.getAllTime() + readSeconds);
            PrefsUtils.getInstance().putString("READ_TIME", new Gson().toJson(today));
            event.setReadTime(today.getAllTime());
        } else {
            BookSelfBean today = taskViewModel.bookShelf.getValue();
            taskViewModel.uploadReadTime(token, (today == null ? 0 : today.getTs()) + readSeconds);
            event.setReadTime(readSeconds);
        }
        EventBus.getDefault().post(event);
    }

    /** Leaves the reader; a book not on the shelf first offers to add it. */
    private void exit() {
        if (collected) {
            finish();
            return;
        }
        ReadAddShelfDialogBinding shelf = ReadAddShelfDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(shelf.getRoot());
        shelf.getRoot().findViewById(R.id.cancel).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
        shelf.getRoot().findViewById(R.id.submit).setOnClickListener(v -> {
            dialog.dismiss();
            addToShelf();
            finish();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else if (menuLayout.getVisibility() == View.VISIBLE) {
            menuLayout.setVisibility(View.GONE);
        } else {
            exit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
        if (ReadAutoManager.getInstance().getStatus() == ReadAutoManager.ReadAutoStatus.SUSPEND) {
            ReadAutoManager.getInstance().setStatus(ReadAutoManager.ReadAutoStatus.START);
            handler.postDelayed(autoTurn, AUTO_TURN_DELAY);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        readSeconds += (SystemClock.elapsedRealtime() - resumedAt) / 1000;
        if (ReadAutoManager.getInstance().getStatus() == ReadAutoManager.ReadAutoStatus.START) {
            ReadAutoManager.getInstance().setStatus(ReadAutoManager.ReadAutoStatus.SUSPEND);
            handler.removeCallbacks(autoTurn);
        }
        if (book != null) {
            savePosition();
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
        if (book != null) {
            ReadAutoManager.getInstance().setStatus(ReadAutoManager.ReadAutoStatus.STOP);
            reportReading();
        }
        super.onDestroy();
    }
}
