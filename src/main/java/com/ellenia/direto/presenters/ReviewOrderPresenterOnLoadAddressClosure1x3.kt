/*
 * Applies a loaded address to the review screen: wait times come from its delivery fee and are
 * both null when there is none, then the formatted address and its takeout flag are shown.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.entity.Address

internal class ReviewOrderPresenterOnLoadAddressClosure1x3(
    private val address: Address,
) : (ReviewOrderFragment) -> Unit {
    override operator fun invoke(fragment: ReviewOrderFragment) {
        fragment.mMinWait = address.deliveryFee?.minWaitingTime
        fragment.mMaxWait = address.deliveryFee?.maxWaitingTime
        fragment.updateAddress(address.simpleFormattedAddress, address.isTakeout())
    }
}
