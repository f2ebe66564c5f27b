/*
 * Nests two holder types: a mutable background color and drawable for a pager button, and an error
 * message paired with a NewCardViewModel step.
 */
package com.ellenia.direto.viewmodel.data

import android.graphics.drawable.Drawable
import com.ellenia.direto.viewmodel.NewCardViewModel

class NewCardData {
    data class ViewPagerButton(
        var backgroundColor: Int,
        var drawable: Drawable
    )

    data class Error(
        val field: NewCardViewModel.Steps,
        val error: String
    )
}
