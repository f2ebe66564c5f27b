/*
 * Stateless factory; each call builds a new CardRepository.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.CardRepository

internal object CardRepositoryProvider : () -> CardRepository {
    override fun invoke() = CardRepository()
}
