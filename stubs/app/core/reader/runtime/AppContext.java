package app.core.reader.runtime;

/**
 * Stand-in for the reader's runtime set-up (not in the tree): the application context comes from the
 * host (host.bridge.core.api.NovelRuntime), so there is nothing to set up.
 */
public class AppContext {
    public static void init() {
    }
}
