/*
 * Runs a task and reward screen as a single RecyclerView whose rows live in one shared `items`
 * list, shown through a MultiTypeAdapter. `setupViewModel` builds a base list of five placeholder
 * rows, then LiveData observers and EventBus events replace single slots by index as data arrives.
 * When the task list holds id "52", the fragment inserts a countdown row, which moves the sign-in
 * row from index 4 to 5. It also starts a one-second countdown that runs on a Handler and is
 * written back through the view model. Tapping the ad task shows a rewarded video, and a valid
 * reward claims the task that was tapped. The fragment keeps the view model's token in step with
 * the one stored in preferences.
 */
package com.ixvirex.mjpet.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;
import com.ixvirex.mjpet.advert.gromore.listener.AdStatusListener;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.DialogLoginTipsBinding;
import com.ixvirex.mjpet.databinding.FragmentWelfare2Binding;
import com.ixvirex.mjpet.download.listener.DownloadListener;
import com.ixvirex.mjpet.member.centre.MemberExchangeListActivity;
import com.ixvirex.mjpet.model.bean.AppBean;
import com.ixvirex.mjpet.model.bean.AppData;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.bean.DateInterval;
import com.ixvirex.mjpet.model.bean.HotBeansInfo;
import com.ixvirex.mjpet.model.bean.HotbeanRsp;
import com.ixvirex.mjpet.model.bean.TaskBean;
import com.ixvirex.mjpet.model.bean.UserInfoBean;
import com.ixvirex.mjpet.model.bean.WelfareTaskBean;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.utils.Md5Util;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.DateUtils2;
import com.ixvirex.mjpet.utils.DeviceIdUtils;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.vm.binder.AdTaskBinder;
import com.ixvirex.mjpet.vm.binder.WelfareTaskBinder;
import com.ixvirex.mjpet.vm.binder.AppItemBinder;
import com.ixvirex.mjpet.vm.binder.CountdownBinder;
import com.ixvirex.mjpet.vm.binder.InviteBinder;
import com.ixvirex.mjpet.vm.binder.ReadingTaskBinder;
import com.ixvirex.mjpet.vm.binder.SignInBinder;
import com.ixvirex.mjpet.vm.binder.PlaceholderBinder;
import com.ixvirex.mjpet.vm.binder.BalanceBinder;
import com.ixvirex.mjpet.vm.items.AdItem;
import com.ixvirex.mjpet.vm.items.HotBeanHeaderItem;
import com.ixvirex.mjpet.vm.items.AdTaskItem;
import com.ixvirex.mjpet.vm.items.AppItem;
import com.ixvirex.mjpet.vm.items.CountdownItem;
import com.ixvirex.mjpet.vm.items.DividerItem;
import com.ixvirex.mjpet.vm.items.ReadingTaskItem;
import com.ixvirex.mjpet.vm.items.SignInItem;
import com.google.gson.Gson;
import com.rlxs.android.reader.R;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus registration runs from onCreate to onDestroy, so events can arrive before
 * `setupViewModel` has run. The handlers guard on a non-empty list or a non-null view model for
 * that reason.
 */
public class WelfareTaskFragment extends BaseFragment {

    private static final String TAG = WelfareTaskFragment.class.getSimpleName();
    private FragmentWelfare2Binding viewBinding;
    private HotBeanViewModel viewModel;
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Slot layout is: 0 balance header, 1 reading tasks, 2 ad task, 3 divider, 4 sign-in. With the
     * invite layout in place, slot 4 is the countdown and 5 is sign-in. Rows are replaced in place
     * with `set`, so these indices must stay stable.
     */
    private final Items items = new Items();
    private long createTime = System.currentTimeMillis();
    private Disposable disposable;
    private String tip = "";
    //首次onResume之前为true
    private boolean firstResume = true;
    private DialogLoginTipsBinding loginDialogBinding;
    private AlertDialog loginDialog;
    /**
     * Holds the last value from the login tip data. It is passed to LoginActivity as the
     * "login_method" extra.
     */
    private int loginMethod = 0;
    /**
     * Set when the ad task row is tapped. `onResult` later claims it once the reward is valid.
     */
    private TaskBean currentTask;
    /**
     * Static, so every instance shares it. It is the sign-in row's index: 4 in the base layout and
     * 5 once `addInviteLayout` has inserted the countdown row.
     */
    private static int invitePosition = 4;
    private View.OnClickListener clickListener;
    DownloadListener downloadListener = new DownloadListener() {
    };
    /**
     * Taken from task "52"'s `ts`. Zero means no countdown is started.
     */
    private long serverTimeStamp = 0;

