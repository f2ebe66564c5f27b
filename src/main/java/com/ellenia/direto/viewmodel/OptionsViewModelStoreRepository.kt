/*
 * Zero-argument factory that returns a new StoreRepository on every call.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.StoreRepository

internal object OptionsViewModelStoreRepository : () -> StoreRepository {
    override fun invoke() = StoreRepository()
}
