package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardSelectedFragment
import com.ellenia.direto.model.PaymentOrder

// The card has no complete billing address: the user is asked for one before paying
internal class CardSelectedPresenterFinishOrderClosure2(
    private val paymentOrder: PaymentOrder
) : (CardSelectedFragment) -> Unit {
    override fun invoke(view: CardSelectedFragment) {
        view.hideLoading()
        view.requestBillingAddress(paymentOrder)
    }
}
