package com.ellenia.direto.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

// An input that keeps its text formatted: on every change the text is stripped of its
// formatting, formatted again and the cursor put at the end.
abstract class MaskedInput(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = formatText(stripFormatting(s.toString()))
                if (formatted == s.toString()) return
                formatting = true
                s.replace(0, s.length, formatted)
                formatting = false
                setSelection(text?.length ?: 0)
            }
        })
    }

    val unmaskedText: String
        get() = stripFormatting(text?.toString().orEmpty())

    abstract fun formatText(string: String): String

    abstract fun stripFormatting(string: String): String
}
