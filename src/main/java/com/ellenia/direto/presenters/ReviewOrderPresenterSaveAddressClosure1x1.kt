/*
 * Ignores its Address result and writes the address captured at construction into the presenter's
 * current cart.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

class ReviewOrderPresenterSaveAddressClosure1x1(private val presenter: ReviewOrderPresenter, private val address: Address) : (Address?) -> Unit {
    override fun invoke(result: Address?) {
        presenter.cartWithItems?.cart?.address = address
    }
}
