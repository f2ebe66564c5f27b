package com.ellenia.direto.ui

import com.ellenia.direto.model.Card
import com.ellenia.direto.viewmodel.PaymentMethodViewModel

// A saved card's row selects that card.
internal fun PaymentMethodsPaymentMethodsClosure2x2x1x1(
    viewModel: PaymentMethodViewModel,
    card: Card
): () -> Unit = {
    viewModel.selectedCardLiveData.value = card
}
