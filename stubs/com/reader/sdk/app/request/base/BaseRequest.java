package com.reader.sdk.app.request.base;

import com.reader.sdk.app.ui.banner.AdRequestCallback;

/**
 * Stand-in for the reader's ad request base: the request and whom it replies to.
 */
public abstract class BaseRequest {
    public AdRequestCallback listener;

    public abstract void execute();
}
