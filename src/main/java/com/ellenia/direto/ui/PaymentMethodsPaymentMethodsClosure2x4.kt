package com.ellenia.direto.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.viewmodel.PaymentMethodViewModel

// The "pay on delivery / on takeout" row: the offline payment screen.
internal fun PaymentMethodsPaymentMethodsClosure2x4(
    viewModel: PaymentMethodViewModel
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
    AppRow(
        onClick = { viewModel.intentEvents.value = IntentsFactory.offlinePaymentIntent(viewModel.app) },
        modifier = Modifier.height(62.dp),
        content = PaymentMethodsPaymentMethodsClosure2x4x2(viewModel)
    )
}
