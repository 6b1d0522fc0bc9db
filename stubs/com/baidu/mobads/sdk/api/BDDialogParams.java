package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu Mobads' {@code BDDialogParams} (not served by the registry): the style of the
 * download confirmation dialog.
 */
public class BDDialogParams {

    private final int dlDialogType;
    private final int dlDialogAnimStyle;

    private BDDialogParams(Builder builder) {
        dlDialogType = builder.dlDialogType;
        dlDialogAnimStyle = builder.dlDialogAnimStyle;
    }

    /**
     * Collects the dialog type and animation style.
     */
    public static class Builder {
        private int dlDialogType;
        private int dlDialogAnimStyle;

        public Builder setDlDialogType(int dlDialogType) {
            this.dlDialogType = dlDialogType;
            return this;
        }

        public Builder setDlDialogAnimStyle(int dlDialogAnimStyle) {
            this.dlDialogAnimStyle = dlDialogAnimStyle;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(this);
        }
    }
}
