/*
 * Two composable lambdas that show the AddDocumentToInvoice screen. One is plain, and the other is
 * wrapped in a MaterialTheme with colors from AppSettings.buildColors.
 */
package com.ellenia.direto.holders

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.ellenia.direto.ui.AddDocumentToInvoice
import com.ellenia.direto.utils.AppSettings

internal val addDocumentContent: @Composable () -> Unit = {
    AddDocumentToInvoice()
}

internal val themedAddDocumentContent: @Composable () -> Unit = {
    MaterialTheme(
        colors = AppSettings.buildColors()
    ) {
        AddDocumentToInvoice()
    }
}
