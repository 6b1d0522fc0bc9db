package app.novel.core.event;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the novel SDK's event bus manager (not in the tree): the handlers registered under a key
 * (an object or a name), by event type, until the key is unregistered.
 */
public class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public final Map<Object, Map<Class<?>, Object>> handlers = new HashMap<>();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object key, Class<?> eventType, Object handler) {
        handlers.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(eventType, handler);
    }

    public synchronized void unregister(Object key) {
        handlers.remove(key);
    }
}
