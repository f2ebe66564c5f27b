/*
 * Turns an applied loyalty reward into a LoyaltyAppliedAction for the view. The cart argument is
 * ignored, and the total is read from the presenter instead.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

internal class ReviewOrderPresenterApplyLoyaltyProgramClosure2(val presenter: ReviewOrderPresenter, val reward: Reward, val enabled: Boolean) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        val id = presenter.cartWithItems?.getFormattedTotal().orEmpty()
        val label = reward.labelText ?: ""
        val benefitText = reward.benefitText ?: ""
        // Only a FreeShipping reward marks the delivery fee as waived.
        val isDeliveryFeeWaved = reward.rewardType == Reward.RewardType.FreeShipping
        presenter.runOnView(LoyaltyAppliedAction(isDeliveryFeeWaved, benefitText, enabled, label, id))
    }
}
