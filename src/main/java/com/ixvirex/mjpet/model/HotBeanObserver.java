/*
 * Receives the hot-bean response for HotBeanViewModel. On status 200 it stores the payload in the
 * given LiveData and then calls toggleSignInfo on the view model. Any other status, or an error,
 * only disposes the subscription.
 */
package com.ixvirex.mjpet.model;

import androidx.lifecycle.MutableLiveData;

import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.HotbeanRsp;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class HotBeanObserver implements SingleObserver<CommonBean<HotbeanRsp>> {
    Disposable disposable;
    final HotBeanViewModel parent;
    final MutableLiveData hotBeanResult;

    HotBeanObserver(HotBeanViewModel hotBeanViewModel, MutableLiveData hotBeanResult) {
        this.parent = hotBeanViewModel;
        this.hotBeanResult = hotBeanResult;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }


    @Override
    public void onSuccess(CommonBean<HotbeanRsp> result) {
        // setValue needs the main thread, so the Single observed here must deliver there.
        if (result.getStatus() == 200) {
            hotBeanResult.setValue(result.data);
            parent.toggleSignInfo();
        }
        disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
    }

}
