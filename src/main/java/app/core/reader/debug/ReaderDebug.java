/*
 * DEBUG copies ReaderConfig.DEBUG when the class loads, and the static block then runs
 * AppContext.init.
 */
package app.core.reader.debug;

import app.core.reader.config.ReaderConfig;
import app.core.reader.runtime.AppContext;

public abstract class ReaderDebug {
    public static boolean DEBUG = ReaderConfig.DEBUG;

    static {
        AppContext.init();
    }
}
