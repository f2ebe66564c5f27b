/*
 * When invoked, hands the address to the review screen by queuing the next address closure with
 * runOnView.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x2(
    private val reviewOrderPresenter: ReviewOrderPresenter,
    private val address: Address,
) : () -> Unit {
    override operator fun invoke() =
        reviewOrderPresenter.runOnView(ReviewOrderPresenterOnLoadAddressClosure1x2x1(address, reviewOrderPresenter))
}
