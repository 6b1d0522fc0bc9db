package u141d.u141d.u37a.u1d62;

/**
 * Stand-in for the embedded browser's toolbar tab (not in the tree; the package name is the obfuscated
 * one the caller uses); the files only name its type.
 */
public class TabItem {
}
