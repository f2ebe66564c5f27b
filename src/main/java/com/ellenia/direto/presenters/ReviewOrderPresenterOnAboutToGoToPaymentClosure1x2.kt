/*
 * Shows the fragment's closed-store dialog, passing whether the presenter currently reports the
 * store as available.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class ReviewOrderPresenterOnAboutToGoToPaymentClosure1x2(
    private val reviewOrderPresenter: ReviewOrderPresenter,
) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(view: ReviewOrderFragment) =
        view.showClosedStoreDialog(reviewOrderPresenter.isStoreAvailable())
}
