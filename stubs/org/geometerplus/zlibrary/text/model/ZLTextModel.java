package org.geometerplus.zlibrary.text.model;

/**
 * Stand-in for the reader engine's text model of a chapter (the engine is not in the tree): its text.
 */
public class ZLTextModel {
    public final String text;

    public ZLTextModel(String text) {
        this.text = text;
    }
}
