package app.novel.lib.common;

import app.novel.lib.common.model.AuthInfo;

/**
 * Stand-in for the novel SDK's ad-free state (billing is not rebuilt): none until something sets it,
 * which only a test does.
 */
public class AuthInfoManager {
    public static final AuthInfoManager INSTANCE = new AuthInfoManager();
    public AuthInfo authInfo;
}
