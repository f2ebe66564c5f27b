/*
 * Cart callback that reports a voucher as not applied by sending a VoucherNotAppliedAction to the
 * presenter's withFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

internal class VoucherNotAppliedCartAction(
    private val voucher: Voucher,
    private val presenter: ReviewOrderPresenter
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) = presenter.withFragment(
        VoucherNotAppliedAction(
            code = voucher.displayBenefit,
            message = voucher.conditionsText.orEmpty()
        )
    )
}
