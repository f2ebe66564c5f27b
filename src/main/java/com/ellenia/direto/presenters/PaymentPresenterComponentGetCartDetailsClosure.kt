/*
 * Snapshots the component's current order total, subtotal, discount, delivery fee, address and
 * installment-splitting settings into one CartDetails and passes it to the action. Every value is
 * read when the closure is invoked, not when it is built, so the snapshot reflects the component's
 * state at that moment.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.CartDetails

internal class PaymentPresenterComponentGetCartDetailsClosure(
    private val action: (cartDetails: CartDetails) -> Unit,
    private val component: PaymentPresenterComponent
) : () -> Unit {
    override fun invoke() {
        action(
            CartDetails(
                component.orderTotal,
                component.orderSubtotal,
                component.discount,
                component.deliveryFee,
                component.address,
                component.splittingEnabled,
                component.splittingInstallments
            )
        )
    }
}
