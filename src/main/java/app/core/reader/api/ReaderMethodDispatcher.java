/*
 * Calls public methods of the ReaderPluginApi singleton by name through reflection, caching each
 * resolved Method under the name it was requested with. Every failure returns null: an empty name,
 * no matching method, or an exception during lookup or invocation, which is logged.
 */
package app.core.reader.api;

import android.text.TextUtils;

import com.baidu.searchbox.reader.ReaderPluginApi;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.reader.api.log.AppLog;
import app.core.reader.api.log.LogLevel;

public final class ReaderMethodDispatcher {
    public static ReaderMethodDispatcher instance;
    public final Map<String, Method> methodCache;

    public ReaderMethodDispatcher() {
        // Each construction replaces the static instance, so the most recently created dispatcher
        // is the one published there.
        instance = this;
        this.methodCache = new LinkedHashMap<>();
    }

    public Object invokeMethod(String name, Object... params) {
        String message = "dispatchMethod():method=" + name;
        if (AppLog.enabled) {
            AppLog.log(LogLevel.WARN, "ReaderMethodDispatcher", message, null);
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            Method targetMethod = this.methodCache.get(name);
            // Only hits are cached, so an unknown name rescans getMethods on every call.
            if (targetMethod == null) {
                // first case-insensitive match on the plugin API is cached
                for (Method next : ReaderPluginApi.class.getMethods()) {
                    // getMethods returns methods in no particular order, so overloads, or names
                    // that differ only in case, resolve to whichever comes first.
                    if (next.getName().equalsIgnoreCase(name)) {
                        this.methodCache.put(name, next);
                        targetMethod = next;
                        break;
                    }
                }
            }
            if (targetMethod != null) {
                // A wrong argument count or type makes invoke throw, which the catch turns into
                // null; void methods also yield null.
                return targetMethod.invoke(ReaderPluginApi.getInstance(), params);
            }
            return null;
        } catch (Exception e) {
            AppLog.error("ReaderMethodDispatcher", e.toString());
            return null;
        }
    }
}
