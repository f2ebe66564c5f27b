/*
 * Builds a MemberGetMemberAction in the same way as the loyalty closure, but without an enabled
 * flag. The cart argument goes unused.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

internal class ReviewOrderPresenterApplyMemberGetMemberClosure2(val presenter: ReviewOrderPresenter, val reward: Reward) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        // A missing cartWithItems yields an empty total text rather than null.
        val id = presenter.cartWithItems?.getFormattedTotal().orEmpty()
        val label = reward.labelText ?: ""
        val benefitText = reward.benefitText ?: ""
        val isFreeShipping = reward.rewardType == Reward.RewardType.FreeShipping
        presenter.runOnView(MemberGetMemberAction(isFreeShipping, benefitText, label, id))
    }
}
