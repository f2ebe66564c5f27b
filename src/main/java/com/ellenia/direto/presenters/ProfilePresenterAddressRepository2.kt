/*
 * Factory function that builds a new AddressRepository on every call.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.repositories.AddressRepository

internal object ProfilePresenterAddressRepository2 : Function0<AddressRepository> {
    override fun invoke() = AddressRepository()
}
