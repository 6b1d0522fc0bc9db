package u141d.u141d.u37a.u2bb;

import android.content.Context;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the novel SDK's application context (not in the tree; the package name is the obfuscated
 * one the caller uses): the host's, see host.bridge.core.api.NovelRuntime.
 */
public class AppContext {
    public static Context getAppContext() {
        return NovelRuntime.getAppContext();
    }
}
