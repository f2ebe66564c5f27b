/*
 * Shows a snack bar saying the cart couldn't be found, with the text taken from the presenter's
 * context.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.hashtagAcai.R

internal class ReviewOrderPresenterOnDropoffResponseClosure(
    private val reviewOrderPresenter: ReviewOrderPresenter,
) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(view: ReviewOrderFragment) =
        view.showSnackBar(message = reviewOrderPresenter.context.getString(R.string.couldnt_find_your_cart))
}
