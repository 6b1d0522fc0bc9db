package app.core.storage.prefs;

/**
 * Stand-in for the reader's settings stores (not in the tree): a store's name is used as given.
 */
public class ConfigStore {
    public static String resolveName(String name) {
        return name;
    }
}
