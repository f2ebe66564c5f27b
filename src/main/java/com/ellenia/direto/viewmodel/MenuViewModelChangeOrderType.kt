package com.ellenia.direto.viewmodel

import com.ellenia.direto.utils.AppSettings
import kotlinx.coroutines.flow.first

suspend fun MenuViewModel.changeOrderType() {
    val store = storeRepository.observeStoreWhileActive(AppSettings.storeId).first() ?: return
    cartRepository.observeCartWhileActive(AppSettings.storeId).first()?.let { cart ->
        if (store.isDeliveryEnabledInSettings && cartLiveData.get()?.scheduledCalendar == null) {
            if (cart.address == null)
                openAddress("", 104)
            else
                openSchedule()
        } else {
            if (cart.address == null)
                openAddress("", 102)
            else
                deliveryAreasEventObservable.set(true)
        }
    }
}
