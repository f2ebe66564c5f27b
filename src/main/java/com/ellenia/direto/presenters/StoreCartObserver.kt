/*
 * Reacts to a cart emission by starting a coroutine in the presenter's lifecycle scope that
 * collects the store's cart-with-items flow into a CartFlowCollector.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.lifecycleScope

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

import kotlinx.coroutines.launch

internal class StoreCartObserver(
    private val presenter: ReviewOrderPresenter,
    private val store: Store
) : (CartWithItems) -> Unit {
    override fun invoke(cart: CartWithItems) {
        val storeId = store.id
        presenter.lifecycleScope.launch {
            // The incoming cart is not read; only the captured store id drives the collection, and
            // each invoke launches another one.
            presenter.cartRepository.observeCartWithItems(storeId).collect(CartFlowCollector(presenter, storeId))
        }
    }
}
