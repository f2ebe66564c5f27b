package com.ellenia.direto.presenters

// Callback that does nothing.
internal object OfflinePaymentPresenterUpdateDeliveryFee : () -> Unit {
    override fun invoke() = Unit
}
