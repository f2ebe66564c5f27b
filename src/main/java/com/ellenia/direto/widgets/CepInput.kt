/*
 * Masks a CEP field as five characters, a hyphen, and up to three more, and strips spaces and
 * hyphens to get the raw text back.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import kotlin.math.min

class CepInput(context: Context, attrs: AttributeSet) : MaskedInput(context, attrs) {
    override fun formatText(string: String): String {
        // "12345678" becomes "12345-678", "1234" stays as it is with no hyphen, and anything past
        // eight characters is dropped.
        var finalString = string.substring(0, min(5, string.length))
        if (string.length > 5) {
            finalString += "-"
            val cepCompletion = string.substring(5, min(8, string.length))
            finalString += cepCompletion
        }
        return finalString
    }

    override fun stripFormatting(string: String): String {
        return string.replace(Regex("\\s"), "")
            .replace(Regex("[\\-]"), "")
    }
}
