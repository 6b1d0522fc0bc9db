/*
 * Drives the hot-bean features: task list, read time, sign-in info, completed-book count, reward
 * claims and history. Each is fetched from ApiService with a JSON body carrying the login token.
 * Each getter builds its LiveData once, as a switchMap on a Boolean trigger wrapping a switchMap
 * on the token LiveData. A request is therefore sent when the LiveData is observed, when the token
 * changes, or when a toggle flips the trigger. Replies land in a fresh per-request MutableLiveData
 * through observer classes. The claim methods refresh the task and sign-in data by toggling their
 * triggers when they finish. Most toggles negate the trigger's current value, so the matching
 * getter must run first to give it one.
 */
package com.ixvirex.mjpet.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ixvirex.mjpet.model.bean.DateInterval;
import com.ixvirex.mjpet.model.bean.HotBeanHistoryInfo;
import com.ixvirex.mjpet.model.bean.HotBeansInfo;
import com.ixvirex.mjpet.model.bean.HotbeanRsp;
import com.ixvirex.mjpet.model.bean.MsgErrorData;
import com.ixvirex.mjpet.model.bean.TaskBean;
import com.ixvirex.mjpet.model.bean.UserInfoBean;
import com.ixvirex.mjpet.model.bean.packages.UserInfoPackage;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.SingleLiveEvent;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HotBeanViewModel extends AndroidViewModel {
    /**
     * Shared log tag, also used by CompleteNumObserver.
     */
    public static final String TAG = "w" + 2;

    /**
     * Built lazily by getTaskList. rewardReadingTasks reads its current value and returns early
     * while it is null or empty.
     */
    private LiveData<List<TaskBean>> taskList;
    private LiveData<Long> readTime;
    private LiveData<HotbeanRsp> hotbeanReward;

    private LiveData<HotBeansInfo> signInfo;
    private LiveData<Integer> completeNum;
    private LiveData<List<HotBeanHistoryInfo>> history;

    /**
     * Each trigger starts with no value. Its getter sets it to false before wiring the switchMap,
     * and every later flip re-runs that getter's request.
     */
    private MutableLiveData<Boolean> taskTrigger = new MutableLiveData<>();

    /**
     * Login token used by every request. Setting it re-sends the request behind each getter whose
     * LiveData currently has active observers.
     */
    public MutableLiveData<String> token = new MutableLiveData<>();
    /**
     * Public and without a toggle method, so callers flip it themselves to re-request the read
     * time.
     */
    public MutableLiveData<Boolean> readTimeTrigger = new MutableLiveData<>();
    private MutableLiveData<Boolean> rewardTrigger = new MutableLiveData<>();
    private MutableLiveData<Boolean> hotbeanRewardTrigger = new MutableLiveData<>();
    private MutableLiveData<Boolean> signInfoTrigger = new MutableLiveData<>();
    private MutableLiveData<Boolean> completeTrigger = new MutableLiveData<>();

    /**
     * Login prompt events produced by checkLogin.
     */
    private SingleLiveEvent<Map<String, Integer>> loginTipData = new SingleLiveEvent<>();
    public MutableLiveData<DateInterval> dateInterval = new MutableLiveData<>();
    private MutableLiveData<Boolean> historyTrigger = new MutableLiveData<>();
    /**
     * Written by HotBeanHistoryObserver when the history request fails.
     */
    public MutableLiveData<MsgErrorData> errorData = new MutableLiveData<>();

    public HotBeanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Flipping the value makes the trigger emit, which re-runs the switchMap and sends a new
     * request. A trigger with no value yet is set to true.
     */
    public void toggleReward() {
        Boolean b = rewardTrigger.getValue();
        rewardTrigger.setValue(b == null || !b);
    }

    /**
     * Negates without a null check, so getHistory must have run first to set the trigger to false.
     */
    public void toggleHistory() {
        Boolean b = historyTrigger.getValue();
        historyTrigger.setValue(!b);
    }

    /**
     * Needs getSignInfo to have run first, for the same reason. rewardReadingTasks and claimTask
     * call this after they finish.
     */
    public void toggleSignInfo() {
        Boolean b = signInfoTrigger.getValue();
        signInfoTrigger.setValue(!b);
    }

    /**
     * This toggle checks for null. It does nothing until getHotbeanReward() has
     * set the trigger.
     */
    public void toggleHotbeanReward() {
        Boolean b = hotbeanRewardTrigger.getValue();
        if(b != null){
            hotbeanRewardTrigger.setValue(!b);
        }
    }

    /**
     * Needs getTaskList to have run. rewardReadingTasks only reaches this after that, because it
     * returns early while taskList is null.
     */
    public void toggleTask() {
        Boolean b = taskTrigger.getValue();
        taskTrigger.setValue(!b);
    }

    /**
     * Claims every unfinished reading-time task whose threshold the given seconds reach, with one
     * rewardTask request per task. It then refreshes tasks and sign-in info once the whole stream
     * completes.
     */
    public void rewardReadingTasks(final long secs) {
        if (taskList == null || taskList.getValue() == null || taskList.getValue().size() == 0) {
            return;
        }

        // Whole minutes, rounded down. For example, 4000 seconds gives 66, so tasks 5 (30 min) and
        // 6 (60 min) qualify, while 7 (120) and 18 (180) do not.
        int mins = (int) (secs / 60);
        Observable.fromIterable(taskList.getValue())
                .filter(item -> {
                    // complete "1" marks a task as already done. Any task id not listed below
                    // falls through to false.
                    if (item.complete.equals("1")) {
                        return false;
                    }
                    switch (item.taskId) {
                        case "5":
                            if (mins >= 30) {
                                return true;
                            }
                            break;
                        case "6":
                            if (mins >= 60) {
                                return true;
                            }
                            break;
                        case "7":
                            if (mins >= 120) {
                                return true;
                            }
                            break;
                        case "18":
                            if (mins >= 180) {
                                return true;
                            }
                            break;
                    }
                    return false;

                })
                .flatMap(item -> {
                    // Builds {"token", "hotbeans_type": numeric task id}. The id has already
                    // matched one of the numeric cases above, so parseInt succeeds here.
                    JSONObject root = new JSONObject();
                    try {
                        root.put("token", token.getValue());
                        root.put("hotbeans_type", Integer.parseInt(item.taskId));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), root.toString());
                    return ApiService.getInstance().rewardTask(body);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                            int status = item.getStatus();

                        },
                        err -> {
                            // An error in any request ends the stream, so onComplete and its
                            // refresh toggles do not run.
                            Log.e(TAG, "err: " + Log.getStackTraceString(err));

                        }, () -> {
                            Log.e(TAG, "complete: ");
                            // Runs after the last reply, or at once when the filter passes no
                            // task, so even a claim-free call reloads tasks and sign-in info.
                            toggleTask();
                            toggleSignInfo();
                        }
                );
    }

    /**
     * Claims one task only if its complete flag is "0". With any other flag the stream just
     * completes, which still toggles taskTrigger and reloads the task list.
     */
    public void claimTask(final TaskBean task) {
        Observable.just(task)
                .filter(item -> item.complete.equals("0"))
                .flatMap(item -> {
                    JSONObject root = new JSONObject();
                    try {
                        root.put("token", token.getValue());
                        // parseInt throws NumberFormatException for a non-numeric taskId. That
                        // reaches the err handler instead of sending a request.
                        root.put("hotbeans_type", Integer.parseInt(item.taskId));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), root.toString());
                    return ApiService.getInstance().rewardTask(body);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    int status = item.getStatus();
                    if (status == 200) {
                        // The toast shows the number of hot beans granted, taken from the reply
                        // data.
                        Toast.makeText(getApplication(), "恭喜获得" + item.data.hotbeansNum + "热豆！", Toast.LENGTH_SHORT).show();
                    }
                            // Runs for every reply, including non-200 ones, so the task list and
                            // sign-in info are reloaded after each attempt.
                            toggleTask();
                            toggleSignInfo();
                        },
                        err -> {
                            Log.e(TAG, "err: "+ Log.getStackTraceString(err));
                        }, () -> {
                            Log.e(TAG, "complete: ");
                            toggleTask();
                        }
                );
    }

    /**
     * Treats a null or empty token as logged out. In that case it emits a map with loginTips 0 and
     * the given loginMethod through loginTipData and returns false. Otherwise it returns true and
     * emits nothing.
     */
    public boolean checkLogin(int loginMethod) {
        boolean isLogin = !TextUtils.isEmpty(token.getValue());
        if (!isLogin) {
            HashMap<String, Integer> loginTipsMap = new HashMap<>();
            loginTipsMap.put("loginTips", 0);
            loginTipsMap.put("loginMethod", loginMethod);
            loginTipData.setValue(loginTipsMap);
        }
        return isLogin;
    }

    /**
     * Built once. The trigger is set to false first, so the outer switchMap has a value and the
     * request fires as soon as the LiveData is observed and a token is present.
     */
    public LiveData<List<HotBeanHistoryInfo>> getHistory(){
        if (history == null) {
            historyTrigger.setValue(false);

            // Each trigger flip builds a new inner switchMap on token, which re-delivers the
            // current token and sends exactly one request with types 2.
            history = Transformations.switchMap(historyTrigger,
                    trigger ->
                            Transformations.switchMap(token,
                                    token -> {
                                        MutableLiveData<List<HotBeanHistoryInfo>> data = new MutableLiveData<>();
                                        Log.d(TAG, "getHotBeanHistory: ");
                                        JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("token", token);
                                            jsonObject.put("types", 2);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                        //接口回调
                                        ApiService.getInstance().getHotBeanHistory(body)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new HotBeanHistoryObserver(this, data));
                                        // Returned at once and filled later by the observer. After
                                        // a later switch this LiveData is no longer a source, so a
                                        // late reply to an older request does not reach observers.
                                        return data;
                                    })

            );
        }
        return history;
    }

    /**
     * Same pattern as getHistory, but with types 1 and HotBeansInfoObserver filling the result.
     */
    public LiveData<HotBeansInfo> getSignInfo() {
        if (signInfo == null) {
            signInfoTrigger.setValue(false);

            signInfo = Transformations.switchMap(signInfoTrigger,
                    trigger ->
                            Transformations.switchMap(token,
                                    token -> {
                                        MutableLiveData<HotBeansInfo> data = new MutableLiveData<>();
                                        Log.d(TAG, "getSignInfo: ");
                                        JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("token", token);
                                            jsonObject.put("types", 1);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                        //接口回调
                                        ApiService.getInstance().getHotBeansInfo(body)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new HotBeansInfoObserver(this, data));
                                        return data;
                                    })

            );
        }
        return signInfo;
    }

    public SingleLiveEvent<Map<String, Integer>> getLoginTipData() {
        return loginTipData;
    }

    /**
     * Passes 10 and 0 in the positions where BookViewModel passes page size and page number. Only
     * the complete_num count from the reply is kept.
     */
    public LiveData<Integer> getCompleteNum() {
        if (completeNum == null) {
            completeTrigger.setValue(false);

            completeNum = Transformations.switchMap(completeTrigger,
                    trigger ->
                            Transformations.switchMap(token,
                                    token -> {
                                        MutableLiveData<Integer> data = new MutableLiveData<>();
                                        Log.d(TAG, "getSignInfo: ");
                                        JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("token", token);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                        //接口回调
                                        ApiService.getInstance().getBookComplete(10, 0, body)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new CompleteNumObserver(this, data));
                                        return data;
                                    })

            );
        }
        return completeNum;
    }

    /**
     * Same trigger-and-token pattern. Each reply is wrapped in a SingleLiveEvent, filled by
     * TimestampObserver.
     */
    public LiveData<Long> getReadTime() {
        Log.d(TAG, "getReadTime: ");
        if (readTime == null) {
            readTimeTrigger.setValue(false);

            readTime = Transformations.switchMap(readTimeTrigger,
                    trigger ->
                            Transformations.switchMap(token,
                                    token -> {
                                        SingleLiveEvent<Long> data = new SingleLiveEvent<>();

                                        Log.d(TAG, "getCategory: ");
                                        JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("token", token);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                        //接口回调
                                        ApiService.getInstance().getReadTime(body)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new TimestampObserver(this, data));
                                        return data;
                                    })

            );
        }
        return readTime;
    }

    /**
     * Sends hotbeans_type 32 to rewardHotbeans. Each trigger flip or token change therefore asks
     * the server for this reward again. toggleHotbeanReward does nothing until this has run.
     */
    public LiveData<HotbeanRsp> getHotbeanReward() {
        if (hotbeanReward == null) {
            hotbeanRewardTrigger.setValue(false);

            hotbeanReward = Transformations.switchMap(hotbeanRewardTrigger,
                    trigger ->
                            Transformations.switchMap(token,
                                    token -> {
                                        MutableLiveData<HotbeanRsp> data = new MutableLiveData<>();
                                        Log.d(TAG, "getSignInfo: ");
                                        JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("token", token);
                                            jsonObject.put("hotbeans_type", 32);

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                        //接口回调
                                        ApiService.getInstance().rewardHotbeans(body)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new HotBeanObserver(this, data));
                                        // HotBeanObserver fills data once the reward reply arrives
                                        // on the main thread.
                                        return data;
                                    })

            );
        }
        return hotbeanReward;
    }

    /**
     * deviceId is captured only on the first call. Later calls return the cached LiveData and
     * their deviceId is ignored.
     */
    public LiveData<List<TaskBean>> getTaskList(final String deviceId) {
        if (taskList == null) {
            taskTrigger.setValue(false);

            taskList = Transformations.switchMap(taskTrigger,
                    trigger ->
                            Transformations.switchMap(token,
                                    token -> {
                                        MutableLiveData<List<TaskBean>> data = new MutableLiveData<>();
                                        Log.d(TAG, "getTaskList: ");
                                        JSONObject jsonObject = new JSONObject();

                                        try {
                                            jsonObject.put("token", token);
                                            jsonObject.put("device_id", deviceId);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                        //接口回调
                                        ApiService.getInstance().getTaskList(body)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(new TaskObserver(this, data));
                                        // TaskObserver fills this list, which rewardReadingTasks
                                        // later reads through taskList.getValue().
                                        return data;
                                    })

            );
        }

        return taskList;
    }

    /**
     * A one-off request using the token's current value, outside the trigger pattern. On status
     * 200 it stores the reply data and the user id in PrefsUtils and updates no LiveData.
     */
    public void fetchUserInfo() {

        JSONObject rootInfo = new JSONObject();
        try {
            rootInfo.put("token", token.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "getUserInfo: ");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                rootInfo.toString());
        //接口回调

        ApiService.getInstance().getUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfoPackage>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onSuccess(UserInfoPackage value) {
                        android.util.Log.i(TAG,"getUserInfo value=" + value.toString());
                        if (value.getStatus() == 200) {
                            UserInfoBean.UserBean userInfoEntity = value.getData().getUser();
                            try {
                                // URLDecoder also turns + into a space: "Tom%20Lee" and "Tom+Lee"
                                // both become "Tom Lee".
                                userInfoEntity.setNickname(URLDecoder.decode(userInfoEntity.getNickname(), "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            android.util.Log.i(TAG, "UserBean " + value.toString());
                            // Both entries are written only for status 200. A failed request keeps
                            // any values stored earlier.
                            PrefsUtils.getInstance().putString("KEY_USER_INFO", value.getData().toString());
                            PrefsUtils.getInstance().putString("KEY_USER_ID", String.valueOf(value.getData().getUser().getId()));
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        android.util.Log.i(TAG, "onError e=" + e.toString());
                        disposable.dispose();
                    }
                });



    }

}
