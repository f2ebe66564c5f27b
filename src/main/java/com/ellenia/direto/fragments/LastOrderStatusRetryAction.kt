/*
 * Retry handler for the last order: an order waiting for payment starts the Pix flow for the given
 * store id, and any other status opens that store's screen.
 */
package com.ellenia.direto.fragments

import com.ellenia.direto.helpers.FlutterHelper
import com.ellenia.direto.interfaces.BasicOrder
import com.ellenia.direto.model.entity.Order

internal class LastOrderStatusRetryAction(private val order: Order, private val fragment: StoreParentFragment) : (Any) -> Unit {
    override operator fun invoke(storeId: Any) {
        // Throws ClassCastException unless the argument is a Number; fractional values are
        // truncated.
        val longValue = (storeId as Number).toLong()
        if (order.statusType == BasicOrder.StatusType.WaitingPayment) {
            // With no attached activity, nothing happens.
            fragment.activity?.let{
                FlutterHelper.instance.startPix(it, longValue, fragment.pixLauncher)
            }
        }else {
            fragment.openStoreScreen(longValue)
        }
    }
}
