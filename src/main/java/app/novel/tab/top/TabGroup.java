/*
 * Top-tab groups whose ordinals (0, 1, 2) serve as tab indices in the pager.
 */
package app.novel.tab.top;

public enum TabGroup {
    RECOMMEND,
    MALE,
    FEMALE,
}
