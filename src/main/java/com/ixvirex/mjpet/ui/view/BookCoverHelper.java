package com.ixvirex.mjpet.ui.view;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.utils.ImageOptions;

/**
 * Loads a book cover into an ImageMarkView with Glide and sets the view's marks: a flag above 0
 * shows the exclusive or VIP mark.
 */
public class BookCoverHelper {
    private int exclusive;
    private int vip;
    private String cover;

    public static BookCoverHelper create() {
        return new BookCoverHelper();
    }

    public BookCoverHelper setExclusive(int exclusive) {
        this.exclusive = exclusive;
        return this;
    }

    public BookCoverHelper setVip(int vip) {
        this.vip = vip;
        return this;
    }

    public BookCoverHelper setCover(String cover) {
        this.cover = cover;
        return this;
    }

    public void into(ImageMarkView view) {
        view.setMarks(exclusive > 0, vip > 0);
        Glide.with(view).load(cover).apply(ImageOptions.defaultOptions).into(view);
    }
}
