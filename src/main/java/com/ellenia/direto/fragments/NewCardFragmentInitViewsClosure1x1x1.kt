/*
 * Runs when the finish-order composable submits. It logs the submit, marks the screen as busy and
 * then checks the card's billing address. With no address it restores the editable state; with an
 * address it posts a payment intent for result.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.NewCardViewModel
import com.ellenia.hashtagAcai.R

internal class NewCardFragmentInitViewsClosure1x1x1(val receiver: Any?) : Function0<Unit> {
    override fun invoke() {
        // The receiver must be a NewCardViewModel, and any other value throws ClassCastException.
        val vm = receiver as NewCardViewModel
        vm.apply {
            paymentComponent.sendCheckoutEvent("submit", emptyMap())
            if (initialized) {
                analytics.trackEventWithData("add_card", "finalize", emptyMap())
            }
            // postValue delivers only the latest value once the main thread runs, so "wait" and
            // these flags can be replaced before observers see them.
            backEnabled.postValue(false)
            nextEnabled.postValue(true)
            finishButtonText.postValue(deliveryApplication.getString(R.string.wait))
            val address = card.billingAddress
            if (address == null || address.toDisplayString(false).isEmpty()) {
                enabled.postValue(true)
                finishButtonText.postValue(deliveryApplication.getString(R.string.finish_order))
                backEnabled.postValue(true)
                nextEnabled.postValue(false)
            } else {
                val paymentOrder = PaymentOrder().apply {
                    paymentType = PaymentOrder.PaymentType.Online
                    // vm.card is named explicitly because a bare card inside apply would refer to
                    // the order's own field.
                    card = vm.card
                    installment = null
                    saveCard = if (vm.initialized) 1 else 0
                }
                val intent = IntentsFactory.paymentIntent(deliveryApplication, paymentOrder)
                // The result comes back under request code 153.
                this.resultIntents.postValue(BaseViewModel.IntentForResult(intent, 153, null))
            }
        }
    }
}
