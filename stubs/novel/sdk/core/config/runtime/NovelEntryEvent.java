package novel.sdk.core.config.runtime;

/**
 * Stand-in for the novel SDK's event that the novel channel was entered (not in the tree).
 */
public class NovelEntryEvent {
}
