package readerengine.core.book.page.turn;

/**
 * Stand-in for the reader engine's page-turn keys (the engine is not in the tree).
 */
public enum ProgressKeys {
    next
}
