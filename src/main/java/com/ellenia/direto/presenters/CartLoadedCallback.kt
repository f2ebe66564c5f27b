/*
 * Copies a loaded cart's totals and fees into the shared payment component, using the store's
 * configured delivery fee, then signals completion.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CartWithItems

class CartLoadedCallback(
    private val component: PaymentPresenterComponent,
    private val store: Store,
    private val onComplete: () -> Unit
) : (CartWithItems) -> Unit {

    override fun invoke(cartWithItems: CartWithItems) {
        component.cartWithItems = cartWithItems
        component.orderTotal = cartWithItems.getTotalWithFee(store.deliveryFeeFromSettings)
        component.orderSubtotal = cartWithItems.getItemsTotal()
        component.baseAmount = cartWithItems.getAdjustmentAmount()
        component.deliveryFee = cartWithItems.calculateDeliveryFee(store.deliveryFeeFromSettings)
        component.discount = cartWithItems.getCartTotal()
        // onComplete runs only after every field is assigned, so whatever it triggers sees a fully
        // populated component.
        onComplete()
    }
}
