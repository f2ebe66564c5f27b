/*
 * Holds the last-orders divider label, taken once from the divider's date.
 */
package com.ellenia.direto.holders.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ellenia.direto.viewmodel.BaseViewModel
import com.ellenia.direto.viewmodel.data.LastOrdersData

class LastOrderDividerViewModel(item: LastOrdersData.Divider) : BaseViewModel() {

    @JvmField
    val dividerLabel = MutableLiveData<String>()

    init {
        // The date string is shown as it comes, without formatting.
        dividerLabel.value = item.date
    }
}
