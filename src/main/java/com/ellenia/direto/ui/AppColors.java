package com.ellenia.direto.ui;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final AppColors instance = new AppColors();

    public static final long primaryColor = ColorKt.Color(0xFF777777L);
    public static final long accentColor = ColorKt.Color(0xFF2A2A2AL);
    public static final long textColor = ColorKt.Color(0xFF2A2A2AL);
    public static final long secondaryText = ColorKt.Color(0xFF777777L);
    public static final long blackLight = ColorKt.Color(0xFF4A4A4AL);
    public static final long BLACK = ColorKt.Color(0xFF000000L);
}
