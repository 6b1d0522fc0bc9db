package com.fenvezo.union.util;

import com.fenvezo.union.core.ADClickObj;

import org.json.JSONObject;

/**
 * Click callback for the old banner style.
 */
public interface BannerOldClickListener {
    /**
     * @param adData 广告渲染数据
     * @param adObj 广告相关信息
     */
    void adOnClick(JSONObject adData, ADClickObj adObj);
}
