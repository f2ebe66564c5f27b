/*
 * Removes an applied member-get-member reward from the presenter's cart. It clears the local
 * reward first, then asks the repository to delete it by program id; if there is no reward, it
 * calls onComplete directly.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRemoveAppliedMemberGetMemberClosure(
    private val presenter: ReviewOrderPresenter,
    private val programId: Long,
    private val onComplete: (() -> Unit)?
) : (() -> Unit) {

    override fun invoke() {
        // A null cart reads as false here, so the cart takes the else branch.
        val hasReward = presenter.getCartWithItems()?.cart?.hasMemberGetMemberReward == true
        if (hasReward) {
            val cart = presenter.getCartWithItems()?.cart
            cart?.memberGetMemberReward = null
            presenter.cartRepository.deleteMemberGetMember(programId, ReviewOrderPresenterRemoveAppliedMemberGetMemberClosure1x1(onComplete))
        } else {
            onComplete?.invoke()
        }
    }
}
