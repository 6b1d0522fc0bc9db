/*
 * Receives the book-completion reply that HotBeanViewModel.getCompleteNum requests and reduces it
 * to one count. On status 200 it writes data.complete_num into the given LiveData. Otherwise it
 * logs the status and server message and leaves the LiveData untouched.
 */
package com.ixvirex.mjpet.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ixvirex.mjpet.model.bean.BookCompleteInfo;
import com.ixvirex.mjpet.model.bean.CommonBean;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class CompleteNumObserver implements SingleObserver<CommonBean<BookCompleteInfo>> {
    final MutableLiveData liveData;
    Disposable disposable;

    CompleteNumObserver(HotBeanViewModel viewModel, MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(CommonBean<BookCompleteInfo> bookRecordComplete) {
        if (bookRecordComplete.getStatus() == 200) {
            int complete_num = bookRecordComplete.data.getComplete_num();
            // setValue is allowed here because getCompleteNum observes this reply on the
            // main-thread scheduler.
            liveData.setValue(complete_num);
        } else {
            Log.w(HotBeanViewModel.TAG, "onSuccess : " + (bookRecordComplete != null? (bookRecordComplete.getStatus() + " msg: " + bookRecordComplete.message): " data error"));
        }
        disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
    }

}
