/*
 * Removes an applied loyalty reward from the presenter's cart. It clears the local reward, then
 * asks the cart repository to delete it by program id; if there is no reward, it calls onComplete
 * directly.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRemoveAppliedLoyaltyProgramClosure(
    private val presenter: ReviewOrderPresenter,
    private val programId: Long,
    private val onComplete: (() -> Unit)?
) : (() -> Unit) {

    override fun invoke() {
        // A missing cart or reward counts as false, so with a null onComplete the call does
        // nothing.
        val hasReward = presenter.getCartWithItems()?.cart?.hasLoyaltyReward == true
        if (hasReward) {
            val cart = presenter.getCartWithItems()?.cart
            cart?.loyaltyProgramReward = null
            presenter.cartRepository.deleteLoyalty(programId, ReviewOrderPresenterRemoveAppliedLoyaltyProgramClosure1x1(onComplete))
        } else {
            onComplete?.invoke()
        }
    }
}
