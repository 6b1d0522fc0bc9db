package app.core.reader.config;

/**
 * Stand-in for the reader's token that only {@link DefaultConfigHolder} creates a DefaultConfig with (not in the tree).
 */
public final class DefaultConfigAccess {
    DefaultConfigAccess() {
    }
}
