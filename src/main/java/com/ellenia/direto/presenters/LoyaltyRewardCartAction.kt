/*
 * Cart callback that turns a loyalty Reward into display values and hands a
 * LoyaltyAppliedNestedAction to the presenter's withFragment. The reward's label becomes the
 * reward name, its benefit text the coupon code, and the enabled flag is passed on as applied.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

internal class LoyaltyRewardCartAction(
    private val presenter: ReviewOrderPresenter,
    private val reward: Reward,
    private val enabled: Boolean
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        // If there is no cart with items, this is an empty string.
        val cartId = presenter.cartWithItems?.getFormattedTotal().orEmpty()
        val rewardName = reward.labelText.orEmpty()
        val couponCode = reward.benefitText.orEmpty()
        // Only the FreeShipping reward type sets this flag.
        val freeShipping = reward.rewardType == Reward.RewardType.FreeShipping

        presenter.withFragment(
            LoyaltyAppliedNestedAction(
                freeShipping = freeShipping,
                couponCode = couponCode,
                applied = enabled,
                rewardName = rewardName,
                cartId = cartId
            )
        )
    }
}
