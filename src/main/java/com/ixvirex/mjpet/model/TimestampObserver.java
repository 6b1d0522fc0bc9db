/*
 * Pulls the timestamp out of a shelf response. On status 200 the BookSelfBean's ts value is
 * wrapped in a Long and set on the given SingleLiveEvent. Other statuses and errors only dispose
 * the subscription.
 */
package com.ixvirex.mjpet.model;

import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.utils.SingleLiveEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class TimestampObserver implements SingleObserver<CommonBean<BookSelfBean>> {
    Disposable disposable;
    final SingleLiveEvent tsResult;

    TimestampObserver(HotBeanViewModel hotBeanViewModel, SingleLiveEvent hotBeanResult) {
        this.tsResult = hotBeanResult;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }


    @Override
    public void onSuccess(CommonBean<BookSelfBean> result) {
        if (result.getStatus() == 200) {
            // Only ts is passed on, and the rest of the shelf data is dropped. setValue requires
            // the main thread.
            tsResult.setValue(new Long(result.data.getTs()));
        }
        disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
    }

}
