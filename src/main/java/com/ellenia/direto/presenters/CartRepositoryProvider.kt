/*
 * Stateless factory; each call builds a new CartRepository.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.CartRepository

internal object CartRepositoryProvider : () -> CartRepository {
        override fun invoke() = CartRepository()
    }
