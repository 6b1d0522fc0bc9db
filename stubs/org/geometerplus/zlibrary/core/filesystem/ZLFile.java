package org.geometerplus.zlibrary.core.filesystem;

/**
 * Stand-in for the reader engine's file (the engine is not in the tree): a path.
 */
public class ZLFile {
    private final String path;

    private ZLFile(String path) {
        this.path = path;
    }

    public static ZLFile createFileByPath(String path) {
        return new ZLFile(path);
    }

    public String getPath() {
        return path;
    }
}
