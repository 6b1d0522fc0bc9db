/*
 * Hosts the main screen: a tab bar over a pager of two or four fragments, plus start-up work done
 * on each creation. onCreate registers for event-bus strings, asks for phone-state permission on
 * first launch, checks for updates, checks the stored login token, builds the tabs, starts ad
 * loading and an ad-config fetch, may open a book page from an intent extra, then starts a
 * one-second poll for device identifiers that ends in install and next-day activation reports.
 * Shared state lives in preferences: the token and user keys, the ad slot config and the two
 * activation timestamps.
 */
package com.ixvirex.mjpet.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidu.mobads.sdk.api.NovelSDKConfig;
import com.baidu.searchbox.novelcoreinterface.NovelSettings;
import com.chuanglan.shanyan_sdk.a_2;
import com.chuanglan.shanyan_sdk.listener.c;
import com.chuanglan.shanyan_sdk.listener.d;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;
import com.ixvirex.mjpet.advert.gromore.listener.AdLoadableListener;
import com.ixvirex.mjpet.analytics.Analytics;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.dialog.ConfirmDialog;
import com.ixvirex.mjpet.interfaces.ReadCallbackHolder;
import com.ixvirex.mjpet.model.bean.ADSlotConfigBean;
import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.bean.CommonBean;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.dialog.LoadingDialog;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.ixvirex.mjpet.ui.view.MyViewPager;
import com.ixvirex.mjpet.update.UpdateCheckTask;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.DeviceIdUtils;
import com.ixvirex.mjpet.utils.LaunchStateManager;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.PermissionUtil;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.PreLoginManager;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ThemeUtils;
import com.google.android.material.tabs.TabLayout;
import com.rlxs.android.reader.R;
import com.umeng.message.PushAgent;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab titles, icons and fragments are kept in three parallel lists that initViews fills in the
 * same order, so a tab position indexes all three.
 */
public class MainActivity extends FragmentActivity{

    private MyViewPager viewPager;
    private ConfirmDialog exitDialog;
    private TabLayout tabLayout;
    private ReadCallbackHolder pageChangeHelper = null;

    /**
     * Read once when the activity object is built; the tab listener reads
     * ApiConfig.isWelfareEnabled() again on each selection instead of this field.
     */
    private boolean showWelfareTabs = ApiConfig.isWelfareEnabled();

    private List<Integer> tabTitleIds = new ArrayList<>();
    /**
     * Static, so every instance shares one list; initViews clears and refills it before the tabs
     * are built.
     */
    private static List<Integer> tabIconIds = new ArrayList<>();

    /**
     * Page list that the adapter reads directly, so getCount and getItem reflect whatever
     * initViews put here.
     */
    List<Fragment> fragments = new ArrayList<>();

    FragmentPagerAdapter pagerAdapter = null;

    // 默认选择第一个tab
    private int selectedTab = 0;

    /**
     * Set to the first page in initViews and cast to BaiduNovelFragment when a permission result
     * arrives.
     */
    Fragment currentFragment;

    /**
     * Created on the main thread in a field initializer, so posted runnables run on the main
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * Counts runs of checkImeiRunnable; onCreate resets it to 0 before the first post.
     */
    private int checkImeiCount = 0;

    /**
     * Polls for a device identifier before the activation check. The counter rises before the
     * test, so runs 1 to 10 with both ids empty repost after 1000 ms; run 11 fails the count<=10
     * test and calls checkAdActive anyway. The check therefore runs as soon as either id is
     * non-empty, or about eleven seconds after onCreate with both still empty.
     */
    private Runnable checkImeiRunnable = new Runnable(){
        public void run() {
            String imei = DeviceIdUtils.getImei(MainActivity.this);
            String oaid = DeviceIdUtils.getOaid();
            checkImeiCount += 1;
            Log.i("aa","mCheckImeiAndOaidRunnable-->imei="+imei+",oaid="+oaid+",mCheckImeiAndOaidCount="+checkImeiCount);
            if (TextUtils.isEmpty(imei) && TextUtils.isEmpty(oaid) && checkImeiCount<=10){
                //继续轮训直到获取到imei
                handler.postDelayed(checkImeiRunnable, 1000);
            }else {
                checkAdActive();
            }
        }
    };

