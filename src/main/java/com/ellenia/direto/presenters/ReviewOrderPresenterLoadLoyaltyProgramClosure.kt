package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.isNullOrZero

internal class ReviewOrderPresenterLoadLoyaltyProgramClosure(
    val presenter: ReviewOrderPresenter,
    val programId: Long?
) : () -> Unit {

    override fun invoke() {
        val rewardApplied = presenter.cartWithItems?.cart?.loyaltyReward
        if (!programId.isNullOrZero() && rewardApplied != null)
            presenter.applyLoyaltyProgram(rewardApplied)
        else presenter.loyaltyProgram?.findRedeemableReward(programId)?.let {
            presenter.applyLoyaltyProgram(it)
        }
    }
}
