package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu's style of a feed view (the Baidu ad SDK can't be had and is an ad service: not rebuilt): whether the download dialog shows its frame.
 */
public final class StyleParams {

    private final boolean showDialogFrame;

    private StyleParams(boolean showDialogFrame) {
        this.showDialogFrame = showDialogFrame;
    }

    public static final class Builder {
        private boolean showDialogFrame;

        public Builder setShowDialogFrame(boolean show) {
            showDialogFrame = show;
            return this;
        }

        public StyleParams build() {
            return new StyleParams(showDialogFrame);
        }
    }
}
