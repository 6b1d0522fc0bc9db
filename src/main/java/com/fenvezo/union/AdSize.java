package com.fenvezo.union;

/**
 * The ad formats an AdView can hold; the value selects its worker (see AdView's constructor and
 * AdConfig.AD_TYPE_*).
 */
public enum AdSize {
    Banner(1),
    Splash(2),
    InterstitialAd(3),
    Native(4),
    /**
     * Values skip 5 and differ from the ordinal; wherever the number matters, use getValue(),
     * never ordinal().
     */
    Video(6),
    NativeBanner(7),
    NativeInterstial(8),
    NativeSplash(9);

    private final int value;

    AdSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
