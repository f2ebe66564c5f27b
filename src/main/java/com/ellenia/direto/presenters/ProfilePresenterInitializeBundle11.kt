package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import kotlinx.coroutines.flow.FlowCollector

internal class ProfilePresenterInitializeBundle11(
    private val presenter: ProfilePresenter,
) : FlowCollector<Store?> {
    // Saved cards are only loaded when the store accepts online payment
    override suspend fun emit(value: Store?) {
        val isOnlinePaymentAvailable = value?.onlinePaymentAvailable

        if (value != null && isOnlinePaymentAvailable != null && isOnlinePaymentAvailable) {
            presenter.loadCards()
        }
    }
}
