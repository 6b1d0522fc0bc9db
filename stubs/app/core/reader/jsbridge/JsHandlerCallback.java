package app.core.reader.jsbridge;

import org.json.JSONObject;

/**
 * Stand-in for the reader's JS bridge reply to a web page (not in the tree).
 */
public interface JsHandlerCallback {
    void onResult(JSONObject result);
}
