/*
 * Removes an applied voucher from the presenter's cart. It nulls the local voucher, then asks the
 * repository to remove it by voucherId; if the cart has no voucher, it calls onComplete directly.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRemoveAppliedVoucherClosure(
    private val presenter: ReviewOrderPresenter,
    private val voucherId: Long,
    private val onComplete: (() -> Unit)?
) : (() -> Unit) {

    override fun invoke() {
        // A null cart also takes the else branch.
        if (presenter.getCartWithItems()?.cart?.voucher != null) {
            val cart = presenter.getCartWithItems()?.cart
            cart?.voucher = null
            presenter.cartRepository.removeVoucher(voucherId, ReviewOrderPresenterRemoveAppliedVoucherClosure1x1(onComplete))
        } else {
            onComplete?.invoke()
        }
    }
}
