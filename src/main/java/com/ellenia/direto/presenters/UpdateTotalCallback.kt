/*
 * Invoking this callback reruns presenter.setUpCart.
 */
package com.ellenia.direto.presenters

class UpdateTotalCallback(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        presenter.setUpCart()
    }
}
