/*
 * Cart callback that maps a Voucher onto a VoucherAppliedNestedAction and hands it to the
 * presenter's withFragment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Voucher

internal class VoucherCartAction(
    private val voucher: Voucher,
    private val presenter: ReviewOrderPresenter
) : (Cart) -> Unit {
    override fun invoke(cart: Cart) {
        // The title becomes the description, displayBenefit becomes the code and isShipping
        // becomes the free-shipping flag.
        val description = voucher.titleText
        // This is an empty string when the presenter has no cart with items.
        val cartId = presenter.cartWithItems?.getFormattedTotal().orEmpty()
        val code = voucher.displayBenefit
        val benefit = voucher.isShipping

        presenter.withFragment(
            VoucherAppliedNestedAction(
                freeShipping = benefit,
                code = code,
                description = description,
                cartId = cartId
            )
        )
    }
}
