/*
 * An input whose display formatting is delegated to a swappable `InputMask`. `formatText` calls
 * the mask's `mask`, and `stripFormatting` calls its `unmask`.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.util.AttributeSet
import com.ellenia.direto.utils.InputMask

// A masked input whose formatting is given by an InputMask.
open class GenericMaskedInput(context: Context, attrs: AttributeSet?) : MaskedInput(context, attrs) {
    private var inputMask: InputMask = InputMask.DoNothing()

    fun setInputMask(mask: InputMask) {
        inputMask = mask
        // Setting the current text again makes the input run it through the new mask straight
        // away.
        setText(text)
    }

    override fun formatText(string: String): String = inputMask.mask(string)

    override fun stripFormatting(string: String): String = inputMask.unmask(string)
}
