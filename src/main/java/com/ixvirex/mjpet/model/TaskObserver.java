/*
 * Receives the task-list response for HotBeanViewModel. On status 200 it stores the payload's
 * tasks field in the given LiveData. On error it logs the stack trace under HotBeanViewModel's tag
 * before disposing.
 */
package com.ixvirex.mjpet.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.TaskData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class TaskObserver implements SingleObserver<CommonBean<TaskData>> {
    Disposable disposable;
    final MutableLiveData tasks;

    TaskObserver(HotBeanViewModel hotBeanViewModel, MutableLiveData tasks) {
        this.tasks = tasks;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }


    @Override
    public void onSuccess(CommonBean<TaskData> s) {
        if (s.getStatus() == 200) {
            // Only the tasks list is kept, not the whole TaskData. setValue needs this callback on
            // the main thread.
            tasks.setValue(s.data.tasks);
        }
        disposable.dispose();
    }

    @Override
    public void onError(Throwable e) {
        Log.d(HotBeanViewModel.TAG, "onError: " + Log.getStackTraceString(e));
        disposable.dispose();
    }

}