    /**
     * Passes the application context, not the activity, to the one-click login setup. Its nested
     * callback logs each code and result, but only code 1023 changes PreLoginManager; other codes
     * leave the flag as it was.
     */
    private void initOneClickLogin() {
        a_2.b().e(this.getApplicationContext(), "YOUR_SHANYAN_APP_ID", new d() {
            @Override
            public void a(int code, String result) {
                Log.e("VVV", "初始化： code==" + code + "   result==" + result);
                com.chuanglan.shanyan_sdk.a_2.b().c(new c() {
                    @Override
                    public void a(int code, String result) {
                        Log.e("VVV", "预取号： code==" + code + "   result==" + result);
                        if (code == 1023) {
                            try {
                                // The result text is parsed as JSON; innerCode 1022, or an
                                // innerDesc equal to the given success text ignoring case, sets
                                // the flag true, and any other content sets it false.
                                JSONObject jsonObject = new JSONObject(result);
                                int innerCode = jsonObject.optInt("innerCode");
                                String innerDesc = jsonObject.optString("innerDesc");
                                if (innerCode == 1022 || (!TextUtils.isEmpty(innerDesc) && innerDesc.equalsIgnoreCase("预取号成功"))) {
                                     PreLoginManager.getInstance().setPreLoginSuccess(true);
                                } else {
                                    PreLoginManager.getInstance().setPreLoginSuccess(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                PreLoginManager.getInstance().setPreLoginSuccess(false);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Only tabs built with a custom view holding txt_title are affected; tabs from the fallback
     * branch of initViews have no custom view, so this does nothing for them.
     */
    private void setTabBold(TabLayout.Tab tab, boolean isBold) {
        try {
            if (tab != null && tab.getCustomView() != null) {
                TextView textView = tab.getCustomView().findViewById(R.id.txt_title);
                if (textView != null) {
                    if (isBold) {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The dialog is built once and reused, but its listener is set again on every call; confirming
     * dismisses it and finishes the activity, cancelling only dismisses it.
     */
    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new ConfirmDialog(this, "确定退出应用？", "");
        }
        exitDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                exitDialog.dismiss();
                finish();
            }

            @Override
            public void onCancel() {
                exitDialog.dismiss();
            }
        });
        exitDialog.setCancelable(true);
        exitDialog.show();
    }
    /**
     * Clears the token, user info, user id and member info by writing empty strings, then posts
     * "loginOut" on the default bus. This activity's own subscriber gets that string too, but none
     * of its branches match it.
     */
    private void logout(Context context){
        ToastUtils.showToast(context,"登录已过期，请重新登录",Toast.LENGTH_SHORT);
        PrefsUtils.getInstance().putString("KEY_TOKEN", "");
        PrefsUtils.getInstance().putString("KEY_USER_INFO", "");
        PrefsUtils.getInstance().putString("KEY_USER_ID", "");
        PrefsUtils.getInstance().putString("KEY_MEMBER_INFO", "");
        EventBus.getDefault().post("loginOut");
    }

    /**
     * Decides which activation report, if any, to send. With no install timestamp stored, event 0
     * is reported. Once that exists and event 6 has no timestamp, event 6 is reported only when
     * the install was on the previous calendar day. When both are stored nothing is sent.
     */
    private void checkAdActive(){
        //检测激活事件
        long firstTime = PrefsUtils.getInstance().getLong("AD_ACTIVE_TIME_EVENT_TYPE_0", 0);
        Log.i("aa","checkAdActive-->adActiveTimeEventType0="+firstTime);

        if (firstTime==0){
            Log.i("aa","checkAdActive-->上报新增");
            reportAdActive(0);
        }else {
            long adActiveTimeEventTpye6 = PrefsUtils.getInstance().getLong("AD_ACTIVE_TIME_EVENT_TYPE_6", 0);
            Log.i("aa","checkAdActive-->adActiveTimeEventTpye6="+adActiveTimeEventTpye6);
            if (adActiveTimeEventTpye6==0){
                //新增后的次日为留存日
                if (isWithinLastDay(firstTime)){
                    Log.i("aa","checkAdActive-->上报次留");
                    reportAdActive(6);
                }
            }
        }
    }

    /**
     * Runs on each creation. With no network it shows a toast and skips the check; with no stored
     * token there is nothing to check.
     */
    private void autoLogin(Context context){
        if (!NetworkUtils.isNetworkAvailable(this)){
            Toast.makeText(this,"当前无网络",Toast.LENGTH_SHORT).show();
            return;
        }
        String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        if (TextUtils.isEmpty(token)){
            return;
        }
        JSONObject root = new JSONObject();
        try {
            root.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("MainActivity","loginAuto");

        // The body is the JSON object {"token": ...}; if put failed, an empty object is sent.
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json"), root.toString());
        ApiService.getInstance().loginAuto(mBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<BaseBean>() {
            Disposable d;
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                this.d = d;
            }

            @Override
            public void onSuccess(@NonNull BaseBean value) {
                Log.i("MainActivity","autoLogin value=" + value);
                try {
                    // Status 200 or 0 keeps the session; any other status, or a null value, clears
                    // it through logout.
                    if (value != null&&(value.status == 200||value.status == 0)){
                        //登录信息
                    }else {
                        logout(context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The observer disposes its own subscription once it has a result, so nothing is
                // held after the call ends.
                d.dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                try {
                    Log.i("MainActivity","autoLogin onError e= "+(e!=null?e.toString():"Error"));
                    // A network or parsing failure is treated like a rejected token and also logs
                    // the user out.
                    logout(context);
                    d.dispose();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });

    }

    /**
     * Runs only while the AUTO_UPDATE preference is true, its default. The third constructor
     * argument is true only when the active network's type name is exactly "WIFI"; no active
     * network gives false.
     */
    private void checkUpdate() {
        if (PrefsUtils.getInstance().getBoolean("AUTO_UPDATE", true)) {
            NetworkInfo ni = NetworkUtils.getActiveNetworkInfo(this);
            if (ni != null && "WIFI".equals(ni.getTypeName())) {
                new UpdateCheckTask(this, 0, true).execute(new Void[0]);
            } else {
                new UpdateCheckTask(this, 0, false).execute(new Void[0]);
            }
        }
    }

    private void loadGromoreAd() {
        // Uses the config saved by an earlier run of fetchAdConfig, since onCreate calls this
        // method before fetchAdConfig. The test is a plain substring match for the character 2
        // anywhere in the stored string.
        if (PrefsUtils.getInstance().getAdSlotConfig().contains("2")) {
            // Every listener callback is empty, so load results, clicks and closes have no effect
            // here.
            GroMoreAdManager.getInstance().loadAd(this, new AdLoadableListener() {
                @Override
                public void onAdLoaded() {

                }

                @Override
                public void onAdFailed(String error) {

                }

                @Override
                public void onAdClose() {

                }

                @Override
                public void onAdClick() {

                }

                @Override
                public void onAdShow() {

                }
            });
        }
    }

    /**
     * Sends nothing when offline. The os value is fixed at 0.
     */
    private void reportAdActive(int eventType) {
        if (NetworkUtils.isNetworkAvailable(this)){
            String imei = DeviceIdUtils.getImei(MainActivity.this);
            String oaid = DeviceIdUtils.getOaid();
            int os = 0;
            Log.i("aa","doAdActive-->eventType="+eventType+",imei="+imei+",oaid="+oaid+",os="+os);
            ApiService.getInstance().adActive(imei,oaid,os,eventType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    baseInfo -> {
                        // A timestamp is stored only when the server answers status 0. Other
                        // statuses and errors store nothing, so checkAdActive sends the same event
                        // again on a later launch.
                        if(baseInfo.status == 0) {
                            Log.i("aa","doAdActive statue=0,-->eventType="+eventType);
                            if (eventType==0){
                                PrefsUtils.getInstance().putLong("AD_ACTIVE_TIME_EVENT_TYPE_0",System.currentTimeMillis());
                            }else if (eventType==6){
                                PrefsUtils.getInstance().putLong("AD_ACTIVE_TIME_EVENT_TYPE_6",System.currentTimeMillis());
                            }
                        }
                    },
                    throwable -> {

                    });
        }
    }

    /**
     * Finishes the splash screen if it still exists and is not destroyed; called 800 ms after each
     * resume and again in onDestroy.
     */
    private void closeSplash() {
        if (SplashActivity.instance != null && !SplashActivity.instance.isDestroyed())
            SplashActivity.instance.finish();
    }

    /**
     * Saves the config string only on status 200; other statuses and errors keep the previously
     * saved value. Either way the observer disposes its subscription.
     */
    private void fetchAdConfig() {
        ApiService.getInstance().getAdSlotConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CommonBean<ADSlotConfigBean>>() {
                    io.reactivex.disposables.Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull CommonBean<ADSlotConfigBean> commonBean) {
                        if (commonBean.getStatus() == 200) {
                            String data = commonBean.data.getConfig();
                            PrefsUtils.getInstance().saveAdSlotConfig(data);
                        }
                        disposable.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        disposable.dispose();
                    }
                });
    }

    /**
     * Builds the pager and tabs. The read-callback holder is created only on the first call and
     * kept afterwards. Pages are the novel fragment first, the book store and welfare pages when
     * showWelfareTabs is true, and the mine page last, giving two or four pages.
     */
    private void initViews() {
        if (pageChangeHelper == null) {
            ReadCallbackHolder readCallbackHolder =
                    new ReadCallbackHolder(new com.ixvirex.mjpet.interfaces.BookReadListener() {
                        @Override
                        public void onChangePage(CollBookBean collBookBean) {
                            Log.d("readlog", "onChangePage=" + collBookBean.getName());
                        }

                        @Override
                        public void onReader(CollBookBean collBookBean) {
                            Log.d("readlog", "onReader=" + collBookBean.getName());
                        }
                    });
            pageChangeHelper = readCallbackHolder;
        }

        tabLayout = findViewById(R.id.main_tab);
        viewPager = findViewById(R.id.main_viewpager);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };
        // Clearing first means a second call rebuilds the list instead of appending duplicates.
        fragments.clear();
        currentFragment = new BaiduNovelFragment();
        fragments.add(currentFragment);
        if (showWelfareTabs) {
            fragments.add(new BookStoreFragment());
            fragments.add(new WelfareTaskFragment());
        }

        fragments.add(new MineFragment());

        viewPager.setAdapter(pagerAdapter);
        // Links tab selection to pager pages; the tabs it creates from the adapter are removed
        // just below and rebuilt with custom views.
        tabLayout.setupWithViewPager(viewPager);
        // The limit equals the page count, so every page stays alive instead of being recreated
        // when the user leaves it.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setScanScroll(false);
        tabLayout.removeAllTabs();

        // Titles and icons must be added in the same order and with the same condition as the
        // fragments, because createTabView looks both up by tab position.
        tabTitleIds.clear();
        tabTitleIds.add(R.string.tab_novel_bytedance);
        if (showWelfareTabs) {
            tabTitleIds.add(R.string.tab_bookcity);
            tabTitleIds.add(R.string.tab_welfare);
        }
        tabTitleIds.add(R.string.tab_mine);

        tabIconIds.clear();
        tabIconIds.add(R.drawable.tab_bytedance);
        if (showWelfareTabs) {
            tabIconIds.add(R.drawable.tab_bookcity);
            tabIconIds.add(R.drawable.tab_welfare);
        }
        tabIconIds.add(R.drawable.tab_mine);

        try{
            int size = tabTitleIds.size();
            for (int i = 0; i < size; i++) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setCustomView(createTabView(this, i));
                tabLayout.addTab(tab);
            }

            // With selectedTab at 0 this selects the first tab and makes its title bold, since the
            // selection listener is not attached yet.
            tabLayout.getTabAt(selectedTab).select();
            try {
                setTabBold(tabLayout.getTabAt(selectedTab),true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }catch (Exception e){
            e.printStackTrace();
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(R.string.tab_novel_bytedance);
            tab.setIcon(R.drawable.tab_bytedance);
            tabLayout.addTab(tab);
            tab = tabLayout.newTab();
            tab.setText(R.string.tab_bookcity);
            tab.setIcon(R.drawable.tab_bookcity);
            tabLayout.addTab(tab, true);
            tab = tabLayout.newTab();
            tab.setText(R.string.tab_welfare);
            tab.setIcon(R.drawable.tab_welfare);
            tabLayout.addTab(tab);
            tab = tabLayout.newTab();
            tab.setText(R.string.tab_mine);
            tab.setIcon(R.drawable.tab_mine);
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        try {
                            setTabBold(tab,true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Status bar colour and the mine and welfare click tracking apply only
                        // while welfare is enabled, when positions 0 to 3 map to novel, book
                        // store, welfare and mine.
                        if (ApiConfig.isWelfareEnabled()) {
                            int pos = tab.getPosition();
                            Log.d("MainActivity", "BaseFragment onTabSelected： " + pos);
                            if (pos == 3){
                                ClickTracker.trackMineEnterClick(getApplicationContext(), getResources().getString(R.string.mine_main));
                            }
                            switch (pos) {
                                case 0:
                                    StatusBarUtils.setStatusBarColor(MainActivity.this, Color.WHITE);
                                    break;
                                case 1:
                                    StatusBarUtils.setStatusBarColor(MainActivity.this, Color.parseColor("#F1F1F6"));
                                    break;
                                case 2:
                                    StatusBarUtils.setTransparentStatusBar(MainActivity.this);
                                    ClickTracker.trackWelfareEnterClick(getApplicationContext(), getResources().getString(R.string.welfare_main));
                                    break;
                                case 3:
                                    StatusBarUtils.setStatusBarColor(MainActivity.this, Color.parseColor("#F1F1F6"));
                                    break;
                            }
                        }

                        // Every selection, in either layout, logs "main_table_click" with the
                        // position as a string, for example "2" for the third tab.
                        try {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("table",tab.getPosition()+"");
                            Analytics.logEventWithParams(getApplicationContext(), "main_table_click", params);
                        } catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        try {
                            setTabBold(tab,false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );
    }

    /**
     * Ignores an index at or past the tab count, for example 3 in the two-tab layout.
     */
    public void selectTab(int index){
        if (tabLayout.getTabCount()>index) {
            tabLayout.getTabAt(index).select();
        }
    }

    public void selectWelfareTab() {
        if(tabLayout != null) {
            // Index 2 is the welfare tab only in the four-tab layout. With two tabs, getTabAt(2) is out
            // of range.
            tabLayout.getTabAt(2).select();
        }
    }

    /**
     * Pins text size to the design regardless of the system font setting. A font scale of 1.3 is
     * reset to 1.0 and the configuration is pushed back into the resources. If any step throws,
     * the unmodified super.getResources() is returned.
     */
    @Override
    public Resources getResources() {
        try {
            Resources resources = super.getResources();
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                // 字体第一维度变化： 设置字体大小等。
                if (configuration.fontScale != 1.0f) {
                    configuration.fontScale = 1.0f;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                    Log.d(
                            "RLReader",
                            "MainActivity getResources config: "
                                    + configuration.fontScale
                                    + "-"
                                    + configuration.densityDpi
                                    + "-"
                                    + configuration.screenWidthDp
                                    + "-"
                                    + configuration.screenHeightDp);
                }

                // 字体第二维度变化： scaledDensity 与 density 不一致时，这里再设置回去。
                try {
                    DisplayMetrics metrics = resources.getDisplayMetrics();
                    float density = metrics.density;
                    float fontDensity = metrics.scaledDensity;
                    float densityDpi = metrics.densityDpi;
                    // Example: with density 3.0 and scaledDensity 3.9, scaledDensity is set to
                    // 3.0, so 14sp text draws at 42 px instead of 54.6 px.
                    if (fontDensity != density) {
                        metrics.scaledDensity = density;
                        Log.d(
                                "RLReader",
                                "MainActivity getResources density: -"
                                        + densityDpi
                                        + " - "
                                        + density
                                        + " scaleDensity: "
                                        + fontDensity);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            return resources;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getResources();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else, so events posted during the rest of start-up reach
        // onEventMsg; onDestroy unregisters.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        StatusBarUtils.initStatusBar(this);
        // 保存性别
        UserSexManager.getInstance().saveUserSex(this, "3");

        // The permission request happens only on the first launch. setFirstIn is called whether or
        // not permission was asked, so later launches skip this block.
        if (LaunchStateManager.getInstance().isFirstIn(MainActivity.this)) {
            //欢迎页 检查权限
            if (PermissionUtil.isPermissionDenied(MainActivity.this, Manifest.permission.READ_PHONE_STATE)) {
                // The loading dialog stays up until onRequestPermissionsResult dismisses it; the
                // request code 1002 is handled there.
                LoadingDialog.getInstance().show(this, Manifest.permission.READ_PHONE_STATE);
                PermissionUtil.requestPermissions(MainActivity.this, "获取设备信息权限使用说明", 1002, new String[]{Manifest.permission.READ_PHONE_STATE});
            }
            LaunchStateManager.getInstance().setFirstIn(MainActivity.this);
        }
        checkUpdate();

        // 每次启动自动检查登录状态是否过期
        autoLogin(this);

        initViews();
        Analytics.logEvent(getApplicationContext(), "enter_app");
        PushAgent.getInstance(MainActivity.this).onAppStart();
        initOneClickLogin();
        loadGromoreAd();
        // Runs after loadGromoreAd, so a newly fetched config affects only the next launch.
        fetchAdConfig();

        // A bookId extra opens its detail page on top of this screen; a missing or empty one opens
        // nothing.
        String bookId = getIntent().getStringExtra("bookId");
        if(!TextUtils.isEmpty(bookId)) {
            Intent intent = new Intent(MainActivity.this, BookInfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        //检查imei
        checkImeiCount = 0;
        // First identifier check runs one second after creation; see checkImeiRunnable for the
        // retry limit.
        handler.postDelayed(checkImeiRunnable, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        closeSplash();
        GroMoreAdManager.getInstance().destroy();
        // Removing the runnable stops a pending identifier poll from running after the activity is
        // gone.
        handler.removeCallbacks(checkImeiRunnable);
    }

    /**
     * Runs on the main thread. "youngModelOn" closes this screen, "toReTui" selects tab 1, and
     * "toLoginOut" logs out and opens the login page only when a token is stored. Any other
     * string, including the "loginOut" posted by logout, is ignored.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMsg(String msg) {
        if (!TextUtils.isEmpty(msg)&&msg.equals("youngModelOn")){
            finish();
        }else if (!TextUtils.isEmpty(msg)&&msg.equals("toReTui")){
            // Tab 1 is the book store in the four-tab layout but the mine page in the two-tab
            // layout.
            selectTab(1);
        }else if (!TextUtils.isEmpty(msg)&&msg.equals("toLoginOut")){
            if (!TextUtils.isEmpty(PrefsUtils.getInstance().getString("KEY_TOKEN"))){
                logout(MainActivity.this);
                startActivity(new Intent(MainActivity.this,LoginActivity.class));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_BACK opens the exit dialog instead of going back. Returning
        // false lets other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Analytics.onActivityPause(getApplicationContext());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("MainActivity", "onRequestPermissionsResult:" + requestCode + ":" + grantResults);
        try {
            LoadingDialog.getInstance().dismiss();
            // Codes 1001 and 1002 are handled alike and whether or not the permission was granted:
            // the first page is told to continue. Other codes only dismiss the loading dialog.
            switch (requestCode) {
                case 1001:
                case 1002:
                    try {

                        // This cast assumes the first page is a BaiduNovelFragment, as set up in
                        // initViews.
                        if (this.currentFragment != null) {
                            ((BaiduNovelFragment) this.currentFragment).grantPermissions();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.onActivityResume(getApplicationContext());

        // Delay before closing the splash; it runs on every resume and does nothing once the
        // splash is gone.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeSplash();
            }
        }, 800);
        try {
            // The dark-mode setting is passed to the reader only after the privacy prompt is no
            // longer needed and the novel SDK reports it is initialised; failures here are logged
            // and ignored.
            boolean isInited = NovelSDKConfig.isInitNovelSDK();
            if (!LaunchStateManager.getInstance().shouldShowPrivacy(this) &&
                    isInited) {
                // 同步主app的深色模式设置，给阅读器
                boolean isDark = ThemeUtils.isDarkMode(this);
                Log.i("MainActivity", "the app dark is " + isDark);
                NovelSettings.setReaderEnabled(isDark);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Inflated with no parent, so the tab supplies the layout parameters. The position must be
     * valid for both tabTitleIds and tabIconIds.
     */
    public View createTabView(Context context, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.layout_tab_content, null);
        TextView textView = v.findViewById(R.id.txt_title);
        textView.setText(tabTitleIds.get(position));
        ImageView imageView = v.findViewById(R.id.img_title);
        imageView.setImageResource(tabIconIds.get(position));
        return v;
    }
    
    /**
     * True when date plus 86,400,000 ms falls on today in the device's time zone, meaning date was
     * on the previous calendar day. Example: 10:00 yesterday plus a day is 10:00 today, so true;
     * 10:00 today plus a day is tomorrow, so false.
     */
    public boolean isWithinLastDay(long date) {
        long period = 24*60*60*1000;
        if (DateUtils.isToday(date+period)) {
            return true;
        }
        return false;
    }
}
