/*
 * Application entry for each of the app's processes: it forces light mode on older Android, pins
 * font scaling so sp text ignores the system font size, and starts third-party SDKs during
 * startup. onCreate first gives each process its own WebView data directory and handles a leftover
 * lock file there. It then registers the WeChat API and pre-initialises Umeng. Only when
 * LaunchStateManager reports no pending privacy prompt does it run initSdks, which starts
 * analytics, push and, in the main process alone, the ad SDKs. The static instance, set in
 * attachBaseContext, is the context these static helpers share and other classes reach through
 * getInstance.
 */
package com.ixvirex.mjpet;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NovelSDKConfig;
import com.baidu.searchbox.novelcoreinterface.NovelSettings;
import com.chuanglan.shanyan_sdk.a_2;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;
import com.ixvirex.mjpet.analytics.Analytics;
import com.ixvirex.mjpet.analytics.UmengAnalytics;
import com.ixvirex.mjpet.push.PushHelper;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.LaunchStateManager;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ProcessUtil;
import com.qq.e.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends MultiDexApplication {

    static {
        // Runs once when the class loads, before any activity exists; below API 29 (Android 10)
        // night mode is switched off for the whole app, while newer versions keep the default
        // mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Creates the file only when create is true and it is missing; any I/O error is printed and
     * swallowed, so callers never see an exception.
     */
    private static void ensureFile(File file, boolean create) {
        try {
            if (create && !file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Null until registerWeChat runs in onCreate; other code reading it earlier gets null.
     */
    public static IWXAPI wxApi;
    /**
     * Set by the first of attachBaseContext or onCreate; the null checks keep the first value if
     * either runs again.
     */
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    private static void initAdSdk(Application application) {
        GroMoreAdManager.preInit();
        GroMoreAdManager.init(application);
    }

    /**
     * The Baidu ad config must be built and initialised before the permission flags and the novel
     * SDK setup that follow.
     */
    private static void initBaiduAds(Application application) {
        BDAdConfig baConfig = new BDAdConfig.Builder()
                .setAppName(application.getString(R.string.app_name))
                .setAppsid("YOUR_BAIDU_APP_SID")
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .setHttps(true).build(application);
        baConfig.init();

        //权限设置
        MobadsPermissionSettings.setPermissionReadDeviceID(true);    // 设置是否允许通过READ_DEVICE_ID获取设备ID
        MobadsPermissionSettings.setPermissionAppList(true);    // 设置是否允许获取设备上安装的应用列表
        MobadsPermissionSettings.setPermissionLocation(true);    // 设置是否允许使用GPS获取设备地址
        MobadsPermissionSettings.setPermissionStorage(true);    // 设置是否允许获取设备外部存储空间

        // Uses getInstance() rather than the parameter, so instance must already be set by
        // attachBaseContext.
        NovelSDKConfig.attachBaseContext(getInstance(), "YOUR_BAIDU_APP_SID", application.getString(R.string.app_name));
        // The recommendation switch follows a stored user preference and stays off when no value
        // has been saved.
        NovelSettings.setRecommendSwitch(PrefsUtils.getInstance().getBoolean("BAIDU_PERSONAL_RECOM", false));
    }

    private static void initAnalytics(Context context) {
        Analytics.init(context);
    }

    private static void initAds(Application application) {
        initBaiduAds(application);
    }

    /**
     * Analytics and push start in every process, while ads start only when isMainProcess is true.
     */
    public static void initSdks(final Application application, boolean isMainProcess) {
        Log.d("NovelSdk", "initialData : " + application);

        initAnalytics(application);

        if (isMainProcess) {
            // In the main process push setup runs on a background thread so onCreate is not
            // blocked, and its exceptions are caught there; in other processes it runs inline and
            // exceptions propagate.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PushHelper.init(application);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }).start();
        } else {
            PushHelper.init(application);
        }

        if (isMainProcess) {
            initAds(application);
            initAdSdk(application);
        }
    }

    private void initBeforeWeChat() {

    }

    private void initAfterWeChat() {

    }

    public static boolean shouldShowPrivacy(Context context) {
        if (LaunchStateManager.getInstance().shouldShowPrivacy(context)) {
            return true;
        }
        return false;
    }

    /**
     * Umeng pre-init failures are printed and swallowed so the rest of onCreate still runs.
     */
    private static void initUmengAnalytics(Context context) {
        try {
            UmengAnalytics.preInitSdk(context, "YOUR_UMENG_APP_KEY", ApiConfig.getChannel(context));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Relies on instance being non-null, which holds once attachBaseContext has run.
     */
    private static void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(instance, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static void clearWebViewLock(Context context, String webviewDirectorySuffix) {
        try {
            // For a process named com.ixvirex.mjpet:push the suffix is _com.ixvirex.mjpet:push,
            // giving <dataDir>/app_webview_com.ixvirex.mjpet:push/webview_data.lock.
            String lockPath = context.getDataDir().getAbsolutePath() + "/app_webview" + webviewDirectorySuffix + "/webview_data.lock";
            File lockFile = new File(lockPath);
            if (lockFile.exists()) {
                try {
                    RandomAccessFile randomAccessFile = new RandomAccessFile(lockFile, "rw");
                    FileChannel channel = randomAccessFile.getChannel();
                    // tryLock returns null when another process holds the lock; a non-null lock
                    // means nobody holds it, so it is released at once and the file is kept.
                    FileLock lock = channel.tryLock();
                    if (lock != null) {
                        lock.close();
                    } else {
                        // The held lock file is deleted and, only if deletion succeeded, recreated
                        // empty.
                        ensureFile(lockFile, lockFile.delete());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On an error while locking, the file is deleted if still present and then
                    // recreated in the same way.
                    ensureFile(lockFile, lockFile.exists() ? lockFile.delete() : false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error error) {
            error.printStackTrace();
        }

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (instance == null) {
            instance = this;
        }

        // Runs after instance is set, so code loaded from secondary dex files can still reach
        // getInstance.
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        try {
            Resources resources = super.getResources();
            Configuration config = resources.getConfiguration();
            if (config != null) {

                // A font scale of, say, 1.3 is reset to 1.0 and written back into the resources,
                // so layouts do not grow with the system font setting.
                if (config.fontScale != 1.0f) {
                    Log.d("RLReader", "Application getResources config: " + config.fontScale + "-" + config.densityDpi + "-" + config.screenWidthDp + "-" + config.screenHeightDp);

                    config.fontScale = 1.0f;

                    resources.updateConfiguration(config, resources.getDisplayMetrics());
                }
                try {
                    DisplayMetrics metrics = resources.getDisplayMetrics();

                    float density = metrics.density;
                    float scaleDensity = metrics.scaledDensity;
                    float dpi = metrics.densityDpi;

                    // Example: density 3.0 with scaledDensity 3.6 becomes 3.0, so 14sp text draws
                    // at 42px instead of 50.4px.
                    if (scaleDensity != density) {
                        // 如果系统设置字体大小改变，那么对应的修改scaledDensity属性，这里修改该值
                        metrics.scaledDensity = density;
                        Log.d("RLReader", "Application getResources density: -" + dpi + " - " + density + " scaleDensity: " + scaleDensity);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return resources;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, returning the unmodified resources.
        return super.getResources();
    }

    /**
     * Below API 28 nothing happens; from API 28 this must run before the process creates any
     * WebView, which is why onCreate calls it first.
     */
    public void setWebViewDataSuffix(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = ProcessUtil.getCurrentProcessName(context);
            try {
                // 按进程设置 WebView 数据目录后缀
                WebView.setDataDirectorySuffix(processName);
                String defaultProcessName = TextUtils.isEmpty(processName) ? context.getPackageName() : processName;
                // The suffix is built from processName, matching the directory name WebView uses
                // for the suffix set above.
                String lockFileName = "_" + processName;
                clearWebViewLock(context, lockFileName);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommonUtils.logInfo("APP onCreate: " + this);

        if (instance == null) {
            instance = this;
        }
        setWebViewDataSuffix(this);
        initBeforeWeChat();

        registerWeChat();
        initAfterWeChat();
        initUmengAnalytics(this);

        String currentProcName = ProcessUtil.getCurrentProcessName(this);
        // The main process is the one whose name equals the package name, ignoring case.
        boolean withProcessConfig = getPackageName().equalsIgnoreCase(currentProcName);
        // While the privacy prompt is still pending, no SDKs from initSdks are started here.
        if (!LaunchStateManager.getInstance().shouldShowPrivacy(this)) {
            initSdks(this, withProcessConfig);
        }

        a_2.b().i(false);

        try {
            AutoSize.checkAndInit(this);
            // Sizes are scaled from screen width, and font scale is excluded, consistent with the
            // getResources override.
            AutoSizeConfig.getInstance().setBaseOnWidth(true).setExcludeFontScale(true);

            Log.w("RLReader", "auto size initial : " +
                    " width: " + AutoSizeConfig.getInstance().getScreenWidth() +
                    " height: " + AutoSizeConfig.getInstance().getScreenHeight() +
                    " density: " + AutoSizeConfig.getInstance().getInitDensity() +
                    " dpi: " + AutoSizeConfig.getInstance().getInitDensityDpi() +
                    " scaleDensity: " + AutoSizeConfig.getInstance().getInitScaledDensity() +

                    " widthDp: " + AutoSizeConfig.getInstance().getInitScreenWidthDp() +
                    " heightDp: " + AutoSizeConfig.getInstance().getInitScreenHeightDp()
            );

            // Goes through the overridden getResources, so the logged scaledDensity already equals
            // density.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            Log.w("RLReader", "auto size initial : " +
                    " width: " + metrics.widthPixels +
                    " height: " + metrics.heightPixels +
                    " density: " + metrics.density +
                    " dpi: " + metrics.densityDpi +
                    " scaleDensity: " + metrics.scaledDensity
            );
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
