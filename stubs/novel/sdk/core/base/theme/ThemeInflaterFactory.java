package novel.sdk.core.base.theme;

import com.baidu.searchbox.novelinterface.ReaderListener;

/**
 * Stand-in for the novel SDK's holder of the host's reader listener (not in the tree).
 */
public class ThemeInflaterFactory {
    public static ReaderListener readerListener;
}
