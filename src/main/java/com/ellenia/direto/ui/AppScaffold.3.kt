package com.ellenia.direto.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Composable lambda with a RowScope receiver; its empty body emits nothing.
 */
val scaffoldContent: @Composable RowScope.() -> Unit = {
}
