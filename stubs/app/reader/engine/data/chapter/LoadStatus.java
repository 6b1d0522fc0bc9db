package app.reader.engine.data.chapter;

/**
 * Stand-in for the reader's load state of a chapter (the reader is not in the tree).
 */
public enum LoadStatus {
    READY,
    FAILED_NETWORK_DATA_ERROR,
    FAILED_NETWORK_SITE_ERROR,
    FAILED_LOGIN_ERROR,
    FAILED_PAY_ERROR,
    FAILED_INTRODUCE_ERROR
}
