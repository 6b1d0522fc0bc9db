package novel.sdk.core.home.tab;

/**
 * Stand-in for the novel SDK's home set-up (not in the tree); its callers only load it.
 */
public class HomeBootstrap {
    public static Object instance = new HomeBootstrap();
}
