/*
 * A flow collector for the store. It keeps the emitted store, which may be null, on the model
 * first, so the other collectors' later rebuilds read it.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Store
import kotlinx.coroutines.flow.FlowCollector

internal class AddressAndScheduleBottomsheetViewModelOnBindViewClosure2x1(
    private val model: AddressAndScheduleBottomsheetViewModel
) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        model.selectedStore = value
        model.updateUiState(value, model.selectedCart, model.selectedAddress)
    }
}
