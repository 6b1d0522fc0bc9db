/*
 * Plain mutable holder for a detail string, an integer code and a message.
 */
package app.core.reader.api;

public class BookInfo {
    public String detail;
    public int code;
    public String message = null;
}
