/*
 * Masks a CPF or CNPJ field by passing formatting to TextHelper and removing every non-digit. Both
 * overrides are final, so subclasses keep this mask.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.ellenia.direto.helpers.TextHelper

open class CpfOrCnpjInput(context: Context, attrs: AttributeSet) : MaskedInput(context, attrs) {
    final override fun formatText(string: String): String {
        return TextHelper.formatCpfOrCnpj(string)
    }

    final override fun stripFormatting(string: String): String {
        return string.replace(Regex("[^0-9]"), "")
    }
}
