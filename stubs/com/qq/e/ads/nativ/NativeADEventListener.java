package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for GDT's events of a self-rendered ad (the GDT ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface NativeADEventListener {

    void onADExposed();

    void onADError(AdError error);

    void onADClicked();

    void onADStatusChanged();
}
