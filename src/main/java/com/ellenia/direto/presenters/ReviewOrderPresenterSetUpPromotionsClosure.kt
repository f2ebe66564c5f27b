/*
 * Applies at most one promotion from the presenter's current cart, checked in the order voucher,
 * loyalty reward, member-get-member reward. When none is present, it removes any applied
 * promotion.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.RewardInfo

class ReviewOrderPresenterSetUpPromotionsClosure(private val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        val voucher = presenter.cartWithItems?.cart?.voucher

        // A missing cart or a null flag counts as false; for example, a cart with both a voucher
        // and a loyalty reward gets only Voucher.
        val hasLoyaltyReward = presenter.cartWithItems?.cart?.hasLoyaltyReward ?: false

        val hasMemberGetMemberReward = presenter.cartWithItems?.cart?.hasMemberGetMemberReward ?: false

        when {
            voucher != null -> presenter.applyPromotion(RewardInfo.Promotion.Voucher)
            hasLoyaltyReward -> presenter.applyPromotion(RewardInfo.Promotion.Loyalty)
            hasMemberGetMemberReward -> presenter.applyPromotion(RewardInfo.Promotion.MemberGetMember)
            else -> presenter.removeAppliedPromotion()
        }
    }
}
