/*
 * Supplies AddressRepository instances; each invoke builds a new one.
 */
package com.ellenia.direto.repositories

object AddressRepositoryProvider: () -> AddressRepository {
    override fun invoke(): AddressRepository {
        return AddressRepository()
    }
}
