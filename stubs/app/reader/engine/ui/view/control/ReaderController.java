package app.reader.engine.ui.view.control;

/**
 * Stand-in for the reader's page view controller (the reader and its renderer are not in the tree): it
 * counts the loads it was told of, after which a reader would redraw.
 */
public class ReaderController {
    private static final ReaderController INSTANCE = new ReaderController();
    public int loads;

    public static ReaderController getInstance() {
        return INSTANCE;
    }

    public void notifyLoaded() {
        loads++;
    }
}
