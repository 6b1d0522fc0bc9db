package app.core.reader.jsbridge;

import org.json.JSONObject;

/**
 * Stand-in for the reader's JS bridge request (not in the tree): its action, whether it only asks if
 * the action is handled, and the result left for it.
 */
public class JsRequest {
    public final String action;
    public boolean checkOnly;
    public JSONObject result;

    public JsRequest(String action) {
        this.action = action;
    }

    public String getAction(boolean unused) {
        return action;
    }
}
