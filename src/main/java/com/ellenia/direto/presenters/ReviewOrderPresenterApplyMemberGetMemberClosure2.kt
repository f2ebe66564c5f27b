package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Reward

internal class ReviewOrderPresenterApplyMemberGetMemberClosure2(val presenter: ReviewOrderPresenter, val reward: Reward) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        val id = presenter.cartWithItems?.cartId ?: ""
        val label = reward.labelText ?: ""
        val benefitText = reward.benefitText ?: ""
        val isFreeShipping = reward.rewardType == Reward.RewardType.FreeShipping
        presenter.runOnView(ReviewOrderPresenterApplyMemberGetMemberClosure2x1(isFreeShipping, benefitText, label, id))
    }
}
