package com.ixvirex.mjpet.vm.items;

import com.ixvirex.mjpet.model.bean.SearchBookBean;

import java.util.List;

/**
 * A row holding a list of found books.
 */
public class BookListItem {
    /**
     * Null until assigned; there is no default empty list.
     */
    public List<SearchBookBean> datas;
}
