/*
 * Stores the host's ReaderListener in a static field of ThemeInflaterFactory, replacing any
 * earlier one.
 */
package com.baidu.searchbox.novelinterface;

import novel.sdk.core.base.theme.ThemeInflaterFactory;

public class NovelListenerRegistry {
    public static void setReaderListener(ReaderListener readerListener) {
        ThemeInflaterFactory.readerListener = readerListener;
    }
}
