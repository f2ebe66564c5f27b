/*
 * Forwards every cart emission, null included, to the view as a voucher code update, so the
 * screen's stored code follows the cart.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.wrapper.CartWithItems

import kotlinx.coroutines.flow.FlowCollector

internal class CartVoucherCollector(
  private val presenter: OfflinePaymentPresenter
) : FlowCollector<CartWithItems?> {
  override suspend fun emit(items: CartWithItems?) {
    presenter.withView(VoucherCodeUpdateAction(items))
  }
}
