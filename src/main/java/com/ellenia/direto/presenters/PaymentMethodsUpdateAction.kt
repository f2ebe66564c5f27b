/*
 * Pushes a payment method list into the view's adapter, together with the order total from the
 * presenter's store holder.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.direto.model.PaymentMethod

internal class PaymentMethodsUpdateAction(
  private val paymentMethods: List<PaymentMethod>,
  private val presenter: OfflinePaymentPresenter
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    val methods = paymentMethods
    val totalAmount = presenter.storeHolder.orderTotal

    // Sets the total before the list; with no adapter both steps are skipped.
    view.adapter?.totalAmount = totalAmount
    view.adapter?.setMethods(methods)
  }
}
