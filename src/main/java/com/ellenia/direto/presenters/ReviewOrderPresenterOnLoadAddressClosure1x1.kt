/*
 * Stores the loaded address on the presenter's cart. Nothing happens if no cart is loaded, and a
 * null address sets the cart's address to null.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x1(private val reviewOrderPresenter: ReviewOrderPresenter) :
    (Address?) -> Unit {
    override operator fun invoke(address: Address?) {
        reviewOrderPresenter.cartWithItems?.cart?.address = address
    }
}
