/*
 * Stateless factory; each call builds a new AddressRepository.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.AddressRepository

internal object AddressRepositoryProvider : () -> AddressRepository {
    override fun invoke() = AddressRepository()
}
