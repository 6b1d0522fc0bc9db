/*
 * Declares one no-argument callback, onUpdate, for implementers to run when notified.
 */
package app.browser.callback;

public interface Refreshable {
    public void onUpdate();
}
