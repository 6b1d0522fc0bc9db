/*
 * Presenter contract tied to a DownloadView: it takes a book id and a request to download
 * chapters, given a Context, book id and list of ChapterDownloadTask.
 */
package com.ixvirex.mjpet.young.reader.presenter;

import android.content.Context;

import com.ixvirex.mjpet.ui.base.BasePresenter;
import com.ixvirex.mjpet.young.reader.widget.ChapterDownloadTask;

import java.util.List;

public interface DownloadPresenter extends BasePresenter<DownloadView> {

    void setBookId(long bookId);

    void downloadChapters(Context context, long bookId, List<ChapterDownloadTask> tasks);
}
