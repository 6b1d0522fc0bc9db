/*
 * Builds the account screen as a MultiTypeAdapter list of five rows, each drawn by its registered
 * binder, and rebuilds it from stored preferences whenever the screen comes back after the first
 * onResume. Login state comes from a stored token: with none, a logged-out profile row is shown;
 * with one, the stored user and member JSON fill in name, avatar and VIP state. EventBus events
 * update VIP state, log out in place or open the invite page. A LiveData observer on the view
 * model pops up a login dialog.
 */
package com.ixvirex.mjpet.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.util.b;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.DialogLoginTipsBinding;
import com.ixvirex.mjpet.databinding.FragmentMine2Binding;
import com.ixvirex.mjpet.invite.InviteWebActivity;
import com.ixvirex.mjpet.member.centre.bean.MemberInfoBean;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.UserInfoBean;
import com.ixvirex.mjpet.model.local.LocalSettingsStore;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.vm.binder.HotBeansBinder;
import com.ixvirex.mjpet.vm.binder.MineMenuBinder;
import com.ixvirex.mjpet.vm.binder.MyMemberBinder;
import com.ixvirex.mjpet.vm.binder.ReadTimeBinder;
import com.ixvirex.mjpet.vm.binder.UserProfileBinder;
import com.ixvirex.mjpet.vm.items.ActionItem;
import com.ixvirex.mjpet.vm.items.InviteItem;
import com.ixvirex.mjpet.vm.items.MemberItem;
import com.ixvirex.mjpet.vm.items.SettingsItem;
import com.ixvirex.mjpet.vm.items.UserInfoItem;
import com.google.gson.Gson;
import com.rlxs.android.reader.R;

