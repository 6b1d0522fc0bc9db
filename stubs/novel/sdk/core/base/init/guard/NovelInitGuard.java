package novel.sdk.core.base.init.guard;

/**
 * Stand-in for the novel SDK's initialisation guard (not in the tree): the SDK counts as initialised
 * once an entry point has asked for it.
 */
public class NovelInitGuard {
    private static final NovelInitGuard INSTANCE = new NovelInitGuard();
    private volatile boolean initialized;

    public static NovelInitGuard getInstance() {
        return INSTANCE;
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
