/*
 * Static setters that pass reader settings to NovelConfig. The recommend switch is stored as the
 * string "1" or "0" under recommendSwitch.
 */
package com.baidu.searchbox.novelcoreinterface;

import java.util.Map;

import novel.sdk.core.config.NovelConfig;

public class NovelSettings {

    public interface ParamsProvider {
        Map<String, String> getParams();
    }

    public static void setReaderEnabled(boolean enabled) {
        NovelConfig.setEnabled(enabled);
    }

    public static void setRecommendSwitch(boolean enabled) {
        NovelConfig.putValue("recommendSwitch", enabled ? "1" : "0");
    }
}
