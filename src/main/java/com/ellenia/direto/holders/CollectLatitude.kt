/*
 * Suspends for good, passing each latitude value to a LatitudeCollector for this holder.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel

suspend fun OrderStatusViewHolder.collectLatitude(viewModel: OrderStatusViewModel): Nothing =
    viewModel.latitude.collect(LatitudeCollector(this))
