package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for BackgroundLibrary's {@code com.noober.background.drawable.DrawableCreator} (not served by
 * the registry): builds a linear gradient drawable from an angle and two colours.
 */
public class DrawableCreator {

    /**
     * Collects the gradient settings; {@link #build()} makes the drawable.
     */
    public static class Builder {
        private int gradientAngle;
        private int startColor;
        private int endColor;

        /**
         * The angle in degrees, a multiple of 45, as in a {@code <gradient android:angle>}: 0 is left to
         * right, 90 bottom to top, 270 top to bottom.
         */
        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            return this;
        }

        public Drawable build() {
            return new GradientDrawable(orientation(gradientAngle), new int[]{startColor, endColor});
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45:
                    return GradientDrawable.Orientation.BL_TR;
                case 90:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135:
                    return GradientDrawable.Orientation.BR_TL;
                case 180:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225:
                    return GradientDrawable.Orientation.TR_BL;
                case 270:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
