/*
 * Reacts to each emitted filter type by passing an address for the current store to
 * saveOrDeleteAddress, then re-filtering the view model's current categories with that type. Any
 * other filter type does nothing.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.FlowCollector

private class FilterTypeCollector(private val viewModel: MenuViewModel) : FlowCollector<ItemFilter.FilterType> {
    override suspend fun emit(type: ItemFilter.FilterType) {
        viewModel.run {
            when (type) {
                ItemFilter.FilterType.Delivery -> {
                    // Delivery uses AddressRepository.currentAddress.
                    addressRepository.saveOrDeleteAddress(
                        AddressRepository.currentAddress,
                        AppSettings.storeId
                    ) {
                        // Filtering runs only inside the callback, so it follows the repository
                        // call, and it is skipped while categoriesState is null.
                        categoriesState.value?.let { filterCategories(type, it) }
                    }
                }

                ItemFilter.FilterType.Takeout -> {
                    // Takeout uses a fixed Address built from literal values instead of the
                    // current address.
                    addressRepository.saveOrDeleteAddress(
                        Address(
                            1,
                            4161535
                        ), AppSettings.storeId
                    ) {
                        categoriesState.value?.let { filterCategories(type, it) }
                    }
                }
                else -> {}
            }
        }
    }
}
