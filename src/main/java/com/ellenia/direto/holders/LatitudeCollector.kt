/*
 * Writes each emitted number, as a Double, to the latitude of the holder's address view model.
 * Values are dropped while there is none.
 */
package com.ellenia.direto.holders

import kotlinx.coroutines.flow.FlowCollector

class LatitudeCollector(private val holder: OrderStatusViewHolder) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        holder.addressViewModel?.apply {
            latitude = value.toDouble()
        }
    }
}
