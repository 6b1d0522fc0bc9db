package com.ixvirex.mjpet.vm.items;

import android.view.View;

import java.util.List;

/**
 * The search-history row: the words and the listener of their chips.
 */
public class HistoryItem {
    public List<String> keywords;
    /**
     * A single listener shared by every chip of the row.
     */
    public View.OnClickListener clickListener;
}
