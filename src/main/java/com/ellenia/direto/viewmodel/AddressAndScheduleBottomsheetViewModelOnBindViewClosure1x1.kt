/*
 * A flow collector for filter-type changes. It ignores the emitted value and rebuilds the UI state
 * from the store, cart and address already held by the model.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.ItemFilter
import kotlinx.coroutines.flow.FlowCollector

internal class AddressAndScheduleBottomsheetViewModelOnBindViewClosure1x1(
    private val model: AddressAndScheduleBottomsheetViewModel
) : FlowCollector<ItemFilter.FilterType> {
    override suspend fun emit(value: ItemFilter.FilterType) {
        model.updateUiState(model.selectedStore, model.selectedCart, model.selectedAddress)
    }
}
