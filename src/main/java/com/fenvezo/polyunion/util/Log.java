package com.fenvezo.polyunion.util;

/**
 * The mediation layer's log; it writes through the union SDK's log (com.fenvezo.union.util.Log),
 * which the mediation's init switches on and off.
 */
public final class Log {

    private Log() {
    }

    public static void d(Object... parts) {
        com.fenvezo.union.util.Log.d(parts);
    }

    public static void w(Object... parts) {
        com.fenvezo.union.util.Log.w(parts);
    }

    public static void e(Object... parts) {
        com.fenvezo.union.util.Log.e(parts);
    }
}
