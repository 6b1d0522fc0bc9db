/*
 * A single callback asking the listener to dispose of all ads for the given int source.
 */
package com.fenvezo.polyunion.listener;

public interface AdListener {

    public void disposeAllAd(int adSource);

}
