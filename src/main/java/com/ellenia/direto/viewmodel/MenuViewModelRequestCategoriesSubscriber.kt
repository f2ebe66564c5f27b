/*
 * Handles the categories response for the menu screen. On data, it stores the list in
 * categoriesState and chooses Takeout or Delivery from the cart address. If that type has no
 * categories, it switches to Takeout; otherwise it emits the chosen type, which feeds
 * FilterTypeCollector. It then applies any pending item or category selection and hides loading.
 * If the data is missing or the request fails, it sets storeNotFound.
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

class MenuViewModelRequestCategoriesSubscriber(private val viewModel: MenuViewModel) : OnNextSubscriber<Any>() {
    override fun onNext(baseResponse: Any) {
        baseResponse as BaseResponse<CategoriesList>
        if (baseResponse.data != null) {
            (viewModel.categoriesState as MutableStateFlow<CategoriesList?>).value = baseResponse.data
            with(viewModel) {
                // Takeout only when the cart's address reports takeout; a null cart or address
                // falls back to Delivery.
                val data = if (cartLiveData.value?.address?.isTakeout() == true) ItemFilter.FilterType.Takeout else {
                    ItemFilter.FilterType.Delivery
                }

                // If filterByType returns null, no filter type is emitted at all. The condition is
                // true for both null and empty categories.
                categoriesState.value?.filterByType(data)?.also {
                    // no categories for this type: store the takeout address and switch to takeout
                    if (it.categories?.isEmpty() != false) addressRepository.saveOrDeleteAddress(
                        Address(is_takeout = 1),
                        AppSettings.storeId
                    ) {
                        // emit is a suspend call, so it runs in viewModelScope; the emission
                        // happens only after the repository callback.
                        viewModelScope.launch { AddressRepository.filterType.emit(ItemFilter.FilterType.Takeout) }
                    }
                    else viewModelScope.launch { AddressRepository.filterType.emit(data) }
                }

                // itemSelected changes only when the id is found in the stored categories.
                if (itemId.isValidId()) {
                    categoriesState.value?.let { categories ->
                        categories.findItemById(itemId ?: 0L)?.also { itemSelected.value = it }
                    }
                }
                if (categoryId.isValidId()) {
                    categorySelected.value = categoryId ?: 0L
                    // Clearing categoryId makes the selection apply once, not on every later
                    // response.
                    categoryId = null
                }

                // Loading is hidden only on this success path; the other paths set storeNotFound
                // instead.
                loadingVisible.value = false
            }
        } else {
            viewModel.storeNotFound.value = true
        }
    }

    /**
     * Any error is shown the same way as a response without data.
     */
    override fun onError(e: Throwable) {
        viewModel.storeNotFound.value = true
    }
}
