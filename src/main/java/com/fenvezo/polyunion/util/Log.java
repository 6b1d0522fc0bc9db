package com.fenvezo.polyunion.util;

import android.content.Context;

/**
 * The mediation layer's log; it writes through the union SDK's log (com.fenvezo.union.util.Log),
 * which the mediation's init switches on and off.
 */
public final class Log {

    private Log() {
    }

    /** Nothing of its own to set up: the union log that this one writes through is set up by initSDK. */
    public static void init(Context context) {
    }

    /**
     * Verbose has no level of its own: it writes at the union log's debug level.
     */
    public static void v(Object... parts) {
        com.fenvezo.union.util.Log.d(parts);
    }

    public static void d(Object... parts) {
        com.fenvezo.union.util.Log.d(parts);
    }

    /**
     * Each level passes its parts on unchanged; the union log decides whether anything is written.
     */
    public static void i(Object... parts) {
        com.fenvezo.union.util.Log.i(parts);
    }

    public static void w(Object... parts) {
        com.fenvezo.union.util.Log.w(parts);
    }

    public static void e(Object... parts) {
        com.fenvezo.union.util.Log.e(parts);
    }
}
