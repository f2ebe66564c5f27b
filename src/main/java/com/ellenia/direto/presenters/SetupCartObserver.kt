/*
 * Reacts to a cart by launching, in the presenter's lifecycleScope, a collection of the
 * repository's cart flow for the store, and turns each emitted cart into a total item count that
 * is pushed to the view through UpdateCartButton.
 */
package com.ellenia.direto.presenters

import androidx.lifecycle.lifecycleScope
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import kotlinx.coroutines.launch

internal class SetupCartObserver(private val presenter: StoreParentPresenter, private val store: BasicStoreInterface) : (CartWithItems) -> Unit {

    /**
     * The cart argument is not read; each invocation launches one more collector.
     */
    override fun invoke(cart: CartWithItems) {
        presenter.run {
            lifecycleScope.launch {
                cartRepository.value.observeCartWithItems(storeId = store.id)
                    .collect {
                        // A null cart, null items or a null amount add zero, e.g. amounts 2, null
                        // and 3 give 5.
                        var numberOfItems = 0
                        it?.items?.forEach {
                            numberOfItems += it.item?.amount ?: 0
                        }
                        runWithView(UpdateCartButton(numberOfItems))
                    }
            }
        }
    }
}
