/*
 * Loads the extra models of the order screen in sequence: the contact channels, then the
 * promotions, then the current store. `onLoadExtras` runs last.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.entity.ContactChannel
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class OrderViewModelOnLoadModelsClosure(
    private val viewModel: OrderViewModel,
    private val onLoadExtras: () -> Unit
) : (List<ContactChannel>?) -> Unit {

    override fun invoke(channels: List<ContactChannel>?) {
        viewModel.contactChannels = channels

        // Promotions are requested only after the channels arrive, so the steps always run in this
        // order.
        viewModel.promotionsRepository.requestPromotions {
            viewModel.loyaltyProgram = it?.loyalty

            viewModel.viewModelScope.launch {
                // `first()` takes only the current value of the store flow and then stops
                // collecting.
                val store = viewModel.storeRepository.observeStore(AppSettings.storeId).first()
                // Only an explicit `false` copies the store's address, latitude and longitude. A
                // null store or a null flag leaves the fields unchanged.
                if (store?.hideAddress == false) {
                    viewModel.address = store.address
                    viewModel.maximumValue = store.latitude
                    viewModel.minimumValue = store.longitude
                }

                // This runs whether or not the address was copied.
                onLoadExtras()
            }
        }
    }
}
