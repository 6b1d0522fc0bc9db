package com.baidu.searchbox.reader.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.reader.engine.data.chapter.ChapterItem;
import engine.core.model.book.chapter.ChapterCollection;

/**
 * Stand-in for the reader's chapter list adapter (the reader is not in the tree): one row per chapter of
 * the collection, showing its name, first to last or, when not ascending, last to first; the current
 * chapter shows in its own colour.
 */
public class ChapterListAdapter extends BaseAdapter {
    private final Context context;
    private ChapterCollection chapters;
    private boolean ascending = true;
    private int currentChapter = -1;
    private int currentTextColor;
    private int currentIndicatorColor;
    private int titleColor;
    private int subtitleColor;
    private int dividerColor;
    private int itemBackground;

    public ChapterListAdapter(Context context) {
        this.context = context;
    }

    public void setChapters(ChapterCollection chapters) {
        this.chapters = chapters;
        notifyDataSetChanged();
    }

    public void setSortAscending(boolean ascending) {
        this.ascending = ascending;
        notifyDataSetChanged();
    }

    public void setCurrentChapter(int index) {
        currentChapter = index;
    }

    public void setCurrentTextColor(int color) {
        currentTextColor = color;
    }

    public void setCurrentIndicatorColor(int color) {
        currentIndicatorColor = color;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setSubtitleColor(int color) {
        subtitleColor = color;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    public void setItemBackground(int resId) {
        itemBackground = resId;
    }

    @Override
    public int getCount() {
        return chapters != null ? chapters.chapters.size() : 0;
    }

    /** The index in the collection of the chapter at a row. */
    private int chapterIndex(int position) {
        return ascending ? position : getCount() - 1 - position;
    }

    @Override
    public ChapterItem getItem(int position) {
        return chapters.getChapter(chapterIndex(position));
    }

    @Override
    public long getItemId(int position) {
        return chapterIndex(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        ChapterItem chapter = getItem(position);
        row.setText(chapter != null ? chapter.name : "");
        row.setTextColor(chapterIndex(position) == currentChapter ? currentTextColor : titleColor);
        if (itemBackground != 0) {
            row.setBackgroundResource(itemBackground);
        }
        return row;
    }
}
