package org.geometerplus.fbreader.bookmodel;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.zlibrary.text.model.ZLTextModel;

/**
 * Stand-in for the reader engine's cached text model of a chapter (the engine is not in the tree): the
 * text stored in the native cache under the book's path (the chapter's cache key); {@code mInit} tells
 * whether there was one.
 */
public class NativeBookModel {
    public boolean mInit;
    private ZLTextModel textModel;

    public NativeBookModel(Book book, boolean unused) {
        File text = new File(Paths.getFileName(Paths.cacheDirectory(), book.getPath()), "text");
        try {
            if (text.isFile()) {
                textModel = new ZLTextModel(new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8));
                mInit = true;
            }
        } catch (IOException e) {
            mInit = false;
        }
    }

    public ZLTextModel getTextModel() {
        return textModel;
    }
}
