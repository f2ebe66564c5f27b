/*
 * Reacts to a failed drop-off load by printing the error's stack trace and showing a
 * could-not-find-cart snackbar on the fragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R

internal class ReviewOrderPresenterLoadDropOffClosure4x1(val error: Throwable, val presenter: ReviewOrderPresenter) : (ReviewOrderFragment) -> Unit {
    override fun invoke(fragment: ReviewOrderFragment) {
        error.printStackTrace()

        fragment.showSnackBar(presenter.app.getString(R.string.couldnt_find_your_cart))
    }
}
