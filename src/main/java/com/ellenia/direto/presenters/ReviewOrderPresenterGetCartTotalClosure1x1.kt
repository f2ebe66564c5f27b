/*
 * Passes the cart total, including the store's delivery fee setting, to the callback. Uses 0 for
 * the fee without a store and 0 for the total without a cart.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterGetCartTotalClosure1x1(val presenter: ReviewOrderPresenter, val callback: (Double) -> Unit) : () -> Unit {
    override fun invoke() {
        val storeDeliveryFee = presenter.store?.deliveryFeeFromSettings ?: 0.toDouble()
        callback(presenter.cartWithItems?.getTotalWithFee(storeDeliveryFee) ?: 0.toDouble())
    }
}
