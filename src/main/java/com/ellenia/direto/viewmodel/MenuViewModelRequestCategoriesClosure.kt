/*
 * Handles the result of the categories request for MenuViewModel. Errors and responses without
 * data set storeNotFound. With data, it stores the list in categoriesState and chooses the takeout
 * or delivery filter from the cart's address. It then either publishes that filter or, when the
 * filter leaves no categories, saves a takeout address. Finally it posts any preselected item or
 * category and hides the loading indicator.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellenia.direto.extensions.isValidId
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.OnNextSubscriber
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class MenuViewModelRequestCategoriesClosure(
    private val menuViewModel: MenuViewModel
) : OnNextSubscriber<Any?>() {

    override fun onError(e: Throwable) {
        // Every failure is reported the same way as a missing store, and loadingVisible is left
        // unchanged.
        menuViewModel.storeNotFound.postValue(true)
    }

    override fun onNext(t: Any?) {
        val body = t as BaseResponse<CategoriesList>
        when {
            body.data == null -> {
                menuViewModel.storeNotFound.postValue(true)
            }

            else -> {
                (menuViewModel.categoriesState as MutableStateFlow<CategoriesList?>).value = body.data

                // A missing cart or address counts as delivery.
                val takeout = menuViewModel.cartLiveData.value?.address?.isTakeout() ?: false
                val filter = if (takeout) ItemFilter.FilterType.Takeout else ItemFilter.FilterType.Delivery
                menuViewModel.categoriesState.value?.apply {
                    val categoriesList = filterByType(filter)
                    if (categoriesList.categories.isNullOrEmpty()) {
                        // No categories for this filter: save the takeout address instead
                        menuViewModel.addressRepository.saveOrDeleteAddress(
                            Address(is_takeout = 1),
                            AppSettings.storeId,
                            MenuViewModelRequestCategoriesOnNextClosure1x1x1(menuViewModel)
                        )
                    } else {
                        // emit is a suspend call, so it is launched in the view model's scope to
                        // publish the filter on the shared AddressRepository.filterType.
                        menuViewModel.viewModelScope.launch {
                            AddressRepository.filterType.emit(filter)
                        }
                    }
                }

                // The item is looked up in the full, unfiltered list, and itemSelected is posted
                // only when a match is found; itemId is kept afterward.
                if (menuViewModel.itemId.isValidId()) {
                    menuViewModel.categoriesState.value?.findItemById(
                        menuViewModel.itemId ?: 0L
                    )
                        ?.let {
                            menuViewModel.itemSelected.postValue(it)
                        }
                }

                if (menuViewModel.categoryId.isValidId()) {
                    menuViewModel.categorySelected.postValue(menuViewModel.categoryId ?: 0L)
                    // categoryId is cleared after posting so that a later response does not select
                    // the same category again.
                    menuViewModel.categoryId = null
                }

                menuViewModel.loadingVisible.postValue(false)
            }
        }
    }
}
