/*
 * Suspends until the address repository emits the address for the current store id, then hands
 * that first value to the callback and ignores later emissions.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class MoreInfoDialogViewModelOnLoadUserAddressClosure(
    private val viewModel: MoreInfoDialogViewModel,
    private val callback: (address: Address?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the flow completes without emitting, first() throws NoSuchElementException and the
        // callback is not called.
        viewModel.addressRepository.observeAddress(AppSettings.storeId).first().let { address ->
            callback(address)
        }
    }
}
