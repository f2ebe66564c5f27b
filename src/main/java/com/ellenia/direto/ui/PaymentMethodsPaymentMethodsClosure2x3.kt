package com.ellenia.direto.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.viewmodel.PaymentMethodViewModel

// The "new credit card" row under the saved cards.
internal fun PaymentMethodsPaymentMethodsClosure2x3(
    viewModel: PaymentMethodViewModel
): @Composable LazyItemScope.() -> Unit = {
    AppRow(
        onClick = { viewModel.intentEvents.value = IntentsFactory.newCardIntent(viewModel.app) },
        modifier = Modifier.height(62.dp),
        content = newCreditCardContent
    )
    AppDivider()
}
