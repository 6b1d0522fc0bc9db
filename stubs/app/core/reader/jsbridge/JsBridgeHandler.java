package app.core.reader.jsbridge;

import android.content.Context;

/**
 * Stand-in for the reader's JS bridge handler base (not in the tree): a handler answers the requests of
 * web pages under its name.
 */
public abstract class JsBridgeHandler {
    public abstract String getName();

    public abstract boolean handle(Context context, JsRequest request, JsHandlerCallback callback);

    public abstract Class<? extends JsCallback> getCallbackClass(String method);
}
