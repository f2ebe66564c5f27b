/*
 * Reads the store and cart once each, then sends the user to address entry, scheduling or the
 * delivery-areas event.
 */
package com.ellenia.direto.viewmodel

import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.first

suspend fun MenuViewModel.changeOrderType() {
    // Returns without action when the store or cart is null.
    val store = storeRepository.observeStore(AppSettings.storeId).first() ?: return
    cartRepository.observeCart(AppSettings.storeId).first()?.let { cart ->
        if (store.isOnlyScheduledOrders && cartLiveData.value?.scheduledCalendar == null) {
            if (cart.address == null)
                openAddress("", 104)
            else
                openSchedule()
        } else {
            if (cart.address == null)
                openAddress("", 102)
            else
                deliveryAreasEvent.value = true
        }
    }
}
