package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's video play options (the Kuaishou ad SDK can't be had and is an ad service: not rebuilt).
 */
public class KsAdVideoPlayConfig {
}
