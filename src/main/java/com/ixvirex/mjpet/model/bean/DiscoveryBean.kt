package com.ixvirex.mjpet.model.bean

/**
 * One entry of the discovery list. It is the FindBean ("发现") entry under the name the discovery
 * screen uses.
 */
class DiscoveryBean : FindBean()
