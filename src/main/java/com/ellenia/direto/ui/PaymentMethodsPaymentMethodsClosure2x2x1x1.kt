package com.ellenia.direto.ui

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.model.Card
import com.ellenia.direto.viewmodel.PaymentMethodViewModel

// A saved card's row selects that card and opens its payment screen.
internal fun PaymentMethodsPaymentMethodsClosure2x2x1x1(
    viewModel: PaymentMethodViewModel,
    card: Card
): () -> Unit = {
    viewModel.intentEvents.value = IntentsFactory.cardSelectedIntent(viewModel.app, card)
    viewModel.selectedCardLiveData.value = card
}
