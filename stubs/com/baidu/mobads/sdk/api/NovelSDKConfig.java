package com.baidu.mobads.sdk.api;

import android.app.Application;
import android.content.Context;

import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.ServiceRegistry;
import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.externalservice.HostInfo;

/**
 * Stand-in for Baidu's {@code NovelSDKConfig} (not served by the registry; the novel channel of an ad
 * SDK): remembers that the novel SDK was attached to the application, and hands the novel SDK its host
 * ({@link Host}, through ServiceRegistry.registerHostInfo) as the ad SDK that loads it does. It reaches no
 * network.
 */
public final class NovelSDKConfig {

    private static Context appContext;
    private static String appsid;
    private static String appName;

    private NovelSDKConfig() {
    }

    /**
     * Attaches the novel SDK to the application with the ad app id and the app name.
     */
    public static void attachBaseContext(Context context, String sid, String name) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appsid = sid;
        appName = name;
        ServiceRegistry.registerHostInfo(Host.class);
    }

    /**
     * Whether {@link #attachBaseContext} has run.
     */
    public static boolean isInitNovelSDK() {
        return appContext != null;
    }

    /**
     * The host details the novel SDK reads: the attached application, app id and name.
     */
    public static class Host implements HostInfo {
        @Override
        public Application getApplicationContext() {
            return (Application) appContext;
        }

        @Override
        public String getAppsid() {
            return appsid;
        }

        @Override
        public String getHostName() {
            return appName;
        }

        @Override
        public String getHostPakageName() {
            return appContext.getPackageName();
        }

        @Override
        public String getHostVersion() {
            return "";
        }

        @Override
        public String getUnisdkVersion() {
            return "";
        }
    }
}
