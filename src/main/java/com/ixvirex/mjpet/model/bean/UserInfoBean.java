/*
 * Holds a login result: a token string and a UserBean profile with identity, contact, third-party
 * account and reading fields. toString renders the whole object as JSON through Gson, so logging
 * or concatenating it emits the token and every non-null profile field. UserBean keeps snake_case
 * field names that match keys bound by field name. It exposes is_vip two ways: the raw integer and
 * a boolean derived by isVip.
 */
package com.ixvirex.mjpet.model.bean;

import com.google.gson.Gson;

public class UserInfoBean {
    private String token;
    /**
     * Null until set or bound; callers of getUser must check it before reading profile fields.
     */
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Static nested so it is created without an outer instance, and Gson can build it directly
     * from a nested JSON object.
     */
    public static class UserBean {
        private String birthday;
        /**
         * free_ad_expirets, total_read_ts and ts are int rather than long, so they cannot hold
         * values above Integer.MAX_VALUE (2147483647).
         */
        private int free_ad_expirets;
        private int id;
        private String nickname;
        private String phone;
        private String pic;
        private String qq_nickname;
        private String qq_union;
        private int sex;
        private int total_read_ts;
        private int ts;
        private String wechat_nickname;
        private String wechat_openid;
        private String wechat_union;
        /**
         * Primitive boolean, false when unset. Its getter is isIs_bind_phone, which JavaBean tools
         * read as a property named is_bind_phone.
         */
        private boolean is_bind_phone;

        /**
         * The raw flag that isVip derives from; it has its own getter and setter.
         */
        private int is_vip;

        public String getBirthday() {
            return birthday;
        }

        public int getFree_ad_expirets() {
            return free_ad_expirets;
        }

        public int getId() {
            return id;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPic() {
            return pic;
        }

        public String getQq_nickname() {
            return qq_nickname;
        }

        public String getQq_union() {
            return qq_union;
        }

        public int getSex() {
            return sex;
        }

        public int getTotal_read_ts() {
            return total_read_ts;
        }

        public int getTs() {
            return ts;
        }

        public String getWechat_nickname() {
            return wechat_nickname;
        }

        public String getWechat_openid() {
            return wechat_openid;
        }

        public String getWechat_union() {
            return wechat_union;
        }

        public boolean isIs_bind_phone() {
            return is_bind_phone;
        }

        /**
         * Any nonzero value counts as VIP: an is_vip of 1 or 2 gives true, and 0 gives false. It
         * reads the field on each call, so it follows setIs_vip at once. Gson serializes fields,
         * not methods, so toString shows is_vip as a number, not this boolean.
         */
        public boolean isVip() {
            return (is_vip != 0);
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setFree_ad_expirets(int free_ad_expirets) {
            this.free_ad_expirets = free_ad_expirets;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_bind_phone(boolean is_bind_phone) {
            this.is_bind_phone = is_bind_phone;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setQq_nickname(String qq_nickname) {
            this.qq_nickname = qq_nickname;
        }

        public void setQq_union(String qq_union) {
            this.qq_union = qq_union;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTotal_read_ts(int total_read_ts) {
            this.total_read_ts = total_read_ts;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }

        public void setWechat_nickname(String wechat_nickname) {
            this.wechat_nickname = wechat_nickname;
        }

        public void setWechat_openid(String wechat_openid) {
            this.wechat_openid = wechat_openid;
        }

        public void setWechat_union(String wechat_union) {
            this.wechat_union = wechat_union;
        }

    }

    @Override
    public String toString() {
        // Builds a new Gson instance on each call and serializes fields by reflection, including
        // the nested user. Gson's default settings leave null fields out of the output.
        return new Gson().toJson(this);
    }
}
