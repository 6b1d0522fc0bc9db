package app.novel.lib.common.util;

import app.novel.lib.common.AuthInfoManager;
import app.novel.lib.common.model.AuthInfo;

/**
 * Stand-in for the novel SDK's ad-free checks (billing is not rebuilt): ad-free while time remains, and
 * the remaining seconds as days, hours or minutes.
 */
public class AuthUtils {
    public static boolean isAuthorized() {
        AuthInfo info = AuthInfoManager.INSTANCE.authInfo;
        return info != null && info.remainTime > 0;
    }

    public static String formatRemainTime(long seconds) {
        if (seconds >= 86400) {
            return seconds / 86400 + "天";
        }
        if (seconds >= 3600) {
            return seconds / 3600 + "小时";
        }
        return Math.max(1, seconds / 60) + "分钟";
    }
}
