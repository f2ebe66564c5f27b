/*
 * First step of a three-stage load of store, then business hours, then cart. Each callback builds
 * the next one, and the last calls the action with all three results.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

internal class OptionsViewModelOnLoadModelsStore(private val viewModel: OptionsViewModel,
                                                 private val action: (Store?,
                                                                      List<BusinessHour>,
                                                                      CartWithItems) -> Unit) : (Store?) -> Unit {
    override fun invoke(store: Store?) {
        // A null store is passed along unchanged to the later steps.
        viewModel.loadBusinessHours(OptionsViewModelOnLoadModelsHours(viewModel, action, store))
    }
}
