/*
 * Reads the presenter's user property whenever invoked with a fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class UserReader(private val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        val user = presenter.user
    }
}
