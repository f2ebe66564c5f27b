/*
 * Compose VisualTransformation that lays raw input over a pattern string. Each '#' in mask takes
 * one typed character; every other mask character is inserted as a literal. filter builds the
 * shown text, and the OffsetMapping converts cursor positions between raw and shown text by
 * counting '#' slots.
 */
package com.ellenia.direto.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.math.absoluteValue

open class MaskVisualTransformation(val mask: String) : VisualTransformation {

    /**
     * Positions of every non-'#' mask character, filled once in init; filter looks these up to
     * decide where literals go.
     */
    val specialSymbolsIndices = mutableListOf<Int>()

    init {
        mask.indices.forEach { index ->
            if (mask[index] != '#') specialSymbolsIndices.add(index)
        }
    }

    override fun filter(text: AnnotatedString): TransformedText {
        var out = ""
        var maskIndex = 0

        // Before each typed character, any run of literals at the current mask position is emitted
        // first. With mask "##/##" and input "123", the result is "12/3". Literals after the last
        // typed character are not added, and characters beyond the mask's length are appended
        // without literals.
        text.forEach { char ->
            while (specialSymbolsIndices.contains(maskIndex)) {
                out += mask[maskIndex]
                maskIndex++
            }
            out += char
            maskIndex++
        }

        return TransformedText(AnnotatedString(out), offsetTranslator())
    }

    private fun offsetTranslator(): OffsetMapping {
        return object : OffsetMapping {
            /**
             * Counts the '#' slots among the first offset mask characters. For "##/##", shown
             * offset 3 covers "##/" and maps to raw offset 2.
             */
            override fun transformedToOriginal(offset: Int): Int {
                val offsetValue = offset.absoluteValue
                if (offsetValue == 0) return 0
                var numberOfHashtags = 0
                return mask.take(offsetValue.absoluteValue).forEach {
                    if (it == '#') numberOfHashtags++
                }.run {
                    numberOfHashtags
                }
            }

            override fun originalToTransformed(offset: Int): Int {
                val offsetValue = offset.absoluteValue
                if (offsetValue == 0) return 0
                var numberOfHashtags = 0
                // Takes mask characters until the count of '#' reaches offset, then adds one for
                // the last slot. For "##/##", raw offset 3 takes "##/" (length 3) and yields 4;
                // raw offset 2 takes "#" and yields 2.
                val masked = mask.takeWhile {
                    if (it == '#') numberOfHashtags++
                    numberOfHashtags < offsetValue
                }
                return masked.length + 1
            }
        }
    }
}
