package com.jd.ad.sdk.core.an;

import java.util.List;

/**
 * Stand-in for the material of a JD self-rendered ad (the JD ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface JadMaterialData {

    String getAdTitle();

    String getAdDescription();

    List<String> getAdImages();
}
