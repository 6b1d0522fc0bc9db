/*
 * Hosts the Baidu novel reader view inside this fragment's container once the fragment is lazily
 * loaded. initViews must run first so that container is set. lazyLoad then derives a user id of at
 * most 16 characters and initializes the novel SDK if isInitNovelSDK reports it is not yet
 * initialized. It then builds the CPUNovelAd and adds the ad's view. The listener only logs
 * clicks, impressions and reading time, and onDestroyView releases the ad instance.
 */
package com.ixvirex.mjpet.ui.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.CPUNovelAd;
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NovelSDKConfig;
import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.utils.DeviceIdUtils;
import com.rlxs.android.reader.R;

import java.util.UUID;

public class BaiduNovelFragment extends BaseFragment {
    ViewGroup container;
    CPUNovelAd novelAd;

    @Override
    protected void initViews() {
        container =rootView.findViewById(R.id.fragment_container);
    }

    @Override
    protected void lazyLoad() {
        // The device id is preferred. An empty or null id falls back to a random UUID with its
        // hyphens removed, and its 32 hex characters are cut to the first 16.
        String customUserId = DeviceIdUtils.getCustomDeviceId();
        if (TextUtils.isEmpty(customUserId)) {
            customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        }
        // Caps any id at 16 characters. For example, a 20-character device id keeps only its first
        // 16, while the random fallback already has exactly 16.
        if (!TextUtils.isEmpty(customUserId) && customUserId.length() > 16) {
            customUserId = customUserId.substring(0, 16);
        }
        if (!NovelSDKConfig.isInitNovelSDK()) {
            // Passes the application instance rather than the activity, with the app name read
            // from the com.qq.e.R string resources.
            NovelSDKConfig.attachBaseContext(MyApplication.getInstance(), "BAIDU_APP_ID_PLACEHOLDER",
                    getString(com.qq.e.R.string.app_name));
        }
        CPUWebAdRequestParam requestParameters = new CPUWebAdRequestParam.Builder()
                .setCustomUserId(customUserId)// 自定义 userId
                .build();

        // 新建小说广告实例
        novelAd = new CPUNovelAd(getActivity(), "BAIDU_APP_ID_PLACEHOLDER", requestParameters, new CPUNovelAd.CpuNovelListener() {
            @Override
            public void onAdClick() {
                Log.e("BaiduNovelFragment", "onAdClick: ");
            }

            @Override
            public void onAdImpression() {
                Log.e("BaiduNovelFragment",  "onAdImpression: "   );
            }

            @Override
            public void onReadTime(long readTime) {
                Log.e("BaiduNovelFragment", "onReadTime:  = " + readTime);
            }
        });
        // The SDK may return no view, in which case nothing is added and the container stays
        // empty.
        View novelView = novelAd.getNovelView(); // 获取广告视图
        if (novelView != null) {
            container.addView(novelView); // 将广告视图添加到 container 中
        }
    }

    /**
     * Makes only static settings calls, so it works without lazyLoad having run and does not touch
     * novelAd.
     */
    public void grantPermissions() {
        // 允许百度广告SDK读取设备信息
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // 允许百度广告SDK读取应用安装列表
        MobadsPermissionSettings.setPermissionAppList(true);

        // 允许百度广告SDK读取地理位置信息
        MobadsPermissionSettings.setPermissionLocation(true);

        // 允许百度广告SDK使用外部存储
        MobadsPermissionSettings.setPermissionStorage(true);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (novelAd != null) {
                // Failures while releasing the ad are printed and swallowed, so they do not
                // propagate out of onDestroyView.
                novelAd.destory();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baidu_novel;
    }
}
