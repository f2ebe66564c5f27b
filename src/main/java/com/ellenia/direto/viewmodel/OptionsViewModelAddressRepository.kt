/*
 * Zero-argument factory that builds a fresh AddressRepository on every invocation.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.repositories.AddressRepository

internal object OptionsViewModelAddressRepository : () -> AddressRepository {
    override fun invoke() = AddressRepository()
}
