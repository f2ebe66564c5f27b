/*
 * Retry callback handed to the connection error view; it reloads payment methods.
 */
package com.ellenia.direto.presenters

internal class RetryLoadAfterErrorAction(
  private val presenter: OfflinePaymentPresenter
) : () -> Unit {
  override fun invoke() {
    presenter.loadPaymentMethods()
  }
}
