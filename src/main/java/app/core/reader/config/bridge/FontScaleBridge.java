/*
 * Answers the getFontScale JavaScript bridge action under the handler name "font", replying with
 * the current font size and its scale multiplier. Failures are reported as status codes on
 * request.result: 1001 for a null context, 201 for an empty action, and 202 when building the
 * reply throws. Any other action returns false and leaves request.result unchanged.
 */
package app.core.reader.config.bridge;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.reader.config.FontScales;
import app.core.reader.config.ReaderConfig;
import app.core.reader.config.ReaderSettings;
import app.core.reader.jsbridge.JsBridgeHandler;
import app.core.reader.jsbridge.JsCallback;
import app.core.reader.jsbridge.JsHandlerCallback;
import app.core.reader.jsbridge.JsRequest;
import app.core.reader.jsbridge.result.JsResultFactory;

public final class FontScaleBridge extends JsBridgeHandler {
    @Override
    public String getName() {
        return "font";
    }

    @Override
    public boolean handle(Context context, JsRequest request, JsHandlerCallback jsCb) {
        if (context == null) {
            request.result = JsResultFactory.build(null, 1001);
            return false;
        }
        String pluginCmd = request.getAction(false);
        if (TextUtils.isEmpty(pluginCmd)) {
            request.result = JsResultFactory.build(null, 201);
            return false;
        }
        // A checkOnly request stops after validation and reports success without running the
        // action.
        if (request.checkOnly) {
            return true;
        }
        // The hash test is only a quick pre-check; equals makes the actual decision.
        if (pluginCmd.hashCode() == -1561077883 && pluginCmd.equals("getFontScale")) {
            try {
                JSONObject result = new JSONObject();
                // fontsize is the index plus one and is not clamped. Index 2 gives fontsize 3 and
                // fontscale 1.12, while index 7 gives fontsize 8 with the fallback scale 1.0.
                result.put("fontsize", ReaderSettings.getFontSizeIndex() + 1);
                Float[] fontScales = FontScales.FONT_SCALES;
                int fontSizeIndex = ReaderSettings.getFontSizeIndex();
                // indices outside the table fall back to the default scale
                result.put("fontscale", fontScales[fontSizeIndex < 0 || fontSizeIndex >= fontScales.length ? 1 : fontSizeIndex]);
                JSONObject res = JsResultFactory.build(result, 0);
                // The reply is both delivered to the callback and kept on request.result.
                JsResultFactory.deliver(jsCb, request, res);
                request.result = res;
                return true;
            } catch (JSONException e) {
                if (ReaderConfig.DEBUG) {
                    e.printStackTrace();
                }
                request.result = JsResultFactory.build(null, 202);
                return false;
            }
        }
        return false;
    }

    @Override
    public Class<? extends JsCallback> getCallbackClass(String method) {
        return null;
    }
}
