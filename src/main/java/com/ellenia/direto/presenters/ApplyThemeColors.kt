/*
 * Stateless function object that asks a given review-order fragment to apply its theme colors.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object ApplyThemeColors : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.applyThemeColors()
    }
}
