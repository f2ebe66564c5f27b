/*
 * Singleton factory that returns a newly constructed StoreRepository on every invoke call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

object CardSelectedStoreRepositoryFactory : () -> StoreRepository {
    override fun invoke(): StoreRepository {
        return StoreRepository()
    }
}
