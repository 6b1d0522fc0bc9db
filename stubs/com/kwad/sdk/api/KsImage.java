package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's ad image (the Kuaishou ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface KsImage {

    String getImageUrl();
}
