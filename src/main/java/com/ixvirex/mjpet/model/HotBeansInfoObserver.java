/*
 * Handles the hot-beans info response. On status 200 the payload goes into the supplied LiveData
 * and is also posted on the default EventBus for subscribers elsewhere. Other statuses and errors
 * only dispose the subscription.
 */
package com.ixvirex.mjpet.model;

import androidx.lifecycle.MutableLiveData;

import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.HotBeansInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

class HotBeansInfoObserver implements SingleObserver<CommonBean<HotBeansInfo>> {
    Disposable disposable;
    final MutableLiveData hotBeansInfoResult;

    HotBeansInfoObserver(HotBeanViewModel hotBeanViewModel, MutableLiveData hotBeanResult) {
        this.hotBeansInfoResult = hotBeanResult;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }


    @Override
    public void onSuccess(CommonBean<HotBeansInfo> result) {
        if (result.getStatus() == 200) {
            // setValue requires this callback to run on the main thread.
            hotBeansInfoResult.setValue(result.data);
            EventBus.getDefault().post(result.data);
        }
        disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
    }

}
