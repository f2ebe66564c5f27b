package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

// Initializer for the presenter's store repository.
internal object OfflinePaymentPresenterStoreRepository : () -> StoreRepository {
    override fun invoke(): StoreRepository = StoreRepository()
}
