package model.book.chapter.list;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the reader's chapter list (not in the tree): its chapters.
 */
public class ChapterListModel {
    public List<ChapterModel> chapters = new ArrayList<>();
}
