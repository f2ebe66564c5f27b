/*
 * After login, stores the address from an address response in the repository's addressRepository,
 * under the current store id.
 */
package com.ellenia.direto.repositories

import com.ellenia.direto.model.wrapper.AddressResponse
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber

class LoginAddressSubscriber(private val repository: UserRepository) : OnNextSubscriber<Any>() {

    override fun onNext(t: Any) {
        // Any value that is not an AddressResponse throws a ClassCastException here.
        val response = t as AddressResponse
        // Nothing is saved when data or address is null.
        response.data?.address?.let { data ->
            repository.addressRepository.saveAddressWithTimestamp(
                data,
                AppSettings.storeId,
                null
            )
        }
    }
}
