/*
 * Fragment action that shows an applied loyalty reward by passing the reward name and
 * free-shipping flag to showVoucherApplied, marked as lottery and not split, with no split date
 * and no validity text.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class LoyaltyAppliedAction(
    private val freeShipping: Boolean,
    private val couponCode: String,
    private val applied: Boolean,
    private val rewardName: String,
    private val cartId: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.showVoucherApplied(
        isLottery = true,
        isSplit = false,
        rewardText = rewardName,
        showDeliveryFreeMessage = freeShipping,
        splitUntilDate = null,
        voucherValidityDescription = null
    )
}
