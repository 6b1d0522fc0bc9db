/*
 * Shows a paged book list in young mode and enforces two locks: a night lock from 22:00 until 6:00
 * and a usage lock after about an hour of ticks. A daemon Timer fires each minute on its own
 * thread and posts an empty message to ActivityHandler, which calls onTimerTick on the main
 * thread. Either lock stores its state in prefs under YOUNG_LOCK and opens YoungSetPwdActivity,
 * and a result of 101 clears it. Books load by item offset through ApiService: the first page
 * replaces the adapter data and later pages append. A youngModelOff string on EventBus closes the
 * activity.
 */
package com.ixvirex.mjpet.young.reader;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.databinding.YoungListBinding;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.model.bean.SearchBookData;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.rlxs.android.reader.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YoungListActivity extends AppCompatActivity {
    /**
     * Created while the activity is constructed on the main thread, so its messages run on the
     * main looper; it is nulled in releaseResources.
     */
    private Handler handler = new ActivityHandler(this);
    private YoungListBinding binding;
    private BookListAdapter adapter;

    /**
     * 0 is unlocked, 1 is the night lock and 2 is the usage lock; onEventMsg also sets -1. Ticks
     * do work only while this is 0.
     */
    private int lockState = 0;
    private int currentHour;
    /**
     * Compared with a strict greater-than, so hour 21 is free and the lock starts at hour 22.
     */
    private int nightStartHour = 21;
    /**
     * Set once the night lock is cleared by password; for the rest of this instance's life, ticks
     * skip the night check.
     */
    private boolean skipLock;
    //已启动的次数,每分钟+1
    private int elapsedCount = 0;
    //最大启动次数，即多久弹出锁
    private int maxElapsedCount = 60;
    /**
     * Daemon timer, so its thread does not keep the process alive; stopTimer cancels it and nulls
     * it.
     */
    private Timer timer = new Timer(true);
    /**
     * Runs on the timer thread and only posts a message. All state changes happen in onTimerTick
     * on the main thread, which checks lockState again.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (lockState == 0) {  //0未锁定 1夜间锁定 2时长锁定
                Message message = handler.obtainMessage();
                message.sendToTarget();
            }
        }
    };

    /**
     * Zero makes the next response replace the list, and any higher value makes it append. The
     * request offset comes from the adapter's item count, not from this value.
     */
    private int pageIndex = 0;
    private int pageSize = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        binding = YoungListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarTransparent(this);
        initViews();
    }

    /**
     * start is the item offset sent to the server, and pageSize items are requested. With no
     * network it shows a toast and sends nothing.
     */
    private void loadBooks(int start) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the adapter is changed.
        ApiService.getInstance().searchBooks(3, 28, 0, 0, 0, 0, pageSize, start)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<SearchBookData>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(CommonBean<SearchBookData> commonBean) {
                        if (commonBean != null) {
                            // A null data field, or a failure inside the adapter, lands in the
                            // catch and is only printed, so the list stays as it was.
                            try {
                                if (commonBean.data.list != null) {
                                    if (pageIndex == 0) {
                                        adapter.setData(commonBean.data.list);
                                    } else {
                                        adapter.addData(commonBean.data.list);
                                    }
                                }
                                // When hasMore is false the adapter switches to its no-more-data
                                // state; otherwise it goes back to showing load-more.
                                if (!commonBean.data.hasMore) {
                                    adapter.showNoMoreData();
                                } else {
                                    adapter.showLoadMore();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(YoungListActivity.this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                        }
                        // Disposed once a result arrives; onError below does the same.
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(YoungListActivity.this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                        disposable.dispose();
                    }
                });
    }

    private void initViews() {
        // A lock still active from a previous run is restored first, so reopening the screen still
        // opens the password page.
        lockState = PrefsUtils.getInstance().getInt("YOUNG_LOCK", 0);
        if (lockState == 1) {
            //夜间锁定
            openPasswordPage(3);
        } else if (lockState == 2){
            //使用时长锁定
            openPasswordPage(4);
        } else {
            //判断当前是否处于夜间锁定时段
            isNightLock();
        }

        // The first tick fires at once, then every 60000 ms, which is once a minute.
        timer.schedule(timerTask, 0, 60000);

        // Opens the password page with openType 2 and request code 100, which onActivityResult
        // does not act on.
        binding.rightText.setOnClickListener((v)->{
            Intent intent = new Intent();
            intent.putExtra("openType", 2);
            intent.setClass(YoungListActivity.this, YoungSetPwdActivity.class);
            startActivityForResult(intent, 100);
        });
        // This activity is already registered, so it receives this post too, but onEventMsg reacts
        // only to youngModelOff.
        EventBus.getDefault().post("youngModelOn");
        adapter = new BookListAdapter(R.layout.item_normal);
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
        adapter.setLoadMoreEnabled(true);
        adapter.setOnLoadMoreListener(new BaseRecyclerAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after a first page of 10 items, pageIndex becomes 1 and the request
                // starts at offset 10, so the result is appended.
                pageIndex++;
                loadBooks(adapter.getData().size());
                Log.e("--", "start: " + adapter.getData().size());
            }
        });
        adapter.setOnItemClickListener((ada, view, p)->{

            SearchBookBean bean = (SearchBookBean) ada.getData().get(p);
            // Copies the search result's fields into a CollBookBean, which is passed to
            // YoungReadActivity under extra_coll_book.
            CollBookBean collBookBean = new CollBookBean();
            collBookBean.setId(bean.id);
            collBookBean.setName(bean.name);
            collBookBean.setAuthor(bean.author);
            collBookBean.setCover(bean.cover);
            collBookBean.setBrief(bean.brief);
            collBookBean.setCategory_name(bean.categoryName);
            collBookBean.setCreate_time(bean.createTime);
            collBookBean.setScore(bean.score);
            collBookBean.setStart_ad_ts(bean.startAdTs);
            collBookBean.setEnd_ad_ts(bean.endAdTs);
            collBookBean.setStart_vip_ts(bean.startVipTs);
            collBookBean.setEnd_vip_ts(bean.endVipTs);
            collBookBean.setIs_exclusive(bean.is_exclusive);

            Intent intent = new Intent();
            intent.setClass(YoungListActivity.this, YoungReadActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("extra_coll_book", collBookBean);
            startActivity(intent);
        });

        loadBooks(0);
    }

    private boolean isNightLock() {
        Date date = new Date();
        // Date.getHours gives the local hour from 0 to 23. Hours 22, 23 and 0 to 5 lock, so 21
        // passes and 5 locks.
        currentHour =date.getHours();
        if (currentHour > nightStartHour || currentHour < 6) {
            // Set before openPasswordPage so that 1 is the value persisted.
            lockState = 1;
            openPasswordPage(3);
            return true;
        }
        return false;
    }


    /**
     * Runs once per timer message. elapsedCount starts at 0 and is checked before it grows, so the
     * usage check first passes at 61. That is the 62nd tick, about 61 minutes after the first.
     */
    private void onTimerTick() {
        if (lockState != 0) {
            return;
        }
        //22点至次日6点锁定
        if (!skipLock) {
            // A night lock returns early, so the counter does not advance on that tick.
            if (isNightLock()) {
                return;
            }
        }
        if (elapsedCount > maxElapsedCount) {
            lockState = 2;
            openPasswordPage(4);
        }
        // Still incremented on the tick that sets the usage lock; onActivityResult resets it to 0.
        elapsedCount ++;
    }

    /**
     * Static, with a weak reference, so queued messages do not hold the activity; if the activity
     * has been collected, the message is dropped.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<YoungListActivity> activityRef;

        private ActivityHandler(YoungListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            YoungListActivity activity = activityRef.get();
            if (null != activity) {
                activity.onTimerTick();
            }
        }
    }


    /**
     * Stops the timer, then removes any tick messages still queued and releases the handler.
     */
    private void releaseResources() {
        EventBus.getDefault().unregister(this);
        stopTimer();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Persists the current lockState before launching, so callers set it first.
     */
    private void openPasswordPage(int type) {
        PrefsUtils.getInstance().putInt("YOUNG_LOCK", lockState);
        Intent intent = new Intent();
        intent.putExtra("openType", type);
        intent.setClass(this, YoungSetPwdActivity.class);
        // Request code 200 routes the password result to the unlock branch of onActivityResult;
        // callers pass type 3 for the night lock and 4 for the usage lock.
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 200 with result 101 unlocks; any other result leaves lockState and prefs
        // unchanged.
        if (requestCode == 200 && resultCode == 101) {
            //密码页返回101时解除锁定
            if (lockState == 1) {
                // Without this, the next tick would find the hour still in the night range and
                // lock again at once.
                skipLock = true;
            }
            lockState = 0;
            elapsedCount = 0;
            PrefsUtils.getInstance().putInt("YOUNG_LOCK", 0);
        }
    }

    private void stopTimer() {
        // The null checks let this run more than once without failing.
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMsg(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("youngModelOff")) {
                // -1 is not 0, so the timer task stops posting and onTimerTick returns at once
                // while the activity finishes. Prefs get 0 so the next start is not locked.
                lockState = -1;
                PrefsUtils.getInstance().putInt("YOUNG_LOCK", 0);
                finish();
            }
        }
    }
}
