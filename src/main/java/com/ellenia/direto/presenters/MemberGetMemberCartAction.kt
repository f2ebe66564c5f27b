/*
 * Cart callback for a member-get-member reward: it takes the reward's label, benefit text and
 * type, plus the formatted total of the presenter's cart, and sends them to withFragment inside a
 * MemberGetMemberNestedAction.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

internal class MemberGetMemberCartAction(
    private val presenter: ReviewOrderPresenter,
    private val reward: Reward
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        val cartId = presenter.cartWithItems?.getFormattedTotal().orEmpty()
        val description = reward.labelText.orEmpty()
        val code = reward.benefitText.orEmpty()
        // Any reward type other than FreeShipping leaves this false.
        val freeShipping = reward.rewardType == Reward.RewardType.FreeShipping

        presenter.withFragment(
            MemberGetMemberNestedAction(
                freeShipping = freeShipping,
                code = code,
                description = description,
                cartId = cartId
            )
        )
    }
}
