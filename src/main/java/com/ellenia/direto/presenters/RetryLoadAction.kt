/*
 * Callback that asks the presenter to load payment methods again.
 */
package com.ellenia.direto.presenters

internal class RetryLoadAction(
  private val presenter: OfflinePaymentPresenter
) : () -> Unit {
  override fun invoke() {
    presenter.loadPaymentMethods()
  }
}
