/*
 * Stores each emitted string as the pending address on the holder's address view model, when one
 * exists.
 */
package com.ellenia.direto.holders

import kotlinx.coroutines.flow.FlowCollector

class AddressTextCollector(private val holder: OrderStatusViewHolder) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        holder.addressViewModel?.apply {
            pendingAddress = value
        }
    }
}
