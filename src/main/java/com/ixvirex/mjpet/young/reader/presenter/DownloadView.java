/*
 * View side paired with DownloadPresenter: it receives a chapter list to show, plus calls to show
 * and hide loading.
 */
package com.ixvirex.mjpet.young.reader.presenter;

import com.ixvirex.mjpet.model.bean.BookChapterBean;
import com.ixvirex.mjpet.ui.base.BaseView;

import java.util.List;

public interface DownloadView extends BaseView {

    void showChapters(List<BookChapterBean> chapters);

    void showLoading();

    void hideLoading();
}
