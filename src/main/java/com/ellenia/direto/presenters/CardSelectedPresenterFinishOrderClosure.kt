/*
 * View action that passes the online payment form data to CardSelectedFragment to start online
 * checkout.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData

internal class CardSelectedPresenterFinishOrderClosure(
    private val orderWrapper: OnlinePaymentFormData
) : (CardSelectedFragment) -> Unit {
    override fun invoke(view: CardSelectedFragment) {
        view.startOnlineCheckout(orderWrapper)
    }
}
