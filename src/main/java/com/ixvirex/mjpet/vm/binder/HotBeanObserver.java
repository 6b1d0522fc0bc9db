/*
 * A SingleObserver for CommonBean<HotbeanRsp> whose subscribe, success and error callbacks all
 * have empty bodies, so both the result and any error are discarded.
 */
package com.ixvirex.mjpet.vm.binder;

import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.HotbeanRsp;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class HotBeanObserver implements SingleObserver<CommonBean<HotbeanRsp>> {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(CommonBean<HotbeanRsp> commonBean) {
    }

    @Override
    public void onError(Throwable e) {
    }
}
