/*
 * Routes an order-submission Result to one of two callbacks: a successful response goes to
 * successAction, and a failure hands its exception to errorAction.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.SubmitOrderResponse

internal class PaymentPresenterComponentFinishOrderClosure1x1x1x1(
    private val errorAction: (throwable: Throwable?) -> Unit,
    private val successAction: (submitOrderResponse: SubmitOrderResponse) -> Unit,
) : (Result<SubmitOrderResponse>) -> Unit {
    override fun invoke(result: Result<SubmitOrderResponse>) {
        // Because let returns Unit, which is never null, the elvis branch runs only when getOrNull
        // yields null, which is the failure case.
        result.getOrNull()?.let(successAction) ?: errorAction(result.exceptionOrNull())
    }
}
