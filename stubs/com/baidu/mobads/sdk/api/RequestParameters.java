package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu's native request parameters (the Baidu ad SDK can't be had and is an ad service: not rebuilt).
 */
public class RequestParameters {
}
