/*
 * The reader status constants DEFAULT, NOT_LOGIN and NOT_PAY, which ReaderHost.createClickListener
 * takes as a parameter.
 */
package app.core.reader.api;

public enum ReadStatus {
    DEFAULT,
    NOT_LOGIN,
    NOT_PAY;
}
