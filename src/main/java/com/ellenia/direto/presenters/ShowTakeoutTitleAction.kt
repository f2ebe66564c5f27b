/*
 * Sets the toolbar title to the pay-on-takeout string from the presenter's context; the address
 * collector picks it for takeout addresses.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment
import com.ellenia.hashtagAcai.R

internal class ShowTakeoutTitleAction(
  private val presenter: OfflinePaymentPresenter
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    val takeout = presenter.context.getString(R.string.pay_on_takeout)
    view.binding.toolbar.setTitle(takeout)
  }
}
