package com.ellenia.direto.holders

suspend fun OrderStatusViewHolder.collectStatusEvents() =
    addressViewModel?.statusEvents?.collect(CoordinatesCollector(this))
