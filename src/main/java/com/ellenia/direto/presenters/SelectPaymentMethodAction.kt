/*
 * Marks the payment method with the given id, which may be null, as selected in the view's
 * adapter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal class SelectPaymentMethodAction(
  private val paymentMethodId: Long?
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.adapter?.selectPaymentMethod(paymentMethodId)
  }
}
