/*
 * Wraps an order id in a function object that, when applied to an offline payment fragment, opens
 * that order.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.OfflinePaymentFragment

internal class OfflinePaymentPresenterShowCheckoutDone(
    private val orderId: Long
) : (OfflinePaymentFragment) -> Unit {
    override fun invoke(it: OfflinePaymentFragment) {
        it.openOrderIntent(orderId)
    }
}
