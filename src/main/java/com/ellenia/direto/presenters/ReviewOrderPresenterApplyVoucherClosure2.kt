package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

internal class ReviewOrderPresenterApplyVoucherClosure2(val voucher: Voucher, val presenter: ReviewOrderPresenter) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        val code = voucher.titleText
        val itemId = presenter.cartWithItems?.cartId ?: ""
        val displayText = voucher.displayBenefit
        val isShipping = voucher.isShipping
        presenter.runOnView(ReviewOrderPresenterApplyVoucherClosure2x1(isShipping, displayText, code, itemId))
    }
}
