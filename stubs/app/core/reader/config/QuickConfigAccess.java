package app.core.reader.config;

/**
 * Stand-in for the reader's token that only {@link QuickConfigHolder} creates a QuickConfig with (not in the tree).
 */
public final class QuickConfigAccess {
    QuickConfigAccess() {
    }
}
