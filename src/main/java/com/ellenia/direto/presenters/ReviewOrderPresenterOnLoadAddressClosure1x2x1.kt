/*
 * Applies a loaded address to the fragment. It copies the delivery fee's waiting times, refreshes
 * the schedule text, then updates the address line with the store's formatted address and the
 * takeout flag.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x2x1(
    private val address: Address,
    private val presenter: ReviewOrderPresenter,
) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(fragment: ReviewOrderFragment) {
        // A missing delivery fee leaves both wait times null.
        fragment.mMinWait = address.deliveryFee?.minWaitingTime
        fragment.mMaxWait = address.deliveryFee?.maxWaitingTime
        fragment.updateScheduleText()
        fragment.updateAddress(presenter.store?.getFormattedAddress(), address.isTakeout())
    }
}
