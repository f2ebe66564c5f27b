/*
 * Passes UpdateTotalCallback, and so presenter.setUpCart, to presenter.whenStoreReady.
 */
package com.ellenia.direto.presenters

class ReviewOrderPresenterSafeUpdateTotalClosure(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        UpdateTotalCallback(presenter).let(presenter::whenStoreReady)
    }
}
