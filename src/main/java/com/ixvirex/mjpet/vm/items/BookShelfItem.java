package com.ixvirex.mjpet.vm.items;

import com.ixvirex.mjpet.model.bean.SearchBookBean;

import java.util.List;

/**
 * A row holding the recommended books.
 */
public class BookShelfItem {
    /**
     * Null until assigned; there is no default empty list.
     */
    public List<SearchBookBean> books;
}
