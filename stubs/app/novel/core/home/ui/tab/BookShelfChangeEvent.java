package app.novel.core.home.ui.tab;

/**
 * Stand-in for the novel SDK's BookShelfChangeEvent (not in the tree): an event type handlers are registered for.
 */
public class BookShelfChangeEvent {
}
