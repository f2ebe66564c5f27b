/*
 * Sends each address event string to UrlCollector, and gives null when there is no view model.
 */
package com.ellenia.direto.holders

suspend fun OrderStatusViewHolder.collectAddressEvents() =
    addressViewModel?.addressEvents?.collect(UrlCollector(this))
