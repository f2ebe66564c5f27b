/*
 * On every categories emission, re-runs filterCategories with the shared filter type and the view
 * model's current categoriesState; the emitted list is not read, and a null state skips filtering.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.repositories.AddressRepository
import kotlinx.coroutines.flow.FlowCollector

internal class MenuViewModelOnLoadExtrasClosure2x1(
    private val menuViewModel: MenuViewModel
) : FlowCollector<CategoriesList?> {
    override suspend fun emit(list: CategoriesList?) {
        menuViewModel.categoriesState.value?.apply {
            menuViewModel.filterCategories(AddressRepository.filterType.value, this)
        }
    }
}
