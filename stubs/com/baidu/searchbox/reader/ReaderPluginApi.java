package com.baidu.searchbox.reader;

/**
 * Stand-in for the reader plug-in's API (not in the tree); the files look its methods up by name, and it
 * has none of its own.
 */
public class ReaderPluginApi {
    private static final ReaderPluginApi INSTANCE = new ReaderPluginApi();

    public static ReaderPluginApi getInstance() {
        return INSTANCE;
    }
}
