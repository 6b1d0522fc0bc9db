/*
 * Sends reading, bookshelf and task-reward requests for a reader and keeps the loaded task list
 * and bookshelf in LiveData. Each request builds a JSON body, posts it through ApiService on the
 * io scheduler and handles replies on the main thread. Most use a SingleObserver that disposes its
 * subscription after the terminal event. The tasks value set by loadTasks is shared state. After a
 * positive read duration is uploaded, claimTaskReward compares those seconds with reading-time
 * thresholds from that list. loadTasks must therefore have filled tasks before a time upload for
 * any reward to be claimed.
 */
package com.ixvirex.mjpet.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.TaskBean;
import com.ixvirex.mjpet.model.bean.TaskData;
import com.ixvirex.mjpet.model.remote.ApiService;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 任务类
 */

public class TaskViewModel extends ViewModel {

    public static final String TAG = TaskViewModel.class.getSimpleName();

    //任务列表
    public MutableLiveData<List<TaskBean>> tasks = new MutableLiveData<>();

    /**
     * Written with postValue from loadBookShelf; holds whatever data a status-200 reply carries,
     * even null.
     */
    public MutableLiveData<BookSelfBean> bookShelf = new MutableLiveData<>();

    /**
     * 加载任务列表
     */
    public void loadTasks(String token, String deviceId) {
        // Tasks are replaced only on status 200 with non-null data; other replies and errors leave
        // the earlier list in place.
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("token",token);
            jsonObject.put("device_id",deviceId);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        ApiService.getInstance().getTasks(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<TaskData>>() {

                    // Kept from onSubscribe so either callback can dispose the subscription once
                    // the single reply arrives.
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                         disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<TaskData> taskDataCommonBean) {
                        if(taskDataCommonBean.getStatus() == 200){
                            TaskData data = taskDataCommonBean.data;
                            if(null != data){
                                tasks.setValue(data.tasks);
                            }
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: "+Log.getStackTraceString(e));
                        disposable.dispose();
                    }
                });
    }

    /**
     * 上传阅读时间
     */
    public void uploadReadTime(String token, long ts) {
        // A null list selects the duration branch of uploadReadRecord, sending ts with type 2.
        uploadReadRecord(token,ts,null);
    }

    public void uploadReadRecordList(String token, JSONArray list) {
        // Passing ts as 0 means the success handler skips claimTaskReward for list uploads.
        uploadReadRecord(token,0,list);
    }

    public void uploadReadRecord(String token, long ts,JSONArray list) {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("token",token);
            // A non-null list takes priority: it is sent as type 1 and ts is left out of the body,
            // though ts still decides the reward claim below.
            if(null != list){
                jsonObject.put("type",1);
                jsonObject.put("list",list);
            }else{
                jsonObject.put("type",2);
                jsonObject.put("ts",ts);
            }
        }catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        ApiService.getInstance().uploadReadRecord(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseBean>() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Runs on any reply, whatever its status, and only for positive durations;
                        // for example 3700 seconds reaches claimTaskReward, while the 0 passed for
                        // list uploads does not.
                        if(ts > 0){
                            claimTaskReward(token,ts);
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.dispose();
                    }
                });
    }


    public void uploadReadProgress(String token, long bookId, long bookChapterId, long chapterSort, long readPercentage) {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("token",token);
            jsonObject.put("book_id",bookId);
            jsonObject.put("chapter_id",bookChapterId);
            jsonObject.put("chapter_sort",chapterSort);
            // The percentage is sent as a string, so 45 goes out as "45", while the ids stay
            // numeric.
            jsonObject.put("chapter_page", ""+readPercentage);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        ApiService.getInstance().uploadReadProgress(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseBean>() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        disposable.dispose();
                    }
                });
    }


    /**
     * 获取书架列表
     * @param token
     */
    public void loadBookShelf(String token){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        ApiService.getInstance().getBookShelf(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<BookSelfBean>>() {

                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<BookSelfBean> bookSelfBeanCommonBean) {
                        if(bookSelfBeanCommonBean.getStatus() == 200){
                            // On status 200 the data is posted even if null; other statuses and
                            // errors leave the previous shelf untouched.
                            bookShelf.postValue(bookSelfBeanCommonBean.data);
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                          disposable.dispose();
                    }
                });
    }

    /**
     * 领取奖励
     */
    @SuppressLint("CheckResult")
    public void claimTaskReward(String token, long seconds) {

        // With no loaded tasks there is nothing to compare against, so the call returns without
        // sending any request.
        if(tasks == null || tasks.getValue() == null || tasks.getValue().size() == 0)return;
        // Integer division drops partial minutes: 3700 seconds gives 61, which meets the 30 and 60
        // minute tasks but not the 120 minute one.
        int totalMinutes = (int)(seconds / 60L);
        Observable.fromIterable(tasks.getValue())
                .filter(taskBean -> {

                    // The complete flag comes from the last loadTasks result; nothing here updates
                    // it after a claim.
                    if(taskBean.complete.equals("1"))return false;//已领取

                    // Only task ids 5, 6, 7 and 18 have thresholds, of 30, 60, 120 and 180
                    // minutes; every other id falls through and is filtered out.
                    switch(taskBean.taskId){
                        case "5":
                            return totalMinutes >= 30;
                        case "6":
                            return totalMinutes >= 60;
                        case "7":
                            return totalMinutes >= 120;
                        case "18":
                            return totalMinutes >= 180;
                    }

                    return false;
                })
                .flatMap(taskBean -> {
                    JSONObject jsonObject = new JSONObject();
                    try{
                        jsonObject.put("token",token);
                        // The task id string is parsed to an int and sent as the reward type.
                        jsonObject.put("hotbeans_type", Integer.parseInt(taskBean.taskId));
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
                    // One claim request is sent for each task that passed the filter.
                    return ApiService.getInstance().claimHotBeans(requestBody);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> result.getStatus(), throwable -> {
                    Log.e(TAG, "err: "+ Log.getStackTraceString(throwable));
                },() -> {
                    Log.e(TAG, "complete: ");
                })
                ;
    }

    public void addBookToShelf(String token,long bookId) {
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("token",token);
            jsonObject.put("book_id",bookId);
        }catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // The reply is neither checked nor exposed, so callers cannot tell whether the book was
        // added.
        ApiService.getInstance().addBookToShelf(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaseBean>() {

            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                disposable.dispose();
            }
        });
    }

    public void reportReadEvent(String eventType,String bookId,String bookChapterId){
        JSONObject jsonObject = new JSONObject();
        try{
            // The chapter id is left out of the body when it is null or empty.
            if(!TextUtils.isEmpty(bookChapterId))
                jsonObject.put("book_chapter_id",bookChapterId);
            jsonObject.put("book_id",bookId);
            jsonObject.put("type", eventType);
        }catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),jsonObject.toString());
        // As with the search keyword report, the outcome is only logged and errors are ignored.
        ApiService.getInstance().reportEvent(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(tBaseResp -> {
            if(tBaseResp.status == 200){
                Log.d(TAG,"埋点上报成功");
            }else{
                Log.d(TAG,"埋点上报失败");
            }
        },throwable -> {});

    }

}
