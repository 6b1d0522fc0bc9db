package app.core.reader.plugin.state.manager;

/**
 * Stand-in for the reader's plug-in state (not in the tree): the reader runs inside the app, not as a
 * loaded plug-in, so there is no plug-in state to apply.
 */
public class PluginStateManager {
    private static final PluginStateManager INSTANCE = new PluginStateManager();
    public boolean applied;

    public static PluginStateManager getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return false;
    }

    public void apply() {
        applied = true;
    }
}
