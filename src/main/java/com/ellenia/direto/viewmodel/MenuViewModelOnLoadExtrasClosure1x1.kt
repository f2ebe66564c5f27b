/*
 * Collects filter-type emissions and saves the matching address for the current store through
 * menuViewModel.addressRepository. Delivery saves AddressRepository.currentAddress and Takeout
 * saves an address marked is_takeout = 1. Any other filter type does nothing. Each save receives a
 * callback built from the view model and the emitted value.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.FlowCollector

internal class MenuViewModelOnLoadExtrasClosure1x1(
    private val menuViewModel: MenuViewModel
) : FlowCollector<ItemFilter.FilterType> {

    override suspend fun emit(value: ItemFilter.FilterType) {
        when (value) {
            ItemFilter.FilterType.Delivery -> {
                menuViewModel.addressRepository.saveOrDeleteAddress(
                    AddressRepository.currentAddress,
                    AppSettings.storeId,
                    MenuViewModelOnLoadExtrasEmitClosure1x1x2(menuViewModel, value)
                )
            }
            ItemFilter.FilterType.Takeout -> {
                // A new takeout Address is built on each Takeout emission instead of changing
                // currentAddress.
                menuViewModel.addressRepository.saveOrDeleteAddress(
                    Address(is_takeout = 1),
                    AppSettings.storeId,
                    MenuViewModelOnLoadExtrasEmitClosure1x1x3(menuViewModel, value)
                )
            }
            else -> Unit
        }
    }
}
