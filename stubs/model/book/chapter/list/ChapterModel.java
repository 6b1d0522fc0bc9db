package model.book.chapter.list;

/**
 * Stand-in for the reader's chapter of a chapter list (not in the tree); the files only hand it on.
 */
public class ChapterModel {
}
