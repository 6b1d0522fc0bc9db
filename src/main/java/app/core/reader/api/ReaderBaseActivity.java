/*
 * A base activity that, when PluginStateManager reports it is enabled, calls apply() before
 * HostActivity.onCreate runs. isFeatureEnabled is public and not final, so a subclass can override
 * it to change that gate.
 */
package app.core.reader.api;

import android.os.Bundle;

import app.core.reader.plugin.state.manager.PluginStateManager;
import shell.app.ui.base.HostActivity;

public class ReaderBaseActivity extends HostActivity {
    public boolean isFeatureEnabled() {
        return PluginStateManager.getInstance().isEnabled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (isFeatureEnabled()) {
            PluginStateManager.getInstance().apply();
        }
        super.onCreate(savedInstanceState);
    }
}
