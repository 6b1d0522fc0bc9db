package me.jessyan.autosize;

import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/**
 * Stand-in for AndroidAutoSize's {@code me.jessyan.autosize.AutoSizeConfig}: holds the display metrics
 * read at start-up and the two adaptation switches the app sets.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private boolean initialized;
    /**
     * Both switches are only stored. Nothing in this stub reads them, whereas AndroidAutoSize
     * applies them when it rescales each activity's density.
     */
    private boolean baseOnWidth = true;
    private boolean excludeFontScale;
    private int screenWidth;
    private int screenHeight;
    private float initDensity;
    private int initDensityDpi;
    private float initScaledDensity;
    private int initScreenWidthDp;
    private int initScreenHeightDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the screen size and density of the application's resources.
     */
    void init(Application application) {
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        Configuration configuration = application.getResources().getConfiguration();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        initDensity = metrics.density;
        initDensityDpi = metrics.densityDpi;
        initScaledDensity = metrics.scaledDensity;
        initScreenWidthDp = configuration.screenWidthDp;
        initScreenHeightDp = configuration.screenHeightDp;
        initialized = true;
    }

    boolean isInitialized() {
        return initialized;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getInitDensity() {
        return initDensity;
    }

    public int getInitDensityDpi() {
        return initDensityDpi;
    }

    public float getInitScaledDensity() {
        return initScaledDensity;
    }

    public int getInitScreenWidthDp() {
        return initScreenWidthDp;
    }

    public int getInitScreenHeightDp() {
        return initScreenHeightDp;
    }
}
