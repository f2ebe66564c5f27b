/*
 * Each time this suspend block is invoked, it sets the shared AddressRepository filter type to
 * Takeout; the scope argument is unused.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.ItemFilter
import com.ellenia.direto.repositories.AddressRepository
import kotlinx.coroutines.CoroutineScope

internal class MenuViewModelRequestCategoriesOnNextClosure1x1x1x1 : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AddressRepository.filterType.emit(ItemFilter.FilterType.Takeout)
    }
}
