package com.ixvirex.mjpet.model.bean.packages;

import com.google.gson.Gson;
import com.ixvirex.mjpet.model.bean.BaseBean;
import com.ixvirex.mjpet.model.bean.UserInfoBean;

/**
 * Reply of the user info request: the status envelope around the user's UserInfoBean.
 */
public class UserInfoPackage extends BaseBean {
    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    @Override
    public String toString() {
        // Builds a new Gson per call; Gson also writes the fields inherited from BaseBean.
        return new Gson().toJson(this);
    }
}
