package com.ixvirex.mjpet.vm.items;

import android.view.View;

import java.util.List;

/**
 * The recommended-words row: the words and the listener of their chips.
 */
public class RecommendWordsItem {
    public List<String> words;
    /**
     * A single listener shared by every chip of the row.
     */
    public View.OnClickListener clickListener;
}
