package com.ixvirex.mjpet.interfaces;

/**
 * Result of a background GET: the response text, or a failure.
 */
public interface CatalogCallback {
    /**
     * data is the response body as text.
     */
    void onSuccess(String data);

    /**
     * No detail of the failure is passed.
     */
    void onFailure();
}
