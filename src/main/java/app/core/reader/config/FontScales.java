/*
 * Font scale multipliers indexed by font size index; index 1 is 1.0.
 */
package app.core.reader.config;

public final class FontScales {
    public static final Float[] FONT_SCALES = {Float.valueOf(0.82f), Float.valueOf(1.0f), Float.valueOf(1.12f), Float.valueOf(1.24f)};
}
