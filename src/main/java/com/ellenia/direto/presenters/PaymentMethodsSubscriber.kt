/*
 * Rx subscriber for the payment methods request: each response goes to the presenter, while
 * completion and errors become view actions.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.PaymentMethodsResponse

import rx.Subscriber

class PaymentMethodsSubscriber(private val presenter: OfflinePaymentPresenter) : Subscriber<PaymentMethodsResponse>() {

  override fun onCompleted() {
    presenter.withView(OnCompletedAction)
  }

  override fun onError(e: Throwable) {
    // Shows the connection error with a retry first, then hides loading.
    presenter.withView(ShowErrorAction(e, presenter))
    presenter.withView(OnErrorAction)
  }

  override fun onNext(response: PaymentMethodsResponse) {
    presenter.onGotResponse(response)
  }
}
