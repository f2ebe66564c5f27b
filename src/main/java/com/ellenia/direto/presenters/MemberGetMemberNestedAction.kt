/*
 * Fragment action that shows an applied member-get-member reward through showVoucherApplied. It is
 * marked as lottery and not split, uses the description as reward text, and lets the free-shipping
 * flag control the delivery message.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

internal class MemberGetMemberNestedAction(
    private val freeShipping: Boolean,
    private val code: String,
    private val description: String,
    private val cartId: String
) : (ReviewOrderFragment) -> Unit {
    override fun invoke(f: ReviewOrderFragment) = f.showVoucherApplied(
        isLottery = true,
        isSplit = false,
        rewardText = description,
        showDeliveryFreeMessage = freeShipping,
        splitUntilDate = null,
        voucherValidityDescription = null
    )
}
