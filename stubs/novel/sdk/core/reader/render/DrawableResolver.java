package novel.sdk.core.reader.render;

import org.geometerplus.zlibrary.ui.android.view.ZLAndroidWidget;

import readerengine.core.book.model.impl.ReaderModel;

/**
 * Stand-in for the novel SDK's reader render state (the reader engine is not in the tree): the page ad
 * size, and the reader's widget and model, which are null while no reader is open.
 */
public class DrawableResolver {
    public static int adWidth;
    public static int adHeight;
    public static ZLAndroidWidget widget;
    public static ReaderModel readerModel;

    public static ZLAndroidWidget getWidget() {
        return widget;
    }

    public static ReaderModel getReaderModel() {
        return readerModel;
    }
}
