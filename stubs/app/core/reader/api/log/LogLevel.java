package app.core.reader.api.log;

/**
 * Stand-in for the reader API's log levels (not in the tree).
 */
public enum LogLevel {
    WARN
}
