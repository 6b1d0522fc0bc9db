package readerengine.core.book.model.impl;

import readerengine.core.book.page.turn.ProgressKeys;

/**
 * Stand-in for the reader engine's page model (the engine and its renderer are not in the tree): it
 * counts the pages it was turned on by.
 */
public class ReaderModel {
    public int pagesTurned;

    public void turnPage(ProgressKeys direction) {
        if (direction == ProgressKeys.next) {
            pagesTurned++;
        }
    }
}
