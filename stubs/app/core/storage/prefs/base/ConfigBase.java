package app.core.storage.prefs.base;

/**
 * Stand-in for the reader's named settings store (not in the tree): its name.
 */
public class ConfigBase {
    public final String name;

    public ConfigBase(String name) {
        this.name = name;
    }
}
