/*
 * Never returns normally; feeds each longitude value into the holder's address view model through
 * LongitudeCollector.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel

suspend fun OrderStatusViewHolder.collectLongitude(viewModel: OrderStatusViewModel): Nothing =
    viewModel.longitude.collect(LongitudeCollector(this))
