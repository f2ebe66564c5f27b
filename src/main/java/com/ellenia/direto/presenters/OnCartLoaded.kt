/*
 * Marks the review screen as done loading, clearing the flag before calling the fragment's finish
 * callback.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal object OnCartLoaded : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        fragment.isLoading = false
        fragment.onLoadingFinished()
    }
}
