/*
 * Holds one order line's texts, built once from that item's order summary.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData

class OrderItemViewModel(item: OrderData.OrderItem) : BaseViewModel() {

    @JvmField
    val title = MutableLiveData<String>()
    @JvmField
    val body = MutableLiveData<String>()
    @JvmField
    val imageUrl = MutableLiveData<String>()

    init {
        // The summary is read only here, so later changes to the item don't reach these LiveData.
        val summary = item.item.toOrderSummaryData(false)
        title.value = summary.title
        body.value = summary.properties
        imageUrl.value = summary.price
    }
}
