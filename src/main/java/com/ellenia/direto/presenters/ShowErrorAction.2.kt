/*
 * Shows the view's connection error with a retry callback that reloads payment methods through the
 * presenter.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal class ShowErrorAction(
  private val error: Throwable,
  private val presenter: OfflinePaymentPresenter
) : (OfflinePaymentFragment) -> Unit {
  override fun invoke(view: OfflinePaymentFragment) {
    view.showConnectionError(RetryLoadAfterErrorAction(presenter))
  }
}
