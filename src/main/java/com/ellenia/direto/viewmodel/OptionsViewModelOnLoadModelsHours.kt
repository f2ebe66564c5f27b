/*
 * Second loading step: once the business hours arrive, it asks the view model to load the cart
 * next.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class OptionsViewModelOnLoadModelsHours(
        private val viewModel: OptionsViewModel,
        private val action: (Store?, List<BusinessHour>, CartWithItems) -> Unit,
        private val store: Store?
) : (List<BusinessHour>) -> Unit {
    override fun invoke(businessHours: List<BusinessHour>) {
        // Carries the store and these hours forward so the final action receives all three
        // results.
        viewModel.loadCart(OptionsViewModelOnLoadModelsCart(action, store, businessHours))
    }
}
