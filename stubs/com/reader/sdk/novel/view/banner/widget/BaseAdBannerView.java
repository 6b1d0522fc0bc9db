package com.reader.sdk.novel.view.banner.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.reader.sdk.core.context.AppContext;
import com.reader.sdk.novel.download.model.DownloadModel;
import com.reader.sdk.novel.download.model.NovelAdDownloadViewManager;

/**
 * Stand-in for the reader's banner view (ads are not rebuilt): a row of the ad's image (a placeholder,
 * nothing is fetched), its title and its app's name, in the day or night look.
 */
public class BaseAdBannerView extends LinearLayout {
    public final ImageView image;
    public final TextView title;
    public final TextView appName;
    public String imageUrl;
    public DownloadModel downloadModel;
    public Object statInfo;
    public NovelAdDownloadViewManager downloadViewManager;

    public BaseAdBannerView(boolean night) {
        super(AppContext.get());
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(night ? Color.parseColor("#191919") : Color.parseColor("#F5F5F5"));
        image = new ImageView(getContext());
        image.setBackgroundColor(Color.parseColor("#CCCCCC"));
        addView(image, new LayoutParams(96, 64));
        title = new TextView(getContext());
        title.setTextColor(night ? Color.parseColor("#999999") : Color.parseColor("#333333"));
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        appName = new TextView(getContext());
        appName.setTextColor(Color.parseColor("#999999"));
        addView(appName);
    }

    public void setImageUrl(String url, boolean gif) {
        imageUrl = url;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setAppName(String text) {
        appName.setText(text);
    }

    public void setDownloadModel(DownloadModel model) {
        downloadModel = model;
    }

    public void setStatInfo(Object info) {
        statInfo = info;
    }

    public void setNovelAdDownloadViewManager(NovelAdDownloadViewManager manager) {
        downloadViewManager = manager;
    }
}
