/*
 * It ignores the address. It starts a new coroutine in `viewModelScope`, which is cancelled when
 * the view model is cleared.
 */
package com.ellenia.direto.viewmodel

import androidx.lifecycle.viewModelScope
import com.ellenia.direto.model.entity.Address
import kotlinx.coroutines.launch

internal class MenuViewModelRequestCategoriesOnNextClosure1x1x1(
    private val menuViewModel: MenuViewModel
) : (Address?) -> Unit {
    override fun invoke(address: Address?) {
        menuViewModel.viewModelScope.launch(block = MenuViewModelRequestCategoriesOnNextClosure1x1x1x1())
    }
}
