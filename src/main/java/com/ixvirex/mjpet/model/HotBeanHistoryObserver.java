/*
 * Handles the hot-bean history reply requested by HotBeanViewModel.getHistory. On status 200 the
 * list goes both into the LiveData returned to the UI and onto the default EventBus. On failure,
 * the view model's errorData gets code 1001 with the exception message.
 */
package com.ixvirex.mjpet.model;

import androidx.lifecycle.MutableLiveData;

import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.HotBeanHistoryInfo;
import com.ixvirex.mjpet.model.bean.MsgErrorData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class HotBeanHistoryObserver implements SingleObserver<CommonBean<List<HotBeanHistoryInfo>>> {
    final HotBeanViewModel viewModel;
    final MutableLiveData liveData;
    Disposable disposable;

    HotBeanHistoryObserver(HotBeanViewModel viewModel, MutableLiveData liveData) {
        this.viewModel = viewModel;
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onSuccess(CommonBean<List<HotBeanHistoryInfo>> hotBeanHistoryInfoCommonBean) {
        // A non-200 reply updates nothing: neither the LiveData, the EventBus nor errorData.
        if (hotBeanHistoryInfoCommonBean.getStatus() == 200) {
            //获取解析的数据
            liveData.setValue(hotBeanHistoryInfoCommonBean.data);
            EventBus.getDefault().post(hotBeanHistoryInfoCommonBean.data);
        }
        disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
        // setValue relies on onError arriving on the main thread, as getHistory arranges with
        // observeOn.
        viewModel.errorData.setValue(new MsgErrorData(1001,e.getMessage()));
    }
}
