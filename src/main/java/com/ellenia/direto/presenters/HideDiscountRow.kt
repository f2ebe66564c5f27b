/*
 * Stateless function object that tells the given fragment to hide its discount row.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object HideDiscountRow : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.hideDiscountRow()
    }
}
