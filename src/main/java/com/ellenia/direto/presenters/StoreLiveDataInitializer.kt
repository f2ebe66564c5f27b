/*
 * Returns the current store from a freshly created StoreRepository, typed as Any.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

internal object StoreLiveDataInitializer : () -> Any {
    override fun invoke(): Any = StoreRepository.getCurrentStore(StoreRepository())
}
