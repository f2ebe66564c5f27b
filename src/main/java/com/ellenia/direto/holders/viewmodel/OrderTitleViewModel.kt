/*
 * Holds an order section's title, set once from the item and not updated afterwards.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.OrderData

class OrderTitleViewModel(item: OrderData.OrderTitle) : BaseViewModel() {

    @JvmField
    val text = MutableLiveData<String>()

    init {
        text.value = item.title
    }
}
