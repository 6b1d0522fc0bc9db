package app.core.reader.jsbridge.result;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.reader.jsbridge.JsHandlerCallback;
import app.core.reader.jsbridge.JsRequest;

/**
 * Stand-in for the reader's JS bridge results (not in the tree): {"status": code, "data": data}, handed
 * to the page's callback.
 */
public class JsResultFactory {
    public static JSONObject build(JSONObject data, int code) {
        JSONObject result = new JSONObject();
        try {
            result.put("status", code);
            result.put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static void deliver(JsHandlerCallback callback, JsRequest request, JSONObject result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
