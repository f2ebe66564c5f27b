/*
 * View action run after a load error that hides the loading indicator.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal object OnErrorAction : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.hideLoading()
  }
}
