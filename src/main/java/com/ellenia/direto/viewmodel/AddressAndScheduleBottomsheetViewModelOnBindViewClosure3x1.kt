/*
 * A flow collector for the cart. The address always comes from the cart, so a null cart clears
 * both the cart and the address before the UI state is rebuilt.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Cart
import kotlinx.coroutines.flow.FlowCollector

internal class AddressAndScheduleBottomsheetViewModelOnBindViewClosure3x1(
    private val model: AddressAndScheduleBottomsheetViewModel
) : FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        model.selectedCart = value
        model.selectedAddress = value?.address
        model.updateUiState(model.selectedStore, value, value?.address)
    }
}
