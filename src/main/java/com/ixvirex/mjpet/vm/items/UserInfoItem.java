package com.ixvirex.mjpet.vm.items;

/**
 * The user header of the mine tab: login state, VIP badge, avatar URL and nickname.
 */
public class UserInfoItem {
    public boolean loggedIn;
    public boolean showBadge;
    public String avatarUrl;
    public String nickname;

    /**
     * All four values are stored as given, with no checks.
     */
    public UserInfoItem(boolean loggedIn, boolean showBadge, String avatarUrl, String nickname) {
        this.loggedIn = loggedIn;
        this.showBadge = showBadge;
        this.avatarUrl = avatarUrl;
        this.nickname = nickname;
    }
}
