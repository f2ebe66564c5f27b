package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.repositories.AddressRepository
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the delivery filter on the repository's shared filter flow.
 */
internal class AddressAndScheduleBottomsheetViewModelFilterByDeliveryClosure : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AddressRepository.filterType.emit(ItemFilter.FilterType.Delivery)
    }
}
