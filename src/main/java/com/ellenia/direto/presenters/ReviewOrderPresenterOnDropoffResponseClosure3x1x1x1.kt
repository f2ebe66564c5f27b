/*
 * Defers a cart reload on the review presenter until the closure is invoked.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterOnDropoffResponseClosure3x1x1x1(
    private val reviewOrderPresenter: ReviewOrderPresenter,
) : () -> Unit {
    override operator fun invoke() = reviewOrderPresenter.reloadCart()
}
