package com.baidu.searchbox.reader.view;

/**
 * Stand-in for the reader's menu (the reader is not in the tree); the files only name its type.
 */
public class ReaderMenu {
}
