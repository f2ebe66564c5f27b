/*
 * Stores the cart's voucher code on the view, falling back to an empty string when the cart,
 * voucher or code is missing.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class VoucherCodeUpdateAction(
  private val items: CartWithItems?
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.mVoucherCode = items?.cart?.voucher?.code ?: ""
  }
}
