package com.ellenia.direto.utils;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class ColorUtil {

    /**
     * Determines the luminance of the color.
     * @param color The color to check
     * @return A value between 0.0 and 1.0
     */
    public static double luminance(@ColorInt int color) {
        return Math.sqrt(
                0.299 * Math.pow(Color.red(color) / 255d, 2) +
                        0.587 * Math.pow(Color.green(color) / 255d, 2) +
                        0.114 * Math.pow(Color.blue(color) / 255d, 2));
    }

    /**
     * Darkens the color.
     * @param color The color to darken
     * @return Darkened color.
     */
    @ColorInt
    public static int darken(@ColorInt int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.65f;
        return Color.HSVToColor(hsv);
    }

    public static int parseColorSafe(@Nullable String color) {
        if (color == null || color.isEmpty()) return 0;
        return Color.parseColor(color);
    }

}
