/*
 * Builds a VoucherAppliedAction from the voucher's title, display benefit and shipping flag, plus
 * the presenter's formatted cart total. The cart passed in is ignored.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

internal class ReviewOrderPresenterApplyVoucherClosure2(val voucher: Voucher, val presenter: ReviewOrderPresenter) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        // The voucher title fills the code slot of the action.
        val code = voucher.titleText
        val itemId = presenter.cartWithItems?.getFormattedTotal().orEmpty()
        val displayText = voucher.displayBenefit
        val isShipping = voucher.isShipping
        presenter.runOnView(VoucherAppliedAction(isShipping, displayText, code, itemId))
    }
}
