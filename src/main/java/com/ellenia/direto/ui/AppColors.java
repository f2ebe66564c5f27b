package com.ellenia.direto.ui;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final AppColors instance = new AppColors();

    public static final long primaryColor = ColorKt.Color(0xFF777777L);
    public static final long accentColor = ColorKt.Color(0xFF2A2A2AL);
}
