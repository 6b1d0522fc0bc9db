package com.ixvirex.mjpet.young.reader;

import com.ixvirex.mjpet.databinding.ActivityYoungReadBinding;
import com.ixvirex.mjpet.ui.activity.ReadActivity;

/**
 * The young-mode reader (extra extra_coll_book; started by YoungListActivity). It is the reader of
 * ReadActivity in the young-mode layout, which has no font choice, page-turn, eye-care or book
 * detail views.
 */
public class YoungReadActivity extends ReadActivity {

    /**
     * Fills ReadActivity's view fields from the young-mode layout. Each field is taken from a view
     * of activity_young_read.
     */
    @Override
    protected void bindViews() {
        ActivityYoungReadBinding binding = ActivityYoungReadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        drawerLayout = binding.drawerLayout;
        pageView = binding.readPvPage;
        menuLayout = binding.readFrontLayout;
        topMenu = binding.readAblTopMenu;
        bottomMenu = binding.readLlBottomMenu;
        noNetLayout = binding.noNetLayout;
        retry = binding.retry;
        menuBack = binding.readTopRlMenuBack;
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
    }
}
