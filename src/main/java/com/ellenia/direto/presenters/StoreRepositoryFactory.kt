/*
 * Creates a new StoreRepository on every invoke, as a no-argument function.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.StoreRepository

internal object StoreRepositoryFactory : Function0<StoreRepository> {
  override fun invoke(): StoreRepository = StoreRepository()
}
