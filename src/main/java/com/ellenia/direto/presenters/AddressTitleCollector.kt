/*
 * Turns each address emission into a toolbar title update on the offline payment view.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

import kotlinx.coroutines.flow.FlowCollector

internal class AddressTitleCollector(
  private val presenter: OfflinePaymentPresenter
) : FlowCollector<Address?> {
  override suspend fun emit(address: Address?) {
    // A null address, or one that is not takeout, gets the delivery title.
    address?.takeIf { it.isTakeout() }?.let {
      presenter.withView(ShowTakeoutTitleAction(presenter))
    } ?: run {
      presenter.withView(ShowDeliveryTitleAction(presenter))
    }
  }
}
