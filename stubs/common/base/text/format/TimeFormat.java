package common.base.text.format;

/**
 * Stand-in for the reader's text joining helper (the reader is not in the tree).
 */
public class TimeFormat {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String concat(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
