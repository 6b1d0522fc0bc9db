package app.novel.lib.common.model;

/**
 * Stand-in for the novel SDK's ad-free state (not in the tree): the remaining ad-free seconds and the
 * rules text.
 */
public class AuthInfo {
    public long remainTime;
    public String ruleDesc;
}
