/*
 * Stores a newly chosen address on the shared component, republishes the order totals once the
 * models load, then signals completion.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.entity.Address

class AddressUpdateHandler(
    private val component: PaymentPresenterComponent,
    private val onComplete: () -> Unit
) : (Address) -> Unit {

    override fun invoke(updatedAddress: Address) {
        component.address = updatedAddress
        component.whenModelsAreLoaded(OrderDetailsUpdater(component))
        onComplete()
    }
}
