package engine.core.model.book.state;

import java.util.EnumMap;
import java.util.Map;

import engine.core.model.option.keys.ProgressKeys;

/**
 * Stand-in for the reader's reading position (the reader is not in the tree): a number per key, 0 when
 * unset.
 */
public class ProgressTracker {
    public final Map<ProgressKeys, Integer> values = new EnumMap<>(ProgressKeys.class);

    public int getInt(ProgressKeys key) {
        Integer value = values.get(key);
        return value != null ? value : 0;
    }
}
