/*
 * A singleton config store named "default", returned by getInstance from its holder class.
 */
package app.core.reader.config;

import app.core.storage.prefs.base.ConfigBase;

public final class DefaultConfig extends ConfigBase {
    public DefaultConfig(DefaultConfigAccess access) {
        super("default");
    }

    public static DefaultConfig getInstance() {
        return DefaultConfigHolder.INSTANCE;
    }
}
