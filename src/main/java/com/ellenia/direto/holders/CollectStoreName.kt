package com.ellenia.direto.holders

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel

suspend fun OrderStatusViewHolder.collectStoreName(viewModel: OrderStatusViewModel) =
    viewModel.storeName.collect(AddressTextCollector(this))
