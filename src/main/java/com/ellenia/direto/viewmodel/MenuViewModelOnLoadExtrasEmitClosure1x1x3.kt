/*
 * It ignores the address. It filters the categories already loaded again with the captured filter,
 * and does nothing while `categoriesState` has no value.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ItemFilter

internal class MenuViewModelOnLoadExtrasEmitClosure1x1x3(
    private val menuViewModel: MenuViewModel,
    private val filter: ItemFilter.FilterType
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        menuViewModel.categoriesState.value?.let { menuViewModel.filterCategories(filter, it) }
    }
}
