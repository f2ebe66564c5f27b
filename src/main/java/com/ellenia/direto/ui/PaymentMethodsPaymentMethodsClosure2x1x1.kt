package com.ellenia.direto.ui

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.viewmodel.PaymentMethodViewModel

// The PIX row opens the Pix checkout.
internal fun PaymentMethodsPaymentMethodsClosure2x1x1(
    viewModel: PaymentMethodViewModel
): () -> Unit = {
    viewModel.intentEvents.value = IntentsFactory.pixIntent(viewModel.app)
}
