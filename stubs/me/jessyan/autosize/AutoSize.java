package me.jessyan.autosize;

import android.app.Application;

/**
 * Stand-in for AndroidAutoSize's {@code me.jessyan.autosize.AutoSize} (the library is not served by the
 * registry). It records the screen metrics at start-up through {@link AutoSizeConfig}; it does not rescale
 * the density of activities, so layouts use plain dp.
 */
public final class AutoSize {

    private AutoSize() {
    }

    /**
     * Initialises {@link AutoSizeConfig} from the application's display metrics, once.
     */
    public static void checkAndInit(Application application) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (!config.isInitialized()) {
            config.init(application);
        }
    }
}
