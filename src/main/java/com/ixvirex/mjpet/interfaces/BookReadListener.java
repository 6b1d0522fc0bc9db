package com.ixvirex.mjpet.interfaces;

import com.ixvirex.mjpet.model.bean.CollBookBean;

/**
 * Reader events: a page turn and the start of reading a book.
 */
public interface BookReadListener {
    /**
     * Called with the book whose page changed.
     */
    void onChangePage(CollBookBean collBookBean);

    void onReader(CollBookBean collBookBean);
}