import java.util.HashMap;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    private static final String TAG = MineFragment.class.getSimpleName();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * items holds the rows in a fixed order: profile at 0, ActionItem at 1, MemberItem at 2,
     * SettingsItem at 3 and InviteItem at 4; refreshUserItems relies on indexes 0 and 2.
     */
    private final Items items = new Items();
    private FragmentMine2Binding binding;
    private HotBeanViewModel viewModel;
    private AlertDialog dialog;
    private MemberInfoBean memberInfo;
    /**
     * vip is shared by reloadItems, refreshUserItems and both event handlers; loadMemberInfo can
     * only set it to true, while the MemberInfoBean and loginOut events can also clear it.
     */
    private boolean vip;
    /**
     * Becomes true after the first reloadItems, which keeps the login-tip observer from being
     * added twice and lets member events refresh rows.
     */
    private boolean initialized;
    private String memberInfoJson;

    private HashMap<String, String> stringHashMap = new HashMap<>();
    private DialogLoginTipsBinding dialogBinding;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        Log.d(TAG, "BaseFragment init: Mine");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);

        // Each item class is registered with one binder here, so the class of each entry in items
        // picks how that row is drawn.
        adapter.register(UserInfoItem.class, new UserProfileBinder());
        adapter.register(ActionItem.class, new HotBeansBinder(getContext(), this));
        adapter.register(MemberItem.class, new MyMemberBinder(getContext()));
        adapter.register(SettingsItem.class, new ReadTimeBinder(getContext(), this));
        adapter.register(InviteItem.class, new MineMenuBinder(getContext(), this));

        binding.recyclerView.setAdapter(adapter);
        // reloadItems uses this view model, so initViews has to have run before any reload.
        viewModel = new ViewModelProvider(this).get(HotBeanViewModel.class);
    }

    @Override
    protected View inflateView() {
        binding = FragmentMine2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Keeps the first onResume from reloading; onResume clears it, and after that both onResume
     * and onVisible rebuild the list.
     */
    private boolean firstResume = true;

    @Override
    public void onVisible() {
        super.onVisible();
        Log.d(TAG, "viewVisibility: ......................");
        if (!firstResume) {
            reloadItems();
        }
    }

    public void reloadItems() {
        // The list is rebuilt from scratch each time, so repeated reloads never add duplicate
        // rows.
        items.clear();
        String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        viewModel.token.setValue(token);
        // With no stored token the profile row is logged out with an empty avatar and name, while
        // ActionItem and SettingsItem still get the token as read.
        if (TextUtils.isEmpty(token)) {
            items.add(new UserInfoItem(false, false, "", ""));
        } else {
            // loadMemberInfo runs before the profile row is built so vip is current; the stored
            // user JSON is expected to parse into a bean with a user.
            loadMemberInfo();
            String userInfoJson = PrefsUtils.getInstance().getString("KEY_USER_INFO");
            UserInfoBean userInfoBean = new Gson().fromJson(userInfoJson, UserInfoBean.class);
            nickname = userInfoBean.getUser().getNickname();
            avatarUrl = userInfoBean.getUser().getPic();
            items.add(new UserInfoItem(true, vip, avatarUrl, nickname));
        }
        items.add(new ActionItem(token));
        items.add(new MemberItem(vip));
        items.add(new SettingsItem(token));

        boolean inviteEnabled = LocalSettingsStore.getInstance(getContext()).isInviteEnabled();
        items.add(new InviteItem(inviteEnabled));

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // Adds the observer on the first reload only; it shows the dialog when loginTips is 0.
        if (!initialized)
        viewModel.getLoginTipData().observe(this, new Observer<Map<String, Integer>>() {
            @Override
            public void onChanged(Map<String, Integer> stringIntegerMap) {
                // loginMethod is kept in a field so that the dialog's click listeners, set up only
                // once, read the value from the latest change when tapped.
                int loginTips = stringIntegerMap.get("loginTips");
                loginMethod = stringIntegerMap.get("loginMethod");
                CommonUtils.logInfo("---loginTips---" + loginTips + "----loginMethod---" + loginMethod);
                if (loginTips == 0) {
                    // Only methods 2, 3 and 5 are tracked, each with its own ClickTracker call;
                    // the same three-way choice repeats for each button tap.
                    if (loginMethod == 2) {
                        ClickTracker.trackLoginReaderTimeDialog(getContext(), getString(R.string.login_dialog));
                    } else if (loginMethod == 3) {
                        ClickTracker.trackLoginReaderFinishDialog(getContext(), getString(R.string.login_dialog));
                    } else if (loginMethod == 5) {
                        ClickTracker.trackLoginInviteFriendDialog(getContext(), getString(R.string.login_dialog));
                    }
                    // The dialog view and its listeners are created on the first tip only and
                    // reused afterwards.
                    if (dialogBinding == null) {
                        dialogBinding = DialogLoginTipsBinding.inflate(getLayoutInflater());
                        dialogBinding.cancel.setOnClickListener(view -> {
                            if (loginMethod == 2) {
                                ClickTracker.trackLoginReaderTimeDialog(getContext(), getString(R.string.login_gotit));
                            } else if (loginMethod == 3) {
                                ClickTracker.trackLoginReaderFinishDialog(getContext(), getString(R.string.login_gotit));
                            } else if (loginMethod == 5) {
                                ClickTracker.trackLoginInviteFriendDialog(getContext(), getString(R.string.login_gotit));
                            }
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        });
                        dialogBinding.ok.setOnClickListener(view -> {
                            if (loginMethod == 2) {
                                ClickTracker.trackLoginReaderTimeDialog(getContext(), getString(R.string.login_tologin));
                            } else if (loginMethod == 3) {
                                ClickTracker.trackLoginReaderFinishDialog(getContext(), getString(R.string.login_tologin));
                            } else if (loginMethod == 5) {
                                ClickTracker.trackLoginInviteFriendDialog(getContext(), getString(R.string.login_tologin));
                            }

                            // The login screen receives the same loginMethod under login_method.
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.putExtra("login_method", loginMethod);
                            startActivity(intent);
                            dialog.dismiss();
                        });
                        dialogBinding.cancel.setOnClickListener(view -> {
                            if (loginMethod == 2) {
                                ClickTracker.trackLoginReaderTimeDialog(getContext(), getString(R.string.login_gotit));
                            } else if (loginMethod == 3) {
                                ClickTracker.trackLoginReaderFinishDialog(getContext(), getString(R.string.login_gotit));
                            } else if (loginMethod == 5) {
                                ClickTracker.trackLoginInviteFriendDialog(getContext(), getString(R.string.login_gotit));
                            }
                            dialog.dismiss();
                        });
                    }
                    // A single AlertDialog is kept; if one already exists it is dismissed and
                    // shown again rather than stacking a second one.
                    if (dialog == null) {
                        dialog = new AlertDialog.Builder(getContext(), R.style.dialogNoBg).create();
                    } else {
                        dialog.dismiss();
                    }
                    dialog.show();
                    int width = b.c(getContext()) - 2 * dp2px(getContext(), 24f);
                    // The content view is set after show(), which replaces the layout AlertDialog
                    // installs when shown; the width is the value from b.c less 24dp on each side.
                    dialog.getWindow().setContentView(dialogBinding.getRoot());
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        initialized = true;
    }

    private void loadMemberInfo() {
        try {
            // A missing or empty member JSON leaves memberInfo as it was, and any parse failure is
            // printed and ignored, leaving vip unchanged.
            memberInfoJson = PrefsUtils.getInstance().getString("KEY_MEMBER_INFO");
            if (!TextUtils.isEmpty(memberInfoJson)) {
                memberInfo = new Gson().fromJson(memberInfoJson, MemberInfoBean.class);
            }
            // vip goes to true when is_vip() is above 0 but is never cleared here, so a false
            // value has to come from the events.
            if (memberInfo != null && memberInfo.is_vip() > 0) {
                vip = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy ties the two onEvent handlers to
        // the fragment's lifetime, not its view's.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MemberInfoBean info) {
        if (info != null) {
            this.memberInfo = info;
            vip = info.is_vip() > 0;
            if (initialized) {
                refreshUserItems();
            }
        }
    }

    private void refreshUserItems() {
        // The size check makes sure indexes 0 and 2 exist; before the first reload the list is
        // empty and nothing happens. The profile row reuses the nickname and avatarUrl read by the
        // last reload.
        if (items.size() > 2) {
            items.set(0, new UserInfoItem(true, vip, avatarUrl, nickname));
            items.set(2, new MemberItem(vip));
            adapter.notifyItemChanged(0);
            adapter.notifyItemChanged(2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: ......................");
        if (!firstResume) {
            reloadItems();
        }
        firstResume = false;
    }

    private String nickname;
    private String avatarUrl;
    private int loginMethod = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // On loginOut, refreshUserItems redraws the member row as non-VIP, and then the profile
        // row is replaced again with the logged-out form.
        if (TextUtils.equals("loginOut", msg)) {
            memberInfo = null;
            vip = false;
            refreshUserItems();
            if (items.size() > 2) {
                items.set(0, new UserInfoItem(false, false, "", ""));
                adapter.notifyItemChanged(0);
            }
        } else if (TextUtils.equals("loginInvite", msg)) {
            // The invite page opens one second later through a Handler on the main thread, and is
            // skipped if the fragment has no activity by then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MineFragment.this.getActivity() == null) {
                        return;
                    }
                    String urltoken = ApiConfig.inviteUrl + "?token=";
                    String tokenK = PrefsUtils.getInstance().getString("KEY_TOKEN");
                    // The token and the current time in milliseconds are appended as query values,
                    // e.g. token abc at time 123 gives the invite URL followed by
                    // ?token=abc&time=123.
                    String url = urltoken  + tokenK + "&time=" + System.currentTimeMillis();
                    Intent intent = new Intent(MineFragment.this.getActivity(), InviteWebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "邀请好友");
                    intent.putExtra("forceTitle", false);
                    // NEW_TASK is set even though it is started from this fragment's activity, and
                    // getActivity() is checked for null when the delay ends.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MineFragment.this.getActivity().startActivity(intent);
                }
            }, 1000);
        }
    }
}
