/*
 * Skips null store names and hands each remaining name to AddressTextCollector, which stores it as
 * the pending address.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.holders.viewmodel.OrderStatusViewModel
import kotlinx.coroutines.flow.filterNotNull

suspend fun OrderStatusViewHolder.collectStoreName(viewModel: OrderStatusViewModel) =
    viewModel.storeName.filterNotNull().collect(AddressTextCollector(this))
