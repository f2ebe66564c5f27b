package com.ellenia.direto.utils;

import android.app.Activity;
import android.view.Window;

import androidx.annotation.ColorInt;

public final class StatusBarColor {
    public static final StatusBarColor instance = new StatusBarColor();

    /**
     * Sets the color of the status bar.
     * @param activity Activity of status bar
     * @param statusBarColor New color of the status bar surface
     * @param shouldDarken Whether the color is darkened first
     */
    public static void setColor(Activity activity, @ColorInt int statusBarColor, boolean shouldDarken) {
        if (shouldDarken) {
            statusBarColor = ColorUtil.darken(statusBarColor);
        }

        if (activity != null) {
            Window window = activity.getWindow();
            window.setStatusBarColor(statusBarColor);
        }
    }
}
