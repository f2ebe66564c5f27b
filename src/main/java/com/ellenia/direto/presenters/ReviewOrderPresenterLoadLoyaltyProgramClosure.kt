/*
 * Closure that picks a loyalty reward for the presenter's order and hands it to
 * applyLoyaltyProgram.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.extensions.isValidId

internal class ReviewOrderPresenterLoadLoyaltyProgramClosure(
    val presenter: ReviewOrderPresenter,
    val programId: Long?
) : () -> Unit {

    override fun invoke() {
        val rewardApplied = presenter.cartWithItems?.cart?.loyaltyProgramReward
        // The cart's existing reward is kept when programId fails isValidId or equals its id;
        // otherwise the first redeemable reward with that id is applied, and no match means no
        // call.
        if (rewardApplied != null && (!programId.isValidId() || rewardApplied.id == programId))
            presenter.applyLoyaltyProgram(rewardApplied)
        else presenter.loyaltyProgram?.redeemableRewards?.firstOrNull { it.id == programId }?.let {
            presenter.applyLoyaltyProgram(it)
        }
    }
}
