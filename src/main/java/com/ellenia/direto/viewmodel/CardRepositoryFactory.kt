/*
 * Supplies a fresh CardRepository each time this object is called as a function.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.CardRepository

internal object CardRepositoryFactory : () -> CardRepository {
    override fun invoke() = CardRepository()
}
