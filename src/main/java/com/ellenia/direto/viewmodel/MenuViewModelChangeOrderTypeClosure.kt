/*
 * A suspend block that only calls `changeOrderType` on the menu view model, inside the coroutine.
 */
package com.ellenia.direto.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class MenuViewModelChangeOrderTypeClosure(
    private val menuViewModel: MenuViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        menuViewModel.changeOrderType()
    }
}
