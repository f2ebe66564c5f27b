package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import kotlinx.coroutines.flow.take

internal suspend fun OfflinePaymentPresenter.setupAddressListener(store: Store) {
    addressRepository
        .observeAddress(store.id)
        .take(1)
        .collect { address ->
            // Every address the store emits is handed back to the presenter.
            updateDeliveryFee(address)
        }
}
