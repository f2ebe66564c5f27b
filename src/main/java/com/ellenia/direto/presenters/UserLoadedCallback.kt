/*
 * Reacts to a loaded user by fetching the current store's address in the component's scope and
 * storing it, then ensuring a cart exists so that CartLoadedCallback fills in the totals.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class UserLoadedCallback(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val onComplete: () -> Unit
) : (User) -> Unit {

    override fun invoke(user: User) {
        component.scope.launch {
            val address =
                component.addressRepository.observeAddress(AppSettings.storeId).firstOrNull()

            // When firstOrNull yields null, the cart is not loaded and onComplete is never called.
            address?.let {
                component.address = address
                // The cart id is left at its default value
                component.cartRepository.ensureCartExists(callback = CartLoadedCallback(component, store, onComplete))
            }
        }
    }
}
