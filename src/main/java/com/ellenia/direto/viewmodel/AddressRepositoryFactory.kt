/*
 * Supplies a new AddressRepository each time it is invoked.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.AddressRepository

private object AddressRepositoryFactory : () -> AddressRepository {
    override fun invoke() = AddressRepository()
}
