package com.ellenia.direto.holders

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel

suspend fun OrderStatusViewHolder.collectLatitude(viewModel: OrderStatusViewModel) =
    viewModel.latitude.collect(LatitudeCollector(this))
