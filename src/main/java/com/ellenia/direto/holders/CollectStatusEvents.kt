/*
 * Casts each status event to a coordinate pair and starts navigation to it through
 * CoordinatesCollector.
 */
package com.ellenia.direto.holders

import kotlinx.coroutines.flow.map

suspend fun OrderStatusViewHolder.collectStatusEvents() =
    addressViewModel?.statusEvents?.map { it as Pair<Double, Double> }?.collect(CoordinatesCollector(this))
