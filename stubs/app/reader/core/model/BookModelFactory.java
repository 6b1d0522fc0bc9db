package app.reader.core.model;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.NativeBookModel;

/**
 * Stand-in for the reader's book parser (the reader engine is not in the tree): a chapter file's text
 * is its text model. It is stored in the reader's native cache under the book's path (a chapter's cache
 * key), with the time it was stored, and the model is read back from there.
 */
public class BookModelFactory {
    public static NativeBookModel open(Book book, boolean cache) throws IOException {
        byte[] text = Files.readAllBytes(new File(book.file.getPath()).toPath());
        File dir = new File(Paths.getFileName(Paths.cacheDirectory(), book.getPath()));
        dir.mkdirs();
        Files.write(new File(dir, "text").toPath(), text);
        Files.write(new File(dir, "timestamp").toPath(), String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        return new NativeBookModel(new Book(null, book.getPath()), false);
    }
}
