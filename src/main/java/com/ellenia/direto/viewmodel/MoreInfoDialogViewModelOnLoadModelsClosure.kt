/*
 * One step of a chain that collects a store, then the user's address, then the contact channels,
 * and finally calls `callback` with all three. Given the store, it builds the next step around the
 * callback and the store. It then launches a coroutine that loads the address and passes it on.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.model.entity.Store
import kotlinx.coroutines.launch

internal class MoreInfoDialogViewModelOnLoadModelsClosure(
    private val viewModel: MoreInfoDialogViewModel,
    private val callback: (Store?, Address?, List<ContactChannel?>?) -> Unit
) : (Store?) -> Unit {
    override fun invoke(store: Store?) {
        val onAddress = MoreInfoDialogViewModelOnLoadModelsClosure1x1(viewModel, callback, store)
        viewModel.viewModelScope.launch(block = MoreInfoDialogViewModelOnLoadUserAddressClosure(viewModel, onAddress))
    }
}
