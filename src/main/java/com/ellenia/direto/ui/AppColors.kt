/*
 * Named Compose colours for the UI, with `instance` returning the same object so Java callers have
 * a getter.
 */
package com.ellenia.direto.ui

import androidx.compose.ui.graphics.Color

object AppColors {
    val instance: AppColors get() = this

    val primaryColor = Color(0xFF777777L)
    val accentColor = Color(0xFF2A2A2AL)
    val textColor = Color(0xFF2A2A2AL)
    val secondaryText = Color(0xFF777777L)
    val blackLight = Color(0xFF4A4A4AL)
    val BLACK = Color(0xFF000000L)
}
