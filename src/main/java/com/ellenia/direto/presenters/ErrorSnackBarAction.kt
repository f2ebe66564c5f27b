/*
 * Fragment action that shows the generic network error message in a snack bar on the given
 * review-order fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R

internal class ErrorSnackBarAction(
    private val presenter: ReviewOrderPresenter
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) {
        // The string is looked up through the presenter's context each time the action runs.
        val text = presenter.context.getString(R.string.generic_network_error)
        f.showSnackBar(text)
    }
}