    /**
     * Countdown parts that `tickCountdown` decrements with borrowing. `resetCountdown` zeroes
     * them.
     */
    private long seconds = 0;
    private long minutes = 0;
    private long hours = 0;
    private long days = 0;
    /**
     * Message `what` 1 is one countdown tick. Pending copies are removed before each tick, so at
     * most one tick is ever queued.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                timerHandler.removeMessages(1);
                tickCountdown();
            }
        }
    };

    /**
     * True from the ad task tap until `onLoaded`. Ad load errors only show a toast while this is
     * set.
     */
    private boolean waitingForAd = false;

    @Override
    protected View inflateView() {
        viewBinding = FragmentWelfare2Binding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Runs before any rebuild, so the view model picks up a token that changed while the
        // screen was hidden.
        syncToken();
        // The first load is done by lazyLoad. Later visits rebuild the whole list and view model.
        if (!firstResume) {
            setupViewModel();
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        //注册item
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewBinding.recyclerView.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        viewBinding.recyclerView.setLayoutParams(layoutParams);
        adapter.register(HotBeanHeaderItem.class, new BalanceBinder());
        adapter.register(AppItem.class, new AppItemBinder());
        adapter.register(ReadingTaskItem.class, new ReadingTaskBinder(getContext(), this));
        adapter.register(AdTaskItem.class, new AdTaskBinder(getContext(), this));
        // DividerItem rows are drawn by InviteBinder and AdItem rows by PlaceholderBinder. Each
        // binder here handles exactly one item class.
        adapter.register(DividerItem.class, new InviteBinder(getContext(), this));
        adapter.register(CountdownItem.class, new CountdownBinder(getContext(), this));
        adapter.register(SignInItem.class, new SignInBinder(getContext(), this));
        adapter.register(AdItem.class, new PlaceholderBinder());
        adapter.register(WelfareTaskBean.class, new WelfareTaskBinder());
        viewBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        setupViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy. Registering twice would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending app list request so its callback can't touch a destroyed fragment.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        // Stops queued ticks and collapses the countdown row before the ad is paused.
        resetCountdown();
        removeInviteLayout();
        GroMoreAdManager.getInstance().pauseSecondRewardVideoAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // On logout, the header, reading, ad and sign-in slots go back to empty items. With the
        // invite layout, the countdown row at 4 stays and sign-in at 5 is reset.
        if (TextUtils.equals("loginOut", msg)) {
            if (items.size() > 0) {
                items.set(0, new HotBeanHeaderItem(0, "0", clickListener));
                items.set(1, new ReadingTaskItem<>());
                items.set(2, new AdTaskItem<>());
                items.set(invitePosition, new SignInItem<>());
                adapter.notifyDataSetChanged();
            }
        } else if (TextUtils.equals("hasNet", msg)) {
            // Network is back, so every remote section is requested again; the view model's
            // sections only once setupViewModel has made it.
            requestAppList();
            if (viewModel != null) {
                viewModel.toggleHotbeanReward();
                viewModel.toggleTask();
                viewModel.toggleReward();
                viewModel.toggleSignInfo();
            }
        } else if (TextUtils.equals("getTaskList", msg)) {
            // Requests the task list and sign info again. The observers added in `setupViewModel`
            // then rewrite their slots.
            if (viewModel != null) {
                viewModel.toggleTask();
                viewModel.toggleSignInfo();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume: ");
        // The first resume is skipped because `lazyLoad` and `onVisible` handle the first load.
        // Later resumes only resync the token.
        if (!firstResume) {
            syncToken();
        }
        firstResume = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HotBeansInfo hotBeans) {
        // Updates only the header balance. The size check keeps this from running before the list
        // is built.
        if (hotBeans != null && items.size() > 0) {
            items.set(0, new HotBeanHeaderItem(hotBeans.hotbeans, hotBeans.rmb, clickListener));
            adapter.notifyItemChanged(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StatusEvent statusEvent) {
        // Only status 200 ends the countdown and removes the countdown row. Any other status is
        // ignored.
        if (statusEvent != null && statusEvent.status == 200) {
            resetCountdown();
            removeInviteLayout();
        }
    }

    /**
     * Posted through EventBus. Its public `status` field is read by the handler above.
     */
    public static class StatusEvent {
        public int status;
    }

    private void syncToken() {
        // Does nothing until `setupViewModel` has created the view model.
        if (viewModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(tip)) {
            items.size();
        }
        String currentToken = viewModel.token.getValue();
        String targetToken = PrefsUtils.getInstance().getString("KEY_TOKEN");
        // Writes the stored token only when it differs, so the token observer doesn't run again on
        // every visit.
        if (!targetToken.equals(currentToken)) {
            viewModel.token.setValue(targetToken);
        }
    }

    private void setupViewModel() {
        // Read before the view model is fetched. It is pushed into `token` after the old observers
        // are removed.
        String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        // ViewModelProvider returns the same view model for this fragment each time. A rebuild
        // first takes down the observers that an earlier call added on this lifecycle, so each
        // section keeps one observer.
        viewModel = new ViewModelProvider(this).get(HotBeanViewModel.class);
        viewModel.token.removeObservers(this);
        viewModel.dateInterval.removeObservers(this);
        viewModel.getTaskList(DeviceIdUtils.buildDeviceKey(getContext())).removeObservers(this);
        viewModel.getHotbeanReward().removeObservers(this);
        viewModel.getSignInfo().removeObservers(this);
        viewModel.getLoginTipData().removeObservers(this);
        viewModel.token.setValue(token);
        viewModel.fetchUserInfo();
        // The list is rebuilt from scratch, so earlier slot contents and the invite layout are
        // dropped. `invitePosition` is set back to 4 below to match.
        items.clear();
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both header actions need a logged-in user. `checkLogin` decides, and the tap is
                // dropped when it returns false.
                if (!viewModel.checkLogin(1)) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.iv_hot_bean_detail:
                        getActivity().startActivity(new Intent(getActivity(), HotBeanListActivity.class));
                        break;
                    case R.id.tv_withdraw:
                        ClickTracker.trackWelfareEnterClick(getContext(), getString(R.string.welfare_exchange));
                        getActivity().startActivity(new Intent(getActivity(), MemberExchangeListActivity.class));
                        break;

                }
            }
        };
        items.add(0, new HotBeanHeaderItem(0, "0", clickListener));
        //创建每个入口item
        ReadingTaskItem readingTaskItem = new ReadingTaskItem<>();
        items.add(1, readingTaskItem);
        AdTaskItem adTaskItem = new AdTaskItem<>();
        items.add(2, adTaskItem);
        items.add(3, new DividerItem());
        invitePosition = 4;
        items.add(4, new SignInItem());
        // The adapter is given the same list object, so later `set` calls on `items` only need a
        // notify to show.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        viewModel.token.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String token) {
                CommonUtils.logInfo("###token###" + (TextUtils.isEmpty(token) ? "" : "***"));
                // An empty token (logout, or no stored user info in `initCountdown`) stops the
                // countdown and collapses back to the five-row layout.
                if (TextUtils.isEmpty(token)) {
                    resetCountdown();
                    removeInviteLayout();
                }
            }
        });

