/*
 * Holds two composable lambdas as single shared instances. themedContent applies the app's
 * MaterialTheme colors and renders addDocumentContent, which shows AddDocumentToInvoice.
 */
package com.ellenia.direto.fragments

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.ellenia.direto.ui.AddDocumentToInvoice
import com.ellenia.direto.utils.AppSettings

internal object ComposableSingletonsCardSelectedFragment {
  @JvmField
  public val themedContent: @Composable () -> Unit = {
    MaterialTheme(colors = AppSettings.instance.buildColors(), content =
        ComposableSingletonsCardSelectedFragment.addDocumentContent)
  }

  @JvmField
  public val addDocumentContent: @Composable () -> Unit = {
    AddDocumentToInvoice()
  }
}
