/*
 * A singleton config store, returned by getInstance, whose name ConfigStore.resolveName derives
 * from "app_quick_config".
 */
package app.core.reader.config;

import app.core.storage.prefs.ConfigStore;
import app.core.storage.prefs.base.ConfigBase;

public class QuickConfig extends ConfigBase {
    public QuickConfig(QuickConfigAccess access) {
        super(ConfigStore.resolveName("app_quick_config"));
    }

    public static QuickConfig getInstance() {
        return QuickConfigHolder.INSTANCE;
    }
}
