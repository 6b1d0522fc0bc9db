package com.baidu.searchbox.novelinterface.info;

/**
 * Stand-in for the novel SDK's book information handed to the host's listeners (not in the tree).
 */
public class BookInfo {
}
