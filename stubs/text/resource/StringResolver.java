package text.resource;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the reader's texts by key (the reader is not in the tree): the texts the chapter list
 * asks for; an unknown key gives the key itself.
 */
public class StringResolver {
    private static final Map<String, String> TEXTS = new HashMap<>();

    static {
        TEXTS.put("actionRetry", "重新加载");
        TEXTS.put("dataError", "目录加载失败");
    }

    public static String getString(String key) {
        String text = TEXTS.get(key);
        return text != null ? text : key;
    }
}
