/*
 * Final step of the store, business-hours and cart loading chain: once the cart arrives, it calls
 * the action with the store and hours captured by the earlier steps.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class OptionsViewModelOnLoadModelsCart(
        private val action: (Store?, List<BusinessHour>, CartWithItems) -> Unit,
        private val store: Store?,
        private val businessHours: List<BusinessHour>
) : (CartWithItems) -> Unit {
    override fun invoke(cartWithItems: CartWithItems) {
        action(store, businessHours, cartWithItems)
    }
}
