package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.StoreRepository

/**
 * Supplies a new StoreRepository each time it is invoked.
 */
private object StoreRepositoryFactory : () -> StoreRepository {
    override fun invoke() = StoreRepository()
}
