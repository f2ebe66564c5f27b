/*
 * Sets the toolbar title to the pay-on-delivery string, read through the presenter's context; the
 * address collector picks it for non-takeout addresses.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.hashtagAcai.R

internal class ShowDeliveryTitleAction(
  private val presenter: OfflinePaymentPresenter
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    val delivery = presenter.context.getString(R.string.pay_on_delivery)
    view.binding.toolbar.setTitle(delivery)
  }
}