        viewModel.dateInterval.observe(this, new Observer<DateInterval>() {
            @Override
            public void onChanged(DateInterval dateInterval) {
                // Each countdown tick writes a new CountdownItem into slot 4, the countdown slot
                // once `addInviteLayout` has run.
                items.set(4, new CountdownItem<>(dateInterval));
                adapter.notifyDataSetChanged();
            }
        });

        //请求任务列表
        viewModel.getTaskList(DeviceIdUtils.buildDeviceKey(getContext())).observe(this, new Observer<List<TaskBean>>() {
            @Override
            public void onChanged(List<TaskBean> taskBeans) {
                //是否需要显示邀请注册
                boolean hasInvite = false;
                List<Object> taskIdList = new ArrayList<>();
                List<TaskBean> readingTaskBean = new ArrayList<>();

                for (TaskBean taskBean : taskBeans) {
                    taskIdList.add(taskBean.taskId);
                }
                CommonUtils.logInfo("###taskList-Id###" + taskIdList.toString());

                // Checked before the main loop, so the countdown row already exists when task "52"
                // starts the countdown in that loop.
                if (taskIdList.contains("52")) {
                    hasInvite = true;
                }

                if (hasInvite) {
                    addInviteLayout();
                }

                boolean hasBrowseTask = false;
                //查看taskbean中KEY为taskId的value值
                for (TaskBean taskBean : taskBeans) {
                    // `String.matches` needs the whole id to match, so only "5", "6", "7" and "18"
                    // qualify, and "15" does not. For example, task 5 with complete "1" and task 6
                    // with complete "0" are both listed, and hasBrowseTask becomes true because of
                    // task 6.
                    if (taskBean.taskId.matches("5|6|7|18")) {
                        readingTaskBean.add(taskBean);
                        if (taskBean.complete.equals("0") || taskBean.complete.equals("false")) {
                            hasBrowseTask = true;
                        }
                    } else if (taskBean.taskId.equals("8")) {
                        // Task "8" turns the ad slot into a live row. A tap checks login, stores
                        // the task for `onResult`, marks that an ad is awaited, and shows the
                        // rewarded video.
                        items.set(2,
                                new AdTaskItem<>(taskBean, view -> {
                                    if (!viewModel.checkLogin(1)) {
                                        return;
                                    }
                                    currentTask = taskBean;
                                    waitingForAd = true;
                                    GroMoreAdManager.getInstance().
                                            showSecondRewardVideoAd(getActivity());
                                }));
                        adapter.notifyItemChanged(2);
                    } else if (taskBean.taskId.equals("52")) {
                        serverTimeStamp = taskBean.ts;
                        CommonUtils.logInfo("###serverTimeStamp###" + serverTimeStamp);
                        if (serverTimeStamp != 0) {
                            // A zero `ts` leaves the countdown off. Only a non-zero server time
                            // starts it.
                            initCountdown();
                        }
                    }
                }

                // Always rewritten after the loop. With no reading tasks the row gets an empty
                // list and false.
                items.set(1,
                        new ReadingTaskItem<>(hasBrowseTask, readingTaskBean));
                adapter.notifyItemChanged(1);
            }
        });

