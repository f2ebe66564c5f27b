/*
 * Keeps Compose state for an order's status, address kind, coordinates and animation, plus shared
 * flows that carry status and address events to collectors.
 */
package com.ellenia.direto.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.ellenia.direto.holders.AnimationState
import com.ellenia.direto.interfaces.BasicOrder
import kotlinx.coroutines.flow.MutableSharedFlow

class OrderStatusAddressViewModel() : BaseComposeViewModel() {
    val addressText = mutableStateOf("")
    var pendingAddress: String? = null
    val addressType = mutableStateOf(AddressType.None)

    val orderStatus = mutableStateOf(BasicOrder.StatusType.Waiting)
    val coordinates = mutableStateOf<Pair<Double, Double>?>(null)
    val animationState = mutableStateOf(AnimationState.Stop)

    val statusEvents = MutableSharedFlow<Any>()
    val addressEvents = MutableSharedFlow<String>()

    var latitude = 0.0
    var longitude = 0.0

    /**
     * Does nothing when pendingAddress is null; otherwise emit on this unbuffered flow waits for
     * every current collector, drops the value if none exist, and leaves pendingAddress unchanged.
     */
    suspend fun trackOrder() {
        pendingAddress?.let { addressEvents.emit(it) }
    }

    enum class AddressType {
        None,
        Delivery,
        Takeout,
    }
}
