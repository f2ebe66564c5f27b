/*
 * Publishes the component's current order totals to its live data as one keyed map, replacing any
 * previous value.
 */
package com.ellenia.direto.presenters

class OrderDetailsUpdater(
    private val component: PaymentPresenterComponent
) : () -> Unit {

    override fun invoke() {
        component.orderTotalsLiveData.value = mapOf(
            "total" to component.orderTotal,
            "subtotal" to component.orderSubtotal,
            "discounts" to component.discount,
            "deliveryFee" to component.deliveryFee
        )
    }
}
