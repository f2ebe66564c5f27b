/*
 * Shows the review screen with no address, passing null text and false for the takeout flag.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object OnNoAddress : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.updateAddress(null, false)
    }
}
