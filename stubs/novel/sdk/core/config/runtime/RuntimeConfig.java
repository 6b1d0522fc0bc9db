package novel.sdk.core.config.runtime;

/**
 * Stand-in for the novel SDK's runtime configuration (not in the tree); its callers only load it.
 */
public class RuntimeConfig {
    public static RuntimeConfig instance = new RuntimeConfig();
}
