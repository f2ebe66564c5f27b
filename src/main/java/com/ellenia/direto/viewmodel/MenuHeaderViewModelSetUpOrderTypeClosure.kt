/*
 * A suspend block that collects the cart flow for `AppSettings.storeId`. Each emitted cart goes to
 * a closure built with the model and this store. `collect` suspends until the flow ends or the
 * coroutine is cancelled.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.CoroutineScope

internal class MenuHeaderViewModelSetUpOrderTypeClosure(
    private val model: MenuHeaderViewModel,
    private val store: Store
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.cartRepository.value.observeCart(AppSettings.storeId).collect(MenuHeaderViewModelSetUpOrderTypeClosure1x1(model, store))
    }
}
