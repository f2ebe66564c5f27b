/*
 * Accepts any Number, converts it to Double and writes it as the address view model's longitude;
 * with no view model the value is ignored.
 */
package com.ellenia.direto.holders

import kotlinx.coroutines.flow.FlowCollector

class LongitudeCollector(private val holder: OrderStatusViewHolder) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        holder.addressViewModel?.apply {
            longitude = value.toDouble()
        }
    }
}
