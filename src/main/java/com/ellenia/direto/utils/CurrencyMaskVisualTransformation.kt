/*
 * Shows a currency mask while the user types digits. Every non-digit is stripped, and the last two
 * digits are read as cents before the amount is formatted. The offset mapping keeps the cursor at
 * the end of the text, so edits only ever append or delete from the right.
 */
package com.ellenia.direto.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.ellenia.direto.extensions.formatCurrency

class CurrencyMaskVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Digits only, so typed separators and symbols from earlier formatting are dropped. For
        // example, "12a3" becomes "123", which becomes 1.23.
        val rawText = text.text.filter { it.isDigit() }

        // Converte para Double, assumindo que os dois últimos dígitos são os centavos
        val number = rawText.toDoubleOrNull()?.div(100)

        val formatted = number.formatCurrency()

        return TransformedText(
            AnnotatedString(formatted),
            object : OffsetMapping {
                // Any offset goes to the end of the formatted text, since it is longer than the
                // digits and not aligned with them.
                override fun originalToTransformed(offset: Int): Int {
                    // map all offsets to the end
                    return formatted.length
                }

                // The reverse mapping likewise sends any position back to the end of the original
                // text.
                override fun transformedToOriginal(offset: Int): Int {
                    return text.text.length
                }
            }
        )
    }
}