        viewModel.getHotbeanReward().observe(this, new Observer<HotbeanRsp>() {
            @Override
            public void onChanged(HotbeanRsp hotbeanRsp) {
                // `todayIsSign` is null-checked before the comparison so unboxing can't throw.
                // Only the value 0 shows the toast.
                if (hotbeanRsp.todayIsSign != null && hotbeanRsp.todayIsSign == 0) {
                    Toast.makeText(getContext(), "今日已签到，获得" + hotbeanRsp.hotbeansNum + "奖励!", Toast.LENGTH_SHORT).show();
                }
                // `set` throws when the list has no slot at `invitePosition`, for example right
                // after a clear. The catch keeps that from breaking the observer.
                try {
                    items.set(invitePosition,
                            new SignInItem<>(hotbeanRsp));
                    adapter.notifyItemChanged(invitePosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.getSignInfo().observe(this, signInfo -> {
            if (signInfo != null) {
                items.set(0, new HotBeanHeaderItem(signInfo.hotbeans, signInfo.rmb, clickListener));
                adapter.notifyItemChanged(0);
            }
        });

        viewModel.getLoginTipData().observe(this, (map) -> {
            // Both keys must be present: their values are unboxed into ints, and a missing one
            // would throw here.
            int loginTips = map.get("loginTips");
            loginMethod = map.get("loginMethod");
            CommonUtils.logInfo("---loginTips---" + loginTips + "----loginMethod---" + loginMethod);
            if (loginTips == 0) {
                ClickTracker.trackLoginWelfareDialog(getContext(), getString(R.string.login_dialog));
                // The dialog view is inflated once and reused. Its buttons log the tap, and "ok"
                // opens LoginActivity with the current `loginMethod`.
                if (loginDialogBinding == null) {
                    loginDialogBinding = DialogLoginTipsBinding.inflate(getLayoutInflater());
                    loginDialogBinding.cancel.setOnClickListener(v -> {
                        ClickTracker.trackLoginWelfareDialog(getContext(), getString(R.string.login_gotit));
                        if (loginDialog != null) {
                            loginDialog.dismiss();
                        }
                    });
                    loginDialogBinding.ok.setOnClickListener(v -> {
                        ClickTracker.trackLoginWelfareDialog(getContext(), getString(R.string.login_tologin));
                        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                        loginIntent.putExtra("login_method", loginMethod);
                        startActivity(loginIntent);
                        loginDialog.dismiss();
                    });
                    loginDialogBinding.cancel.setOnClickListener(v -> {
                        ClickTracker.trackLoginWelfareDialog(getContext(), getString(R.string.login_gotit));
                        loginDialog.dismiss();
                    });
                }

                // One dialog instance is reused, and a visible one is dismissed before showing
                // again, so repeated emissions never stack dialogs.
                if (loginDialog == null) {
                    loginDialog = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                } else {
                    loginDialog.dismiss();
                }
                loginDialog.show();
                // The dialog width is the helper's value less 24dp on each side. For example, 1080
                // with 24dp as 72px gives 936. The window content is set after `show()` because
                // the window's layout is applied then.
                int screenWidth = com.app.hubert.guide.util.b.c(getContext());
                int horizontalMargin = BaseFragment.dp2px(getContext(), 24.0F);
                int realWidth = screenWidth - horizontalMargin * 2;
                loginDialog.getWindow().setContentView(loginDialogBinding.getRoot());
                loginDialog.getWindow().setGravity(Gravity.CENTER);
                loginDialog.getWindow().setLayout(realWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        requestAppList();
        //请求全屏视频广告
        GroMoreAdManager.getInstance().loadSecondRewardVideoAd(getActivity(), rewardAdListener);
    }

    private void addInviteLayout() {
        Log.d(WelfareTaskFragment.class.getSimpleName(), "---addInviteLayout---");
        // Set before the size check, so sign-in updates go to index 5 even when the rows were
        // already switched.
        invitePosition = 5;
        // Only the base five-row list is changed: sign-in at 4 becomes a countdown row and a new
        // sign-in row is added at 5. A repeat call with six rows only refreshes.
        if (items.size() == 5) {
            items.remove(4);
            items.add(4, new CountdownItem<>());
            items.add(invitePosition, new SignInItem<>());
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Asks for the sign-in data again so the new row at `invitePosition` gets filled.
        viewModel.toggleHotbeanReward();
    }

    private void removeInviteLayout() {
        Log.d(WelfareTaskFragment.class.getSimpleName(), "---removeInviteLayout---");
        invitePosition = 4;
        // Only the six-row layout is collapsed: the sign-in row at 5 is removed and slot 4 gets a
        // fresh sign-in row in place of the countdown.
        if (items.size() == 6) {
            items.remove(5);
            items.set(invitePosition, new SignInItem<>());
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            viewModel.toggleHotbeanReward();
        }
    }

    private void initCountdown() {
        String userInfoStr = PrefsUtils.getInstance().getString("KEY_USER_INFO");
        // With no stored user info, the token is cleared. The token observer then stops the
        // countdown and removes the countdown row.
        if (TextUtils.isEmpty(userInfoStr)) {
            viewModel.token.setValue("");
        } else {
            try {
                UserInfoBean userInfoBean = new Gson().fromJson(userInfoStr, UserInfoBean.class);
                // The interval comes from the user's `ts` and the server `ts`. The countdown only
                // starts when every part is zero or more.
                DateInterval dateInterval = DateUtils2.calculateInterval(userInfoBean.getUser().getTs(), serverTimeStamp);
                if (dateInterval.getDay() >= 0 && dateInterval.getHours() >= 0 && dateInterval.getMinutes() >= 0 && dateInterval.getSeconds() >= 0) {
                    days = dateInterval.getDay();
                    hours = dateInterval.getHours();
                    minutes = dateInterval.getMinutes();
                    seconds = dateInterval.getSeconds();
                    // The first tick comes 200ms later. Each later tick posts the next one a
                    // second after it.
                    timerHandler.sendEmptyMessageDelayed(1, 200);
                } else {
                    CommonUtils.logInfo("### 注册用户超过15天 ###");
                    // A negative part means there is no time left to show, so the layout collapses
                    // back to five rows.
                    removeInviteLayout();
                }
            } catch (Exception e) {
                // A user info string that fails to parse leaves the countdown off and the layout
                // unchanged.
                e.printStackTrace();
            }
        }
    }

    private void tickCountdown() {
        // Borrows down through the units. From 0d 0h 1m 0s, seconds go to -1, wrap to 59, and
        // minutes drop to 0, giving 0:0:0:59. From 0d 0h 0m 1s the next tick shows all zeros, and
        // the tick after that pushes days to -1, which ends the countdown.
        seconds--;
        if (seconds < 0) {
            seconds = 59;
            minutes--;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 23;
                    days--;
                    if (days < 0) {
                        resetCountdown();
                        removeInviteLayout();
                        return;
                    }
                }
            }
        }
        // The new value goes through the view model. The `dateInterval` observer then redraws slot
        // 4.
        viewModel.dateInterval.setValue(new DateInterval(days, hours, minutes, seconds));
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void resetCountdown() {
        days = 0;
        hours = 0;
        minutes = 0;
        seconds = 0;
        // Removing queued messages is what stops the tick loop, since each tick only re-posts
        // itself.
        timerHandler.removeMessages(1);
    }

    private void requestAppList() {
        //请求应用列表
        String imei = "";
        String oaId = "";
        String chipId = "";
        // The lookups run in order, so an exception leaves that id and any after it as empty
        // strings. Each value is hashed with MD5 before it is sent.
        try {
            oaId = DeviceIdUtils.getOaid();
            imei = DeviceIdUtils.getImei(getContext());
            chipId = DeviceIdUtils.getAndroidId(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d(WelfareTaskFragment.class.getSimpleName(), "oaId: " + oaId + " imei: " + imei + " chipId: " + chipId);
        fetchAppList(Md5Util.md5(imei), Md5Util.md5(oaId), Md5Util.md5(chipId));
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Linear scan over the packages the package manager reports. The name must match exactly.
        List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(0);
        for (PackageInfo packageInfo : packageInfoList) {
            String pn = packageInfo.packageName;
            if (pn.equals(packageName)) {
                return true;
            }
        }
        return false;
    }


    private void fetchAppList(String imei, String oaId, String chipId) {
        // The request runs on the io scheduler and its result is handled on the main thread.
        ApiService.getInstance().getAppList(imei, oaId, chipId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<AppData>>() {
                    Disposable observerDisposable;

                    @Override
                    public void onSuccess(CommonBean<AppData> appDataCommonBean) {
                        // Only a status 200 response goes on to the installed-app check.
                        if (appDataCommonBean.getStatus() == 200) {
                            checkInstalledApps(appDataCommonBean);
                        }
                        // Disposes the subscription itself once a result or error arrives. The
                        // fragment-level disposable also tracks it, so onDestroy drops a pending
                        // request.
                        observerDisposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        observerDisposable.dispose();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        observerDisposable = d;
                        // Only the newest request is kept in the fragment field, because each call
                        // overwrites it.
                        disposable = d;
                    }
                });
    }


    private void checkInstalledApps(CommonBean<AppData> appDataCommonBean) {
        if (appDataCommonBean.data == null || appDataCommonBean.data.list == null || appDataCommonBean.data.list.size() == 0) {
            return;
        }
        for (AppBean appBean : appDataCommonBean.data.list) {
            if (appBean.step < 3) {
                boolean isInstalled = isPackageInstalled(getContext(), appBean.packageName);
                if (!isInstalled) {
                    return;
                }
            }
        }
    }

    /**
     * Passed to the ad manager when the rewarded video is preloaded in `setupViewModel`.
     */
    AdStatusListener rewardAdListener = new AdStatusListener() {
        @Override
        public void onError(String message) {
            Log.d(WelfareTaskFragment.class.getSimpleName(), "onError: " + message);
            // A failed load only shows a toast while a tap is waiting for the video.
            if (waitingForAd) {
                Toast.makeText(getActivity(), R.string.reward_no_video_tip, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onShow() {
            Log.d(WelfareTaskFragment.class.getSimpleName(), "onShow: ");
        }

        @Override
        public void onLoaded() {
            Log.d(WelfareTaskFragment.class.getSimpleName(), "onClosed: ");
            // Clears the flag so later load errors stay silent until the next tap.
            waitingForAd = false;
        }

        @Override
        public void onResult(boolean isRewardValid, String message) {
            Log.d(WelfareTaskFragment.class.getSimpleName(), "onRewardVerified: " + message);
            // An invalid reward claims nothing.
            if (!isRewardValid) {
                return;
            }
            try {
                // Claims the task stored at tap time. Any exception is caught so a failed claim
                // can't crash the ad callback.
                viewModel.claimTask(currentTask);
                Toast.makeText(getContext(), "已获取奖励", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
