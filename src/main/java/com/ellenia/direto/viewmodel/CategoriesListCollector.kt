/*
 * On each emitted CategoriesList, ignores the emitted value and re-filters the view model's
 * current categoriesState using AddressRepository's current filter type.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.repositories.AddressRepository
import kotlinx.coroutines.flow.FlowCollector

private class CategoriesListCollector(private val viewModel: MenuViewModel) : FlowCollector<CategoriesList> {
    override suspend fun emit(value: CategoriesList) {
        viewModel.categoriesState.value?.let { viewModel.filterCategories(AddressRepository.filterType.value, it) }
    }
}
