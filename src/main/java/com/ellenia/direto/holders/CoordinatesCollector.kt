/*
 * Turns each emitted coordinate pair into a navigation intent and starts it from the activity
 * hosting the holder's view.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.base.IntentsFactory
import com.ellenia.direto.extensions.findActivity

import kotlinx.coroutines.flow.FlowCollector

class CoordinatesCollector(private val holder: OrderStatusViewHolder) :
    FlowCollector<Pair<Double, Double>> {
    override suspend fun emit(value: Pair<Double, Double>) {
        // Both coordinates reach the factory as decimal strings, so (-23.5, -46.6) becomes "-23.5"
        // and "-46.6".
        val navigateToCoordinates =
            IntentsFactory.navigationIntent(
                value.first.toString(),
                value.second.toString()
            )
        // If the view has no activity host, no navigation starts.
        holder.binding.root.findActivity()?.startActivity(navigateToCoordinates)
    }
}
