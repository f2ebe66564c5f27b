/*
 * Defers cart setup by passing setUpCart to the presenter's whenStoreReady.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterOnLoadAddressClosure1x4(
    private val reviewOrderPresenter: ReviewOrderPresenter,
) : () -> Unit {
    override operator fun invoke() {
        reviewOrderPresenter.whenStoreReady { reviewOrderPresenter.setUpCart() }
    }
}
