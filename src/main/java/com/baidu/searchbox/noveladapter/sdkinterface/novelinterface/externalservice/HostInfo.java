/*
 * Host application details read through ServiceRegistry.getHostInfo. The facade uses
 * getApplicationContext to reach the default shared preferences.
 */
package com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.externalservice;

import android.app.Application;

import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.ServiceRegistry;

public interface HostInfo extends ServiceRegistry.Service {
    Application getApplicationContext();

    String getAppsid();

    String getHostName();

    String getHostPakageName();

    String getHostVersion();

    String getUnisdkVersion();
}
