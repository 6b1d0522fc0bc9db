package host.bridge.core.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.ServiceRegistry;
import com.baidu.searchbox.noveladapter.sdkinterface.novelinterface.externalservice.HostInfo;

/**
 * Stand-in for the novel SDK's bridge to its host (not in the tree): the application context comes from
 * the HostInfo that the host registered (NovelSDKConfig.attachBaseContext does), null before; a page is
 * opened by handing its URL to the system (the SDK's own browser is not in the tree).
 */
public class NovelRuntime {

    public static Context getAppContext() {
        HostInfo host = ServiceRegistry.getHostInfo();
        Application app = host != null ? host.getApplicationContext() : null;
        return app;
    }

    public static void openPage(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
