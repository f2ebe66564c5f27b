/*
 * View action that asks the offline payment screen to show its change input.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal object ShowChangeInputAction : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.showChangeInput()
  }
}
